/*
 * Lays out the watch screen in one of two shapes: on an expanded tablet, a column with a player
 * whose width follows the player's screen state, placed above a row section that fades out in
 * fullscreen; otherwise a single lazy list holding the player, the row section and a more-stories
 * block. The class owns no state of its own. Every MutableState it receives is read during
 * composition, and several are also written there or from player callbacks (cast button
 * visibility, focus, cast route, bottom margin, width modifier). Changes that belong to the owner,
 * such as screen state, casting and player reset, go back out through the supplied lambdas.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.content.res.Configuration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.NavHostController

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.CBNPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.showMoreStories
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * Holds the shared state holders and callbacks handed in by the owning screen, so each
 * recomposition of invoke sees their current values and not copies taken when the instance was
 * built.
 */
internal class WatchListComposableContent(
    private val isExpandedScreen: Boolean,
    private val isTablet: Boolean,
    private val bottomMarginHeight: MutableState<Dp>,
    private val listState: LazyListState,
    private val currentNewsItem: MutableState<NewsItem?>,
    private val playerScreenState: PlayerScreenState,
    private val screenWidth: Int,
    private val isFullscreen: MutableState<Boolean>,
    private val topic: String,
    private val isCasting: Boolean,
    private val showCastButton: MutableState<Boolean>,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val onResetPlayerDefaults: () -> Unit,
    private val hlsURL: MutableState<String?>,
    private val dashURL: MutableState<String?>,
    private val currentShowTitle: MutableState<String?>,
    private val vodMetadata: MutableState<BrightCoveMetadata?>,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val isFocused: MutableState<Boolean>,
    private val onCastingChanged: (Boolean, String) -> Unit,
    private val castDeviceRoute: MutableState<MediaRouter.RouteInfo?>,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val width: MutableState<Modifier>,
    private val orientation: MutableState<Int>,
    private val feed: FeedState,
    private val liveNewsItem: MutableState<NewsItem?>,
    private val liveNewsURL: MutableState<String?>,
    private val navController: NavHostController,
    private val watchItemList: MutableState<List<NewsItem>?>,
    private val onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit
) {
    // As an operator invoke, an instance is called like a composable function, content(), and so
    // needs a composition to run in.
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tablet layout is used only when both flags are true. An expanded phone or a
            // compact tablet falls through to the lazy list.
            if (this@WatchListComposableContent.isExpandedScreen && this@WatchListComposableContent.isTablet) {
                // Reading the item once into a local val allows the null check to smart-cast, and
                // the casting callback below then reports this captured item's title.
                val mediaItem = this@WatchListComposableContent.currentNewsItem.value
                if (mediaItem != null) {
                    // Width is 30% of screenWidth unless the state is Portrait or Fullscreen. For
                    // example, with screenWidth 1280 a third state gives (0.3 × 1280).dp = 384.dp,
                    // while Portrait gives 1280.dp. The two aspect ratios differ only slightly,
                    // since 16f / 9f is about 1.7778.
                    Column(
                        modifier = Modifier
                            .width(
                                if (playerScreenState != PlayerScreenState.Portrait && playerScreenState != PlayerScreenState.Fullscreen)
                                    (0.3 * screenWidth).dp
                                else
                                    screenWidth.dp
                            )
                            .aspectRatio(if (isFullscreen.value) 1.7777f else 16f / 9f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title falls back from the current show title to the VOD series and
                        // then to a fixed label. Each other field falls back to "Unknown" when
                        // vodMetadata or that field is null. The object is rebuilt on every
                        // recomposition.
                        val metadata = BrightCoveMetadata(
                            currentShowTitle.value ?: vodMetadata.value?.series ?: "News Article Video - Clips",
                            vodMetadata.value?.season ?: "Unknown",
                            vodMetadata.value?.episode ?: "Unknown",
                            vodMetadata.value?.channel ?: "Unknown",
                            vodMetadata.value?.type ?: "Unknown",
                            vodMetadata.value?.category ?: "Unknown",
                            vodMetadata.value?.topic ?: "Unknown"
                        )
                        // Missing stream URLs are passed as empty strings. Keyed remember blocks
                        // rebuild their lambda only when a key changes, and unkeyed ones keep the
                        // lambda from the first composition. onCastingChanged is not remembered,
                        // so it always reports the title of the item currently shown.
                        CBNPlayer(
                            configuration = CBNPlayerDefaults.PlayerConfiguration(
                                currentTopic = topic,
                                hlsURL = hlsURL.value ?: "",
                                dashURL = dashURL.value ?: "",
                                metadata = metadata,
                                isCasting = isCasting,
                                currentNewsItem = mediaItem,
                                onShowCastButton = remember(showCastButton) {
                                    { show -> showCastButton.value = show }
                                },
                                onFocusChanged = remember {
                                    { focused, _ -> isFocused.value = focused }
                                },
                                onCastingChanged = { casting ->
                                    onCastingChanged(casting, mediaItem.title ?: "")
                                },
                                onFocusedConfigurationEvent = remember {
                                    { focused -> isFocused.value = focused }
                                },
                                onScreenStateChange = remember(onScreenStateChanged) {
                                    { state -> onScreenStateChanged(state) }
                                },
                                onMediaRouteChanged = remember {
                                    { route -> castDeviceRoute.value = route }
                                },
                                onClosePlayer = remember(onScreenStateChanged, onResetPlayerDefaults) {
                                    {
                                        // The screen state is set back to Portrait before the
                                        // player defaults are reset, so the reset runs after the
                                        // layout has left its expanded or fullscreen state.
                                        onScreenStateChanged(PlayerScreenState.Portrait)
                                        onResetPlayerDefaults()
                                    }
                                }
                            )
                        )
                    }
                }
                // This is written during composition on every pass through the tablet branch. The
                // row section's bottom padding below reads the 200.dp just set.
                this@WatchListComposableContent.bottomMarginHeight.value = 200.dp
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The width modifier is replaced only while an HLS URL exists. In landscape it
                    // becomes a 400.dp column with a dark background, and in any other orientation
                    // it fills the width. With no HLS URL, the previous value stays.
                    if (hlsURL.value != null) {
                        // Landscape gets a fixed-width, dark-backed player area
                        if (orientation.value == Configuration.ORIENTATION_LANDSCAPE) {
                            width.value = Modifier
                                .width(400.dp)
                                .background(colorResource(R.color.top_nav_bar_black))
                        } else {
                            width.value = Modifier.fillMaxWidth()
                        }
                    }
                    // The row section fades out while the player is fullscreen and fades back in
                    // when any other state returns.
                    AnimatedVisibility(
                        visible = playerScreenState != PlayerScreenState.Fullscreen,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The row section receives the same state holders as the player, including
                        // currentNewsItem as its portrait item, so a change made by either side
                        // shows up in the other on the next recomposition.
                        RowComposable(
                            onVODItemClicked = onVODItemClicked,
                            liveNewsItem = liveNewsItem,
                            feedState = feed,
                            watchItemsList = watchItemList,
                            navController = navController,
                            brightCoveViewModel = brightCoveViewModel,
                            topic = topic,
                            liveNewsURL = liveNewsURL,
                            portraitMediaItem = currentNewsItem,
                            modifier = Modifier.padding(bottom = bottomMarginHeight.value)
                        )
                    }
                }
            } else {
                // Everything scrolls together in this branch. Because listState comes from the
                // owner, the scroll position lives outside this class.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = this@WatchListComposableContent.listState
                ) {
                    // The player item is always added. When no item is current it emits nothing,
                    // so the row item still sits at index 1.
                    item {
                        val mediaItem = currentNewsItem.value
                        if (mediaItem != null) {
                            // The metadata is built with the same fallback chain as in the tablet
                            // branch, so both layouts report identical values for the same state.
                            val metadata = BrightCoveMetadata(
                                currentShowTitle.value ?: vodMetadata.value?.series ?: "News Article Video - Clips",
                                vodMetadata.value?.season ?: "Unknown",
                                vodMetadata.value?.episode ?: "Unknown",
                                vodMetadata.value?.channel ?: "Unknown",
                                vodMetadata.value?.type ?: "Unknown",
                                vodMetadata.value?.category ?: "Unknown",
                                vodMetadata.value?.topic ?: "Unknown"
                            )
                            // The player column fills the list width and takes its height from the
                            // aspect ratio. Unlike the tablet branch, its width does not depend on
                            // playerScreenState.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(if (isFullscreen.value) 1.7777f else 16f / 9f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // These callbacks are not wrapped in remember, so new lambda
                                // instances are passed to the player on every recomposition of
                                // this item. Their effects are the same as in the tablet branch.
                                CBNPlayer(
                                    configuration = CBNPlayerDefaults.PlayerConfiguration(
                                        currentTopic = topic,
                                        hlsURL = hlsURL.value ?: "",
                                        dashURL = dashURL.value ?: "",
                                        metadata = metadata,
                                        isCasting = isCasting,
                                        currentNewsItem = mediaItem,
                                        onShowCastButton = { show -> showCastButton.value = show },
                                        onFocusChanged = { focused, _ -> isFocused.value = focused },
                                        onCastingChanged = { casting ->
                                            onCastingChanged(casting, mediaItem.title ?: "")
                                        },
                                        onFocusedConfigurationEvent = { focused -> isFocused.value = focused },
                                        onScreenStateChange = { state -> onScreenStateChanged(state) },
                                        onMediaRouteChanged = { route -> castDeviceRoute.value = route },
                                        onClosePlayer = {
                                            onScreenStateChanged(PlayerScreenState.Portrait)
                                            onResetPlayerDefaults()
                                        }
                                    )
                                )
                            }
                        }
                    }
                    // In this branch the bottom padding uses whatever bottomMarginHeight already
                    // holds, because only the tablet branch writes it.
                    item {
                        RowComposable(
                            onVODItemClicked = onVODItemClicked,
                            liveNewsItem = liveNewsItem,
                            feedState = feed,
                            watchItemsList = watchItemList,
                            navController = navController,
                            brightCoveViewModel = brightCoveViewModel,
                            topic = topic,
                            liveNewsURL = liveNewsURL,
                            portraitMediaItem = currentNewsItem,
                            modifier = Modifier.padding(bottom = bottomMarginHeight.value)
                        )
                    }
                    // The feed's other videos follow under "More News Stories", numbered after the list
                    val listed = watchItemList.value ?: emptyList()
                    // A null watch list is treated as empty, both when asking the feed for more
                    // stories and when building the click handler. A null feeddata yields no more
                    // stories. The handler is given a fresh mutableStateOf(listed) on each
                    // composition, holding the list as it was at that moment.
                    showMoreStories(topic, feed.feed.feeddata?.getMoreWatchStories(listed) ?: emptyList(),
                        onNewsItemClicked = VodItemIndexedClickHandler(onVODItemClicked, feed, mutableStateOf(listed)))
                }
            }
        }
    }
}
