/*
 * Receives the story loaded for a clicked search result, opens it through the supplied callback
 * and logs which result was picked. RetrieveStoryAction builds this listener with the result's
 * topic and index and the shared term and page states. The term and page are read only when the
 * item arrives.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened

class StoryClickListener(
    private val onNewsItemClicked: (NewsItem) -> Unit,
    private val context: Context,
    private val topic: String,
    private val index: Int,
    private val currentSearchTermState: MutableState<String>,
    private val currentPageState: MutableState<Int>
) : StoryRetrieveCallback {

    override fun loadNewsItem(item: NewsItem?) {
        // A null item is ignored, so nothing is opened and no selection event is logged.
        if (item != null) {
            // The story is opened before the event is logged, so an exception thrown by the open
            // callback also skips the log.
            onNewsItemClicked.invoke(item)
            // Position and page are logged 1-based, so index 2 on page 0 logs "3 of 10" and page
            // 1. PAGE_COUNT (10) is the chunk size in SearchResultsHandler.
            FirebaseAnalyticUtil.onTrackSearchEvent(
                context,
                SearchEventType.SEARCH_RESULT_SELECTED,
                SearchMetadata(
                    term = currentSearchTermState.value,
                    topic = topic,
                    title = item.title.shortened(),
                    position = "${index + 1} of $PAGE_COUNT",
                    contentType = "article",
                    pageNumber = currentPageState.value + 1,
                    url = item.link
                )
            )
        }
    }
}
