package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object SearchAPIConfig {

    val SEARCH_BASE_URL = "https://search-api.swiftype.com"

    /**
     * Builds a new Retrofit instance on each call. Answers convert to String as plain text.
     */
    fun searchApiService(): SearchApiService {

        val retrofit = Retrofit.Builder()
            .baseUrl(SEARCH_BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()


        return retrofit.create(SearchApiService::class.java)
    }

}
