/*
 * Loads the news feed through a Retrofit FeedAPIInterface and keeps the last good result in an
 * in-memory cache, under one key, for ten minutes after it is written. populateFeed first drops
 * that entry when a refresh is requested. It then returns the cached FeedState if one is present,
 * and otherwise fetches, caches and returns a new one.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.util.Log
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedAPIInterface
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.HttpClient
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import io.github.reactivecircus.cache4k.Cache
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Retrofit

/**
 * Both dependencies can be passed in; the default client is built from the production and
 * development URLs and NewsApplication.IS_DEV_VERSION.
 */
class FeedRepository(
    private val cache : Cache<String, FeedState> = Cache.Builder<String, FeedState>()
        .expireAfterWrite(10.toDuration(DurationUnit.MINUTES))
        .build(),
    private val httpClient : Retrofit = HttpClient.Builder()
        .setProductionURL(FEED_URL)
        .setDevelopmentURL(
            DEV_FEED_URL
        )
        .setEnvironment(NewsApplication.IS_DEV_VERSION)
        .build()
) {

    suspend fun populateFeed( isRefreshing : Boolean ) : FeedState? {

        val fapii = httpClient.create(FeedAPIInterface::class.java)

        if( isRefreshing ) {
            this.cache.invalidate( FEED_CACHE_KEY )
        }

        cache.get( FEED_CACHE_KEY )?.let {
            return it
        } ?: run {

            try {
                // A null body returns null and leaves the cache empty, so the next call fetches
                // again.
                fapii.getFeed()?.let {
                    val newState = FeedState( false, it )
                    cache.put( FEED_CACHE_KEY, newState )
                    return newState
                }?:run {
                    return null
                }
            } catch(e: Exception) {
                // Any exception yields an empty EntireFeed with a message to show. This state is
                // not cached, so the next call retries the request.
                val feed = EntireFeed()
                Log.e("Feed Exception", e.toString())

                return FeedState(
                    false,
                    feed,
                    "Sorry News data is not currently available. Please close your app and try again later."
                )
            }
        }
    }

    companion object {
        const val FEED_CACHE_KEY = "feed"
        const val FEED_URL = "https://www1.newsfeed.example"
        const val DEV_FEED_URL = "https://dev.newsfeed.example/app_feeds/rss/news/json.php/"
    }
}
