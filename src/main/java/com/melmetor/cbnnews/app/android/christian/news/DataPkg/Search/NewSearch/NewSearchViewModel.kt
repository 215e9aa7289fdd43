/*
 * Holds search screen state as two StateFlows: the typed term and the fetched items. Only this
 * class writes them, and it exposes read-only views to others. Searches run in viewModelScope
 * through a repository built on the search service. A list of items can then be turned into a
 * paged flow backed by SearchPagingSource.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewSearchViewModel : ViewModel() {

    private val _searchTerm = MutableStateFlow("")
    val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()

    private val _searchItems: MutableStateFlow<List<NewsItem>> = MutableStateFlow(listOf())
    val searchItems: StateFlow<List<NewsItem>> = _searchItems.asStateFlow()

    fun onSearchTermChanged(newValue: String) {

        _searchTerm.value = newValue
    }


    // ========== Paging Data ======
    fun getPager(newsItems:List<NewsItem>,pageNum:Int): Flow<PagingData<NewsItem>> = Pager(
        config = PagingConfig(pageSize = 30, enablePlaceholders = false),
        pagingSourceFactory = {
            SearchPagingSource(newsItems)
        }
    ).flow.cachedIn(viewModelScope)

    fun getSearchData(searchTerm: String): LiveData<List<NewsItem>> {
        var newsList: LiveData<List<NewsItem>> = MutableLiveData()
        viewModelScope.launch {
            // A new Retrofit service and repository are built for every search.
            val searchService = SearchAPIConfig.searchApiService()
            var flowRepository = SearchFlowRepository(searchService)
            newsList = flowRepository.search(searchTerm)
            // Copies the repository LiveData's current value into searchItems, or an empty list
            // when it holds none yet.
            this@NewSearchViewModel._searchItems.value = newsList.value ?: emptyList()
        }
        return newsList
    }


}
