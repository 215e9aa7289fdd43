/*
 * Reports a tap on one of the extra stories shown after the main list, numbering it after the main
 * items.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class ItemClickWithPositionHandler(
    private val onItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    private val feed: FeedState,
    private val newsItemList: MutableState<List<NewsItem>>
) : (Int, NewsItem) -> Unit {
    override fun invoke(index: Int, newsItem: NewsItem) {
        // With ten main items, index 0 becomes position 11, so numbering continues past the main
        // list.
        val position = newsItemList.value.size + (index + 1)
        // The total counts the main list and the extra stories.
        val totalListSize = newsItemList.value.size +
            feed.feed.feeddata.getMoreNewsStories(newsItemList.value).size
        onItemClicked(newsItem, Pair(position, totalListSize))
    }
}
