/*
 * Renders the live-schedule destination by passing the route's view models, state holders and
 * callbacks into LiveScheduleComposable. Metadata, stream URL and casting flag are read from
 * MutableState inside Content, so writes to those holders elsewhere recompose this screen, while
 * isRefreshing is a plain Boolean fixed when the route is built. Casting changes from the screen
 * are written straight into isCasting, and refresh changes are forwarded to the supplied callback.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.LiveScheduleComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

// ═══════════════════════════════════════════════════════════════
// Live Schedule
// ═══════════════════════════════════════════════════════════════
internal class LiveScheduleRoute(
    private val currentMetadata: MutableState<BrightCoveMetadata?>,
    private val feed: FeedState,
    private val navController: NavHostController,
    private val playerScreenState: PlayerScreenState,
    private val isRefreshing: Boolean,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val scheduleViewModel: ScheduleViewModel,
    private val onConnectivityStatusChanged: (Boolean) -> Unit,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val isCasting: MutableState<Boolean>,
    private val onRefreshStateChanged: (Boolean) -> Unit,
    private val liveNewsURL: MutableState<String>,
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        EnterAnimation {
            // While currentMetadata holds null, nothing is rendered inside EnterAnimation; the
            // schedule appears once metadata is set.
            currentMetadata.value
                ?.let {
                    // liveNewsItem is the first video of the first feed entry. For example,
                    // feeddata [A, B] with A.videoFeed [v1, v2] gives v1, and a null or empty list
                    // at either level gives null. The remembered lambdas keep one instance across
                    // recompositions until isCasting or onRefreshStateChanged changes.
                    LiveScheduleComposable(
                        navController = navController,
                        metadata = it,
                        liveStreamURL = liveNewsURL.value,
                        playerScreenState = playerScreenState,
                        isRefreshing = isRefreshing,
                        isCasting = isCasting.value,
                        feed = feed,
                        liveNewsItem = feed.feed.feeddata?.firstOrNull()?.videoFeed?.firstOrNull(),
                        brightCoveViewModel = brightCoveViewModel,

                        scheduleViewModel = scheduleViewModel,
                        onConnectivityStatusChanged = onConnectivityStatusChanged,
                        onScreenStateChanged = onScreenStateChanged,
                        onCastingChanged = remember(isCasting) { { casting: Boolean -> isCasting.value = casting } },
                        onRefreshStateChanged = remember(onRefreshStateChanged) { { refreshing: Boolean -> onRefreshStateChanged(refreshing) } }
                    )
                }
        }
    }

}
