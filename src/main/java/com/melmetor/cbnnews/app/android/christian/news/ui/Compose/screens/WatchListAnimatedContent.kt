/*
 * A composable content lambda for an AnimatedVisibility block that lays out the watch screen as a
 * lazy grid. It holds the screen's shared state holders and callbacks and passes all of them
 * unchanged to WatchListGridContent, which emits the grid cells. The AnimatedVisibilityScope it
 * receives is not used.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt

// Content of the animated visibility block: a two-column grid of the watch list.
internal class WatchListAnimatedContent(private val topic: String, private val feed: FeedState, private val liveNewsItemState: MutableState<NewsItem?>, private val liveNewsUrlState: MutableState<String?>, private val currentNewsItemState: MutableState<NewsItem?>, private val navController: NavHostController, private val brightCoveViewModel: BrightCoveViewModelKt, private val watchItemListState: MutableState<MutableList<NewsItem>>, private val onVODItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit, private val bottomMarginHeightState: MutableState<Dp>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // GridCells.Fixed(2) splits the width into two equal columns. A new grid content lambda is
        // built from the same state holders each time this invoke runs.
        LazyVerticalGrid(columns = GridCells.Fixed(2), content = WatchListGridContent(topic, feed, liveNewsItemState, liveNewsUrlState, currentNewsItemState, navController, brightCoveViewModel, watchItemListState, onVODItemClicked, bottomMarginHeightState))
    }
}
