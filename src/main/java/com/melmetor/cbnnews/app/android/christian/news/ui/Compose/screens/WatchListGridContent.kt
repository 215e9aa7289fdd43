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
    currentNewsItemState: MutableState<NewsItem>,
    navController: NavHostController,
    brightCoveViewModel: BrightCoveViewModelKt,
    watchItemListState: MutableState<List<NewsItem?>>,
    onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    bottomMarginHeightState: MutableState<Dp>
): LazyGridScope.() -> Unit {
    // The lambda runs in the grid's scope, so `this` is the LazyGridScope passed as columnLayout,
    // and the items appear in the order they are emitted here.
    return {
        liveChannelPlayer(
            columnLayout = this,
            topic = topic,
            liveNewsItem = readLiveNewsItem(liveNewsItemState),
            liveNewsUrl = readLiveNewsUrl(liveNewsUrlState),
            onCurrentItem = LiveCurrentItemClick(currentNewsItemState),
            onOpenWatchActivity = LiveNavigateBack(navController),
            onProgress = LiveProgressEngagement(currentNewsItemState, brightCoveViewModel)
        )
        // The list is read once, so the item count and the item content use the same snapshot.
        readWatchItemList(watchItemListState).let {
            items(
                it.size,
                itemContent = WatchListItemContent(
                    watchItemList = it,
                    onVODItemClicked = onVODItemClicked,
                    topic = topic,
                    feed = feed,
                    watchItemListState = watchItemListState
                )
            )
        }
        showMoreStories(
            topic = topic,
            watchList = feed.feed.feeddata?.let {
                // When feeddata is null, the more stories section still shows, with an empty list.
                getMoreWatchStories(it, readWatchItemList(watchItemListState))
            } ?: emptyList(),
            onVODItemClicked = ShowMoreStoriesClick(onVODItemClicked, feed, watchItemListState)
        )
        // This is emitted last so the margin follows every other item.
        item(content = BottomMarginItem(bottomMarginHeightState))
    }
}
