/*
 * Fills a lazy grid with the main news cards, then the more stories for the topic, then one empty
 * item, and reports each click to onItemClicked with a one-based position and a total count read
 * at click time.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.showMoreStories

internal class NewsListGridContent(
    private val topic: String,
    private val feed: FeedState,
    private val newsItemListDelegate: MutableState<List<NewsItem>>,
    private val onItemClicked: (NewsItem, Pair<Int,Int>) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Count, content type and cards use this snapshot, while the click handlers re-read the
        // state, so the reported total follows the list as it is when clicked.
        val items = newsItemListDelegate.value
        // A null key makes the grid key each item by its position, and a null span gives each item
        // one cell.
        scope.items(
            count = items.size,
            key = null,
            span = null,
            contentType = NewsItemContentType(items)
        ) { index ->
            val item = items[index]
            // Indices 0 and 1 get no top padding; from index 2 on, each card gets 12 dp.
            val topPadding = if (index == 0 || index == 1) 0.dp else 12.dp
            NewsContentCard(item, Modifier
                .padding(top = topPadding), {
                index % 4 == 0
            }, onNewsItemClicked = { newsItem ->
                onItemClicked(newsItem, (index + 1) to if (topic == "Top News") (newsItemListDelegate.value.size
                        + feed.feed.feeddata.getMoreNewsStories(newsItemListDelegate.value).size) else newsItemListDelegate.value.size)
            })
        }
        // These positions continue after the main list. With 10 main items, more-story index 0
        // reports position 11, and the total is the main-list count plus the more-stories count.
        scope.showMoreStories(topic, feed.feed.feeddata?.let { it.getMoreNewsStories(newsItemListDelegate.value) } ?: listOf(), {index-> index %4 ==0},
            {index, item -> onItemClicked(item, (index + 1 + newsItemListDelegate.value.size) to (newsItemListDelegate.value.size
                    + feed.feed.feeddata.getMoreNewsStories(newsItemListDelegate.value).size))})
        scope.item {  }
    }

}
