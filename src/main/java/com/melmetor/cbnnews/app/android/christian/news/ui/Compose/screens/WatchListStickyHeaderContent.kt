/*
 * Supplies the sticky header content for the watch list as a class that holds the player's
 * callbacks and state holders and hands them to WatchListAnimatedPlayerContent. Most inputs arrive
 * as MutableState holders, not values, so the header and the player read and write the same state
 * as the screen that built this object. isCasting, isTablet, topic and screenWidth are plain
 * values fixed when the object is built, and the header does not see later changes to them. The
 * header renders only while currentNewsItemState holds an item, so clearing that state removes the
 * player from the list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

// ==================== WatchListStickyHeader Lambdas ====================

/**
 * Content lambda for sticky header in WatchList.
 * Renders the animated player content while a news item is selected.
 */
internal class WatchListStickyHeaderContent(
    private val currentNewsItemState: MutableState<NewsItem?>,
    private val playerScreenState: PlayerScreenState,
    private val screenWidth: Int,
    private val isFullscreenState: MutableState<Boolean>,
    private val topic: String,
    private val isCasting: Boolean,
    private val showCastButtonState: MutableState<Boolean>,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val isTablet: Boolean,
    private val onResetPlayerDefaults: () -> Unit,
    private val hlsURLState: MutableState<String?>,
    private val dashURLState: MutableState<String?>,
    private val currentShowTitleState: MutableState<String?>,
    private val vodMetadataState: MutableState<BrightCoveMetadata?>,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val isFocusedState: MutableState<Boolean>,
    private val onCastingChanged: (Boolean, String) -> Unit,
    private val castDeviceRouteState: MutableState<MediaRouter.RouteInfo?>,
    private val brightCoveViewModel: BrightCoveViewModelKt
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed directly as lazy item
     * content. Each call reads currentNewsItemState, so any write to it recomposes the header.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The item is read once into a local so the null check smart-casts it and the same item is
        // passed to WatchListAnimatedPlayerContent.
        val currentNewsItem = currentNewsItemState.value
        // When no item is selected, nothing is emitted and the sticky header takes up no space.
        if (currentNewsItem != null) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This block is only composed while the item is non-null, so visible is true
                // whenever it runs and the enter transition plays as the header appears. Entering
                // fades in over 250 ms while sliding on a spring with damping ratio 1, which
                // settles without overshoot. The exit spring has damping ratio 0.75, which lets
                // the slide bounce slightly, and it runs together with a 250 ms fade-out.
                AnimatedVisibility(
                    visible = currentNewsItemState.value != null,
                    enter = fadeIn(
                        animationSpec = tween(durationMillis = 250),
                        initialAlpha = 0f
                    ) + slideInVertically(
                        animationSpec = spring(
                            stiffness = 1500f,
                            dampingRatio = 1f
                        ),
                        initialOffsetY = SlideInOffsetY
                    ),
                    exit = slideOutVertically(
                        animationSpec = spring(
                            stiffness = 1500f,
                            dampingRatio = 0.75f
                        ),
                        targetOffsetY = SlideOutOffsetY
                    ) + fadeOut(
                        animationSpec = tween(durationMillis = 250),
                        targetAlpha = 0f
                    )
                ) {
                    // The item is passed twice: newItem is the non-null snapshot read at the top
                    // of this composition, and currentNewsItem is the shared holder. This gives
                    // the player both the item it was composed for and access to the live
                    // selection state.
                    WatchListAnimatedPlayerContent(
                        playerScreenState = playerScreenState,
                        screenWidth = screenWidth,
                        isFullscreen = isFullscreenState,
                        topic = topic,
                        isCasting = isCasting,
                        newItem = currentNewsItem,
                        showCastButton = showCastButtonState,
                        onScreenStateChanged = onScreenStateChanged,
                        isTablet = isTablet,
                        onResetPlayerDefaults = onResetPlayerDefaults,
                        hlsUrl = hlsURLState,
                        dashUrl = dashURLState,
                        currentShowTitle = currentShowTitleState,
                        vodMetadata = vodMetadataState,
                        mediaRouteButton = mediaRouteButton,
                        context = context,
                        isFocused = isFocusedState,
                        onCastingChanged = onCastingChanged,
                        castDeviceRoute = castDeviceRouteState,
                        currentNewsItem = currentNewsItemState,
                        brightCoveViewModel = brightCoveViewModel
                    )
                }
            }
        }
    }
}
