/*
 * Builds the LazyGridScope lambda for the watch list grid from the screen's state holders. The
 * holders' values are read when the grid runs the lambda, not when it is built, so each run sees
 * the values current at that moment. Callbacks are wrapped in small callback classes that share
 * the same holders.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.liveChannelPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.showMoreStories

// Grid content: live channel player, the watch items, more stories, then the bottom spacer.
internal fun WatchListGridContent(
    topic: String,
    feed: FeedState,
    liveNewsItemState: MutableState<NewsItem?>,
    liveNewsUrlState: MutableState<String?>,
    currentNewsItemState: MutableState<NewsItem?>,
    navController: NavHostController,
    brightCoveViewModel: BrightCoveViewModelKt,
    watchItemListState: MutableState<MutableList<NewsItem>>,
    onVODItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit,
    bottomMarginHeightState: MutableState<Dp>
): LazyGridScope.() -> Unit {
    // The lambda runs in the grid's scope, so the items appear in the order they are emitted
    // here.
    return {
        // The live player gets the live item and URL as values read at this moment. Its callbacks
        // get the state holders, so they see later changes.
        liveChannelPlayer(
            topic = topic,
            liveNewsItem = liveNewsItemState.value,
            liveNewsURL = liveNewsUrlState.value,
            onShowThumbnail = WatchListHasNewsItem(currentNewsItemState),
            onPlayerClicked = NavigateToLiveSchedule(navController),
            onPlayerStarted = LiveProgressEngagement(currentNewsItemState, brightCoveViewModel)
        )
        // The list is read once and captured as it, so the item count and each cell's content use
        // the same list reference during this pass.
        watchItemListState.value.let {
            // One cell is emitted per entry. For example, five watch items give indices 0 to 4,
            // and each index is rendered by a VodWatchItemContent invoked with the cell scope and
            // that index.
            items(it.size) { index ->
                VodWatchItemContent(
                    items = it,
                    onVODItemClicked = onVODItemClicked,
                    topic = topic,
                    feed = feed,
                    watchItemList = watchItemListState
                )(this, index)
            }
        }
        // More stories are taken from the feed data, given the current watch list. When the feed
        // has no data, an empty list is passed instead.
        showMoreStories(
            topic = topic,
            content = feed.feed.feeddata?.let {
                it.getMoreWatchStories(watchItemListState.value)
            } ?: emptyList(),
            onNewsItemClicked = VodItemIndexedClickAction(onVODItemClicked, feed, watchItemListState)
        )
        // The spacer is emitted last, so the bottom margin comes after every other cell.
        item { BottomMarginSpacerItem(bottomMarginHeightState)(this) }
    }
}
