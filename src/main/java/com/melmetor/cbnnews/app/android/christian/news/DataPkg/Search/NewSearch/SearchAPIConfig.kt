package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import retrofit2.Retrofit

object SearchAPIConfig {

    val SEARCH_BASE_URL = "https://search-api.swiftype.com"

    /**
     * Builds a new Retrofit instance on each call. No converter factory is registered.
     */
    fun searchApiService(): SearchApiService {

        val retrofit = Retrofit.Builder()
            .baseUrl(SEARCH_BASE_URL)
            .build()


        return retrofit.create(SearchApiService::class.java)
    }

}
