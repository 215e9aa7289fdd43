package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Handle VOD item clicks.
 * onVODItemClicked receives the clicked item with its 1-based position and the
 * list size; for "Top News" the size also counts the additional watch stories.
 * @param newsItem the clicked news item
 * @param index zero-based index of the clicked item
 * @param topic topic used to decide whether the additional watch stories are counted
 */
internal class VodItemClickHandler(
    private val onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    private val newsItem: NewsItem,
    private val index: Int,
    private val topic: String,
    private val feed: FeedState,
    private val watchItemListState: MutableState<List<NewsItem>>
) : () -> Unit {
    override fun invoke() {
        // Turns the zero-based index into a 1-based position, so index 0 becomes 1.
        val newIndex = index + 1
        // The match is exact and case-sensitive. Any other spelling falls through to the plain
        // watch list size.
        val newListSize = if (topic == "Top News") {
            topic.let {
                // With 5 watch items and 3 additional stories, the size is 8. The additional
                // stories are recomputed from the feed on every click.
                watchItemListState.value.size + feed.feed.feeddata.getMoreWatchStories(
                    watchItemListState.value
                ).size
            }
        } else {
            watchItemListState.value.size
        }
        onVODItemClicked(newsItem, newIndex to newListSize)
    }
}
