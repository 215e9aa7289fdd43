/**
 * The watch list under the player: the live channel player, then one card per video. A plain
 * Column, so it can sit inside a LazyColumn item.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.LiveChannelPlayer

@Composable
internal fun RowComposable(
    onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    liveNewsItem: MutableState<NewsItem?>,
    feedState: FeedState,
    watchItemsList: MutableState<List<NewsItem>?>,
    navController: NavHostController,
    brightCoveViewModel: BrightCoveViewModelKt,
    topic: String,
    liveNewsURL: MutableState<String?>,
    portraitMediaItem: MutableState<NewsItem?>,
    modifier: Modifier
) {
    Column(modifier) {
        LiveChannelPlayer(
            topic = topic,
            liveNewsItem = liveNewsItem.value,
            liveNewsURL = liveNewsURL.value,
            onShowThumbnail = WatchListHasNewsItem(portraitMediaItem),
            onPlayerClicked = NavigateToLiveSchedule(navController),
            onPlayerStarted = LivePlayerStartedEngagement(portraitMediaItem, brightCoveViewModel)
        )
        // Positions are 1-based "index of total", as in the watch list screen.
        val items = watchItemsList.value ?: emptyList()
        items.forEachIndexed { index, item ->
            VodWatchCard(newsItem = item) { onVODItemClicked(item, Pair(index + 1, items.size)) }
        }
    }
}
