/*
 * Declares three POST calls. Each sends a request body to a full URL supplied at call time through
 * @Url. They return a Call, a String or a raw body.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search.NewSearch

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SearchApiService {


    @POST("")
    fun getSearchResponse(
        @Url path:String,
        @Body text: RequestBody
    ): Call<ResponseBody>

    @POST("")
    suspend fun getSearchResponse2(
        @Url path:String,
        @Body text: RequestBody
    ): String

    @POST("")
    suspend fun getSearchResponseNew(
        @Url path: String,
        @Body text: RequestBody
    ): ResponseBody


}
