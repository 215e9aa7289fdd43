/*
 * Renders the video player inside a black, full-width box and sizes it from the current screen
 * state, keeping a 16:9 shape. The player's configuration is rebuilt on each recomposition from
 * the caller's MutableState holders, with fallbacks for missing stream URLs and metadata. Player
 * callbacks flow back out in two ways: some write straight into the caller's state holders (cast
 * button visibility, focus, cast route), and others forward to caller lambdas (screen state,
 * casting, reset). Closing the player first sets a device-specific screen state and then calls
 * onResetPlayerDefaults.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.CBNPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * ✅ ANIMATED PLAYER CONTENT: Video player content for animated player
 * Sizes the player by screen state and fullscreen flag
 */
@Composable
internal fun AnimatedVisibilityScope.WatchListAnimatedPlayerContent(
    playerScreenState: PlayerScreenState,
    screenWidth: Int,
    isFullscreen: MutableState<Boolean>,
    topic: String,
    isCasting: Boolean,
    newItem: NewsItem,
    showCastButton: MutableState<Boolean>,
    onScreenStateChanged: (PlayerScreenState) -> Unit,
    isTablet: Boolean,
    onResetPlayerDefaults: () -> Unit,
    hlsUrl: MutableState<String?>,
    dashUrl: MutableState<String?>,
    currentShowTitle: MutableState<String?>,
    vodMetadata: MutableState<BrightCoveMetadata?>,
    mediaRouteButton: MediaRouteButton,
    context: Context,
    isFocused: MutableState<Boolean>,
    onCastingChanged: (Boolean, String) -> Unit,
    castDeviceRoute: MutableState<MediaRouter.RouteInfo?>,
    currentNewsItem: MutableState<NewsItem?>,
    brightCoveViewModel: BrightCoveViewModelKt
) {
    // The black background fills the full width, so it shows beside the player whenever the column
    // is narrower than the screen. TopStart pins the player to the top-left corner.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // zIndex 10 draws the column above any other children of this Box. The width is set first,
        // and aspectRatio then derives the height from it. For example, with screenWidth 400 in
        // Portrait the player is 400dp wide and about 225dp tall. In any other state it is 120dp
        // wide and about 67.5dp tall. Both aspect branches come to roughly 16:9, so isFullscreen
        // hardly changes the size.
        Column(
            modifier = Modifier
                .zIndex(10f)
                .width(
                    when (playerScreenState) {
                        // Only Portrait and Fullscreen get the whole width, and every other state
                        // is shrunk to 30%. screenWidth is used directly as a dp count.
                        PlayerScreenState.Portrait, PlayerScreenState.Fullscreen -> {
                            screenWidth.dp // Full width
                        }
                        else -> {
                            (screenWidth * 0.3).toFloat().dp // 30% width
                        }
                    }
                )
                .aspectRatio(
                    if (isFullscreen.value) 1.7777f else (16f / 9f)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Null stream URLs become empty strings. The series title uses currentShowTitle first,
            // then the VOD series, then a fixed label, and the other metadata fields fall back to
            // "Unknown". Both focus callbacks write the same isFocused flag. Casting changes are
            // forwarded with the item's Brightcove video id, or an empty string if it has none.
            CBNPlayer(
                configuration = CBNPlayerDefaults.PlayerConfiguration(
                    currentTopic = topic,
                    hlsURL = hlsUrl.value ?: "",
                    dashURL = dashUrl.value ?: "",
                    metadata = BrightCoveMetadata(
                        series = currentShowTitle.value ?: vodMetadata.value?.series ?: "News Article Video - Clips",
                        season = vodMetadata.value?.season ?: "Unknown",
                        episode = vodMetadata.value?.episode ?: "Unknown",
                        channel = vodMetadata.value?.channel ?: "Unknown",
                        type = vodMetadata.value?.type ?: "Unknown",
                        category = vodMetadata.value?.category ?: "Unknown",
                        topic = vodMetadata.value?.topic ?: "Unknown"
                    ),
                    isCasting = isCasting,
                    currentNewsItem = newItem,
                    onShowCastButton = { visible ->
                        showCastButton.value = visible
                    },
                    onFocusChanged = { focused, _ ->
                        isFocused.value = focused
                    },
                    onCastingChanged = { casting ->
                        onCastingChanged(casting, newItem.brightcoveVideoId ?: "")
                    },
                    onFocusedConfigurationEvent = { focused ->
                        isFocused.value = focused
                    },
                    onScreenStateChange = { state ->
                        onScreenStateChanged(state)
                    },
                    onMediaRouteChanged = { castDeviceInfo ->
                        castDeviceRoute.value = castDeviceInfo
                    },
                    onClosePlayer = {
                        if (isTablet) {
                            // Closing switches the screen state instead of removing this
                            // composable. On both device types, onResetPlayerDefaults runs only
                            // after the new state has been reported.
                            onScreenStateChanged(PlayerScreenState.HalfFull) // Tablet: Uses HalfFull as default
                        } else {
                            onScreenStateChanged(PlayerScreenState.Portrait) // Mobile: Uses Portrait as default
                        }
                        onResetPlayerDefaults()
                    }
                )
            )
        }
    }
}
