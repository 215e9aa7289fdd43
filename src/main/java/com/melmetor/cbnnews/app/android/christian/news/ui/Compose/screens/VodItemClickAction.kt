/*
 * Builds the click callback for one video card, which reports the item with its position and a
 * total count taken from the shared watch list and, for one topic, from the feed.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class VodItemClickAction(
    private val onVODItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit,
    private val newsItem: NewsItem?,
    private val index: Int,
    private val topic: String,
    private val feed: FeedState,
    private val watchItemList: MutableState<MutableList<NewsItem>>,
) : () -> Unit {

    // Reports the clicked item with its 1-based position and the total item count;
    // the "Top News" topic also counts the additional watch stories.
    override fun invoke() {
        onVODItemClicked(
            newsItem,
            Pair(
                index + 1,
                when (topic) {
                    "Top News" -> {
                        // The total counts the watch list plus the feed's other watch stories not
                        // in it. For example, 4 watch items and 6 other stories give a total of
                        // 10.
                        watchItemList.value.size + feed.feed.feeddata.getMoreWatchStories(
                            excluding = watchItemList.value
                        ).size
                    }

                    else -> {
                        // For other topics, the total is the watch list size alone.
                        watchItemList.value.size
                    }
                }
            )
        )
    }

}
