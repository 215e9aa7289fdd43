/*
 * Serves a fixed in-memory list of news items as pages. Each load asks PagingHelper for the subset
 * at the current page number, then advances both counters. Pages therefore come out in the order
 * load is called. Any exception during a load becomes LoadResult.Error.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.PagingHelper

import java.util.ArrayList

/**
 * Paging source for search items
 */

class SearchPagingSource(val newsItems: List<NewsItem>?): PagingSource<Int, NewsItem>() {

    /**
     * nextPage starts at 0 and pageNum at 1. After the first load, nextKey is 1 and the following
     * load takes page 2.
     */
    var nextPage = 0
    var pageNum = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsItem> {

        return try {

            var subsetList: List<NewsItem> = listOf()
            subsetList = if (newsItems != null) {
                // The !! turns a null subset into an exception, which is caught below as
                // LoadResult.Error.
                PagingHelper().getSearchSubset(newsItems, pageNum)!!
            } else {
                ArrayList()
            }

            pageNum++
            nextPage++
            LoadResult.Page(
                data = subsetList,
                prevKey = null,//passing null at the start of a data set
                nextKey = nextPage
            )
        }catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewsItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the page nearest the anchor and derives a key from its neighbours: prevKey +
            // 1, otherwise nextKey - 1. Since prevKey is always null here, a page with nextKey 3
            // gives 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
