/*
 * Draws the news card for one lazy-list row and reports clicks to onItemClicked with a one-based
 * position and a total count.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class NewsItemContent(
    private val items: List<NewsItem>,
    private val onItemClicked: (NewsItem, Pair<Int,Int>) -> Unit,
    private val topic: String,
    private val feed: FeedState,
    private val newsItemListDelegate: MutableState<List<NewsItem>>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Row 0 has no top padding; every later row gets 12 dp.
        val topPadding = if (index == 0) 0.dp else 12.dp
        // The total is read when the card is clicked: for Top News it adds the more-stories count,
        // so with 10 items and 5 more stories, clicking row 2 reports (3, 15); other topics report
        // (3, 10).
        NewsContentCard(item, Modifier.padding(top = topPadding), {
            index % 4 == 0
        }, onNewsItemClicked = { newsItem ->
            onItemClicked(newsItem, (index + 1) to if (topic == "Top News") (newsItemListDelegate.value.size
                    + feed.feed.feeddata.getMoreNewsStories(newsItemListDelegate.value).size) else newsItemListDelegate.value.size)
        })
    }
}
