package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.SearchBuilder
import com.melmetor.cbnnews.app.android.christian.news.Util.JSONUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a site search through the search service and delivers the matching stories.
 */
class SearchFlowRepository(private val searchService: SearchApiService) {

    /**
     * Returns at once; the LiveData gets the stories when the answer arrives. A failed request
     * delivers an empty list.
     */
    fun search(searchTerm: String): LiveData<List<NewsItem>> {
        val newsItems = MutableLiveData<List<NewsItem>>()
        searchService.getSearchResponse(SearchBuilder.SEARCH_PATH, SearchBuilder.searchRequestBody(searchTerm))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    newsItems.postValue(JSONUtil.getSearchJSONJustList(response.body()?.string() ?: "{}"))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    newsItems.postValue(emptyList())
                }
            })
        return newsItems
    }
}
