/*
 * Builds the navigation destination for the shows list. The caller constructs it with the
 * navigation controller, player state, refresh flag, feed, refresh callback and shared casting
 * state, then calls invoke to render ShowsListComposable inside EnterAnimation. Refresh requests
 * from the screen are forwarded back out unchanged through onRefreshStateChanged.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.ShowsListComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

internal class ShowsListRoute(
    private val navController: NavHostController,
    private val playerScreenState: PlayerScreenState,
    private val isRefreshing: Boolean,
    private val feed: FeedState,
    private val onRefreshStateChanged: (Boolean) -> Unit,
    private val isCasting: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        thisComposable: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        EnterAnimation {
            // Reading the value inside the composable lambda makes this content recompose whenever
            // the shared casting state changes.
            val casting = isCasting.value
            // Keyed on the callback so the same lambda instance survives recompositions and is
            // rebuilt only when a different callback is supplied.
            val onRefreshRequestMainThread = remember(onRefreshStateChanged) {
                { onRefreshRequest: Boolean -> onRefreshStateChanged(onRefreshRequest) }
            }
            ShowsListComposable(
                navController,
                playerScreenState,
                casting,
                isRefreshing,
                feed,
                onRefreshRequestMainThread
            )
        }
    }
}
