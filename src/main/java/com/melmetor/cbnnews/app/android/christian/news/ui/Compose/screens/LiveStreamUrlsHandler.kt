/*
 * Handles new live-stream URLs by storing the third URL of the triple as the live news URL. It
 * then passes that URL, the item's 16:9 thumbnail and the metadata to onLiveStreamURLsChanged, and
 * scrolls the list back to the top.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveStreamUrlsHandler(
    private val onLiveStreamURLsChanged: (Pair<String, String>, BrightCoveMetadata) -> Unit,
    private val newsItem: NewsItem,
    private val scope: CoroutineScope,
    private val liveNewsURL: MutableState<String?>,
    private val listState: LazyListState
) : (BrightCoveMetadata, Triple<String, String, String>) -> Unit {
    override fun invoke(meta: BrightCoveMetadata, urls: Triple<String, String, String>) {
        // Only the third entry of the triple is used, and the first two are discarded.
        val downloadUrl = urls.third
        liveNewsURL.value = downloadUrl
        val url = liveNewsURL.value ?: ""
        // A missing thumbnail is sent as an empty string, so the Pair always holds two Strings.
        val introUrl = newsItem.thumbnail16x9 ?: ""
        onLiveStreamURLsChanged(
            Pair(url, introUrl),
            meta
        )
        // launch returns at once, so the scroll to item 0 finishes after this callback has
        // returned.
        scope.launch(block = ScrollToTopEffect(listState))
    }
}
