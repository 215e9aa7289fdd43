/*
 * Sends a user event as a multipart form through a Retrofit client. By default the client comes
 * from HttpClient.Builder with an interceptor that puts an APIKEY header on each request.
 * postUserUpdated builds the IterableAPI service, posts eventName and userid, and logs the reply.
 * It calls back only on success, and catches and logs any exception, so callers never see a
 * failure.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.util.Log
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.HttpClient
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.IterableAPI
import java.nio.charset.Charset
import okhttp3.MultipartBody
import retrofit2.Retrofit

class IterableRepository
    (
    private val httpClient: Retrofit =  HttpClient.Builder()
        .setProductionURL("http://api.example")
        .configureClient {
            // Rebuilds each request with the same method and body; header() replaces any APIKEY
            // value already set.
            it.addInterceptor { chain ->
                val originalRequest = chain.request()
                val builder = originalRequest.newBuilder()
                    .header("APIKEY", "YOUR_ITERABLE_API_KEY")
                    .method(originalRequest.method, originalRequest.body)
                val newRequest = builder.build()
                chain.proceed(newRequest)
            }
        }.build()
)
{
    suspend fun postUserUpdated(userId: String,
                                onUserUpdateSuccess: () -> Unit) {
        try {
            val iterableAPI = httpClient.create(IterableAPI::class.java)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("eventName", "CBN News App Upgraded User")
                .addFormDataPart("userid", userId)
                .build()

            val response = iterableAPI.postUser(body)
            // A null response does nothing at all: nothing is logged and no callback runs.
            response?.let {
                if (it.isSuccessful) {
                    // A missing body decodes to an empty string.
                    val result = String(it.body()?.bytes() ?: ByteArray(0), Charset.forName("ISO-8859-1"))
                    Log.e("IterableRepository[success]", result)
                    onUserUpdateSuccess()
                } else
                    Log.e("IterableRepository[failed]", it.message())
            }
        } catch (exception: Exception) {
            Log.e("IterableRepository[error]", exception.localizedMessage ?: "Unknown error")
        }
    }
}
