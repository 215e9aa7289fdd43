/*
 * Adds a "More News Stories" section to a lazy grid or a lazy list, but only when the topic is
 * "Top News"; any other topic adds nothing. Each variant first emits a blue header, then one card
 * per news item. It uses NewsContentCard when a largeItemIndex predicate is given and VodWatchCard
 * otherwise. Clicks report the item's position in content together with the item.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.NewsContentCard
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.VodWatchCard
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.Constants

fun LazyGridScope.showMoreStories(
    topic: String,
    content: List<NewsItem>,
    largeItemIndex: ((Int) -> Boolean)? = null,
    onNewsItemClicked: (Int, NewsItem) -> Unit
) {
    // Exact, case-sensitive match: "top news" emits no items at all.
    if (topic == "Top News") {
        // A span of 2 makes the header cover two cells, a full row on a two-column grid.
        item (
            span = { GridItemSpan(2) }
        ) {
            // Because isTablet is true here, MoreStoriesHeader always uses 30.dp top padding in
            // the grid, whatever the lambda returns.
            MoreStoriesHeader(isTablet = true, hasAdditionalPadding = { largeItemIndex == null })
        }

        if (largeItemIndex != null) {
            // Indices 0 and 1 get no top padding, since on a two-column grid they form the first
            // row under the header.
            itemsIndexed(content) { index, item ->
                NewsContentCard(
                    newsItem = item,
                    modifier = Modifier.padding(
                        top = if (index == 0 || index == 1) 0.dp else 12.dp
                    ),
                    isLargeItem = { largeItemIndex(index) },
                    isTablet = { true },
                    onNewsItemClicked = { onNewsItemClicked(index, it) },
                )
            }
        } else {
            // No key is given here, so items are keyed by position.
            itemsIndexed(content) { index, item ->
                VodWatchCard(
                    newsItem = item,
                    onClick = { onNewsItemClicked(index, item) },
                )
            }
        }
    }
}

/**
 * Single-column counterpart of the grid variant: the header is not flagged as tablet, and only
 * index 0 skips the top padding.
 */
fun LazyListScope.showMoreStories(
    topic: String,
    content: List<NewsItem>,
    largeItemIndex: ((Int) -> Boolean)? = null,
    onNewsItemClicked: (Int, NewsItem) -> Unit
) {
    if (topic == "Top News") {
        item {
            MoreStoriesHeader(hasAdditionalPadding = { largeItemIndex == null })
        }

        if (largeItemIndex != null) {
            // Keys prepend "1000" to the index, so index 5 gives "10005" and index 12 gives
            // "100012". Keys follow position, not item identity.
            itemsIndexed(
                items = content,
                key = { index, _ -> "1000$index" }
            ) { index, item ->
                NewsContentCard(
                    newsItem = item,
                    modifier = Modifier.padding(
                        top = if (index == 0) 0.dp else 12.dp
                    ),
                    isLargeItem = { largeItemIndex(index) },
                    onNewsItemClicked = { onNewsItemClicked(index, it) },
                )
            }
        } else {
            itemsIndexed(content) { index, item ->
                VodWatchCard(
                    newsItem = item,
                    onClick = { onNewsItemClicked(index, item) },
                )
            }
        }
    }
}

@Composable
fun MoreStoriesHeader(isTablet: Boolean = false, hasAdditionalPadding: () -> Boolean) {
    // Top padding is 20.dp only when not a tablet and hasAdditionalPadding is false, as in the
    // list variant with a predicate; otherwise 30.dp. The padding comes before background, so the
    // gap is not painted blue.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (!isTablet && !hasAdditionalPadding()) 20.dp else 30.dp)
            .background(Constants.Colors.CBN_BLUE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "More News Stories",
            modifier = Modifier.padding(10.dp),
            color = Color.White,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
