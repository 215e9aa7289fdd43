/*
 * Renders the grid cell at an index as a video watch card whose click handler is a
 * VodItemClickAction built from the cell's item and index and from the shared topic, feed and
 * watch list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class VodWatchItemContent(
    private val items: MutableList<NewsItem>,
    private val onVODItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit,
    private val topic: String,
    private val feed: FeedState,
    private val watchItemList: MutableState<MutableList<NewsItem>>
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must fall within items or the lookup throws; the click action later reports
        // this same index plus one as the position.
        val newsItem = items[index]
        // A new click action is created each time the cell composes, capturing the current item
        // and index.
        VodWatchCard(
            newsItem = newsItem,
            onClick = VodItemClickAction(
                onVODItemClicked = onVODItemClicked,
                newsItem = newsItem,
                index = index,
                topic = topic,
                feed = feed,
                watchItemList = watchItemList
            )
        )
    }

}
