/*
 * Builds the watch-list navigation destination, rendering WatchListComposable inside
 * EnterAnimation. Shared MutableState holders for the casting flag, cast content id, topic, live
 * news URL and metadata are read here and also written by the callbacks the screen receives.
 * Changes the screen makes therefore flow back into state owned by the caller. The show title and
 * section index come from the back stack entry's arguments.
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
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.WatchListComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

internal class WatchListRoute(
    private val navController: NavHostController,
    private val isRefreshing: Boolean,
    private val feed: FeedState,
    private val playerScreenState: PlayerScreenState,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val onConnectivityStatusChanged: (Boolean) -> Unit,
    private val onRefreshStateChanged: (Boolean) -> Unit,
    private val isCasting: MutableState<Boolean>,
    private val castContentId: MutableState<String>,
    private val currentTopic: MutableState<String>,
    private val liveNewsUrl: MutableState<String>,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val currentMetadata: MutableState<BrightCoveMetadata?>,
) {
    @Composable
    operator fun invoke(
        thisComposable: AnimatedContentScope,
        it: NavBackStackEntry,

        ) {
        EnterAnimation {
            // Reading these values here makes this content recompose when any of them changes.
            val casting = isCasting.value
            val contentId = castContentId.value
            val topic = currentTopic.value
            // Falls back to an empty title when the entry has no arguments or no showTitle string.
            val title = it.arguments?.getString("showTitle") ?: ""
            // The fallback of 2 applies only when arguments is null, because a Bundle without
            // sectionIndex returns 0 from getInt.
            val section = it.arguments?.getInt("sectionIndex") ?: 2
            // Each remember keeps one lambda instance across recompositions and rebuilds it only
            // when its keys change. This one sets both the casting flag and the content id from a
            // single screen event.
            val onIsCastingChanged = remember(isCasting, castContentId) {
                { isCast: Boolean, castId: String ->
                    isCasting.value = isCast
                    castContentId.value = castId
                }
            }
            val onCurrentTopicChanged = remember(currentTopic) {
                { currTopic: String -> currentTopic.value = currTopic }
            }
            // Stores the metadata first, then keeps only the first of the three URLs in
            // liveNewsUrl and drops the second and third.
            val onShowLiveNewsChanged = remember(liveNewsUrl) {
                { urls: Triple<String, String, String>, metadata: BrightCoveMetadata ->
                    currentMetadata.value = metadata
                    liveNewsUrl.value = urls.first
                }
            }
            val onScreenStateUpdate = remember(onScreenStateChanged) {
                { changedPlayerState: PlayerScreenState ->
                    onScreenStateChanged(changedPlayerState)
                }
            }
            WatchListComposable(
                navController,
                topic,
                isRefreshing,
                casting,
                contentId,
                feed,
                playerScreenState,
                title,
                section,
                brightCoveViewModel,
                onConnectivityStatusChanged,
                onRefreshStateChanged,
                onIsCastingChanged,
                onCurrentTopicChanged,
                onShowLiveNewsChanged,
                onScreenStateUpdate
            )
        }
    }
}
