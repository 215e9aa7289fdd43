/*
 * Retrofit interface that POSTs a prebuilt RequestBody and returns the raw Response, so callers
 * read the status and body themselves.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IterableAPI {
    @POST("/custom/api/app_user_update.php")
    suspend fun postUser(@Body body: RequestBody): Response<ResponseBody>
}
