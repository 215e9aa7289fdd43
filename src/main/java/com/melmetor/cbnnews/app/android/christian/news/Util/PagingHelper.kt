/*
 * Feeds paged search results into a search adapter and cuts a result list into fixed-size pages;
 * populatePagingList streams the view model's pager output to the adapter, and getSearchSubset
 * picks one page's slice.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.paging.map
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch.NewSearchViewModel
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.SearchAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PagingHelper {
    fun populatePagingList(viewModel: NewSearchViewModel, lifeCycle: Lifecycle, searchResultsList: List<NewsItem>, newSearchAdapter: SearchAdapter, pageNum: Int) {

        // Collection runs in the lifecycle's coroutine scope, so it is cancelled when that
        // lifecycle is destroyed; collectLatest drops an unfinished submitData when newer paging
        // data arrives.
        lifeCycle.coroutineScope.launch {
            viewModel.getPager(searchResultsList, pageNum = pageNum).collectLatest {
                val result = it.map { it }
                newSearchAdapter.submitData(it)
            }
        }
    }

    // Pages hold 30 items; returns null when the page starts past the end of the list
    fun getSearchSubset(fullList: List<NewsItem>, pageNum: Int): List<NewsItem>? {
        val itemCount: Int = 30 * pageNum
        val firstItem: Int = itemCount - 30
        // Example: pageNum 2 over 45 items gives window 30 to 60; 60 exceeds 45 but 30 does not,
        // so the second branch returns items 30 to 44.
        if (itemCount <= fullList.size) {
            return fullList.subList(firstItem, itemCount)
        } else if (itemCount > fullList.size && firstItem < fullList.size) {
            return fullList.subList(firstItem, fullList.size)
        }
        return null
    }
}
