/*
 * Reloads the shown news list from the whole feed for the section named in the header state, and
 * runs as a suspend block given a coroutine scope.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

import kotlinx.coroutines.CoroutineScope

internal class NewsRefreshUpdate(
    private val isRefreshing: Boolean,
    private val feed: FeedState,
    private val mEntireFeed: EntireFeed,
    private val sectionList: List<String>?,
    private val sectionHeader: MutableState<String>,
    private val newsItemList: MutableState<List<NewsItem>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing changes while a refresh is still loading, or when the feed has no data.
        if (isRefreshing && feed.isLoading) return
        val feed = mEntireFeed.feeddata ?: return
        // sectionList must be non-null here, and the local feed above shadows the field from this
        // line on.
        val position = sectionList!!.indexOfFirst { it == sectionHeader.value }
        newsItemList.value = feed[position].newsFeed
    }
}
