package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Click handler for the additional watch stories.
 * onVODItemClicked receives the clicked item with its position counted after the
 * watch item list, and the number of additional watch stories.
 */
internal class VodItemIndexedClickHandler(
    private val onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    private val feed: FeedState,
    private val watchItemListState: MutableState<List<NewsItem>>
) : (Int, NewsItem?) -> Unit {
    override fun invoke(index: Int, newsItem: NewsItem?) {
        // A null item is ignored and the callback is not invoked.
        newsItem?.let {
            // Positions continue after the watch list. With 5 watch items, index 0 becomes
            // position 6.
            val newIndex = watchItemListState.value.size + (index + 1)
            // This size counts the watch list and the additional stories.
            val newListSize = watchItemListState.value.size + feed.feed.feeddata.getMoreWatchStories(
                watchItemListState.value
            ).size
            onVODItemClicked(newsItem, newIndex to newListSize)
        }
    }
}
