/*
 * Reports a tapped news item with its one-based position and the size of the list it belongs to.
 * For the Top News topic, that size also counts the extra stories derived from the current list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class ItemClickHandler(
    private val onItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    private val index: Int,
    private val topic: String,
    private val feed: FeedState,
    private val newsItemList: MutableState<List<NewsItem>>
) : (NewsItem) -> Unit {
    override fun invoke(newsItem: NewsItem) {
        val position = index + 1
        // Example: at index 2, with ten items and four more stories under Top News, the result is
        // (3, 14); any other topic gives (3, 10).
        val dataSetSize: Int = if (topic == "Top News") {
            newsItemList.value.size +
                feed.feed.feeddata.getMoreNewsStories(newsItemList.value).size
        } else {
            newsItemList.value.size
        }
        onItemClicked(newsItem, Pair(position, dataSetSize))
    }
}
