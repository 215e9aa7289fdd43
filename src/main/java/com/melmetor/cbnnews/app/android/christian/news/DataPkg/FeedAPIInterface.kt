/*
 * Retrofit interface whose suspend call fetches the JSON feed and converts it into an EntireFeed.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed

import retrofit2.http.GET

interface FeedAPIInterface {
    @GET("/app_feeds/rss/news/json.php")
    suspend fun getFeed(): EntireFeed
}
