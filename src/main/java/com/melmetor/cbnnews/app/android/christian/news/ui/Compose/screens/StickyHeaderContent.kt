/*
 * Draws one block of a lazy list: a live-stream player at the top, a "NOW PLAYING" line for the
 * current schedule item, and an "UPCOMING SCHEDULE" header bar. The class takes the composable
 * function type over LazyItemScope, so an instance can be passed wherever that content lambda is
 * expected. The constructor captures the player inputs, callbacks and shared MutableState values,
 * and invoke reads them during composition. The current schedule item feeds both the player's show
 * name and length and the text line under it.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavHostController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.CBNPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * The MutableState fields are read inside invoke, so writing new values to them from elsewhere
 * makes Compose redraw this block with the new data.
 */
class StickyHeaderContent(
    private val metadata: BrightCoveMetadata,
    private val liveStreamURL: String,
    private val isCasting: Boolean,
    private val liveNewsItem: NewsItem,
    private val onCastingChanged: (Boolean) -> Unit,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val currentScheduleItem: MutableState<LiveScheduleItem?>,
    private val showCastButton: MutableState<Boolean>,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val isFocused: MutableState<Boolean>,
    private val isTablet: Boolean,
    private val navController: NavHostController,
    private val isFullscreen: MutableState<Boolean>,
    private val brightCoveViewModel: BrightCoveViewModelKt,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * The scope parameter is never used. All output goes into one black Column, stacked top to
     * bottom in a fixed order.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // If no schedule item is set, the player gets a media length of 0 and the show name
        // "Unknown". Its metadata copies every field from metadata except the first, which is
        // replaced by the show name. The cast-button and focus handlers are wrapped in remember
        // with no keys, so they are built once and reused; the other handlers are built again on
        // every recomposition.
        Column(
            modifier = Modifier.background(Color.Black),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the HLS and the DASH URL are the same live stream, so either plays that stream.
            // The player is always configured as live.
            CBNPlayer(
                configuration = CBNPlayerDefaults.PlayerConfiguration(
                    currentTopic = metadata.topic,
                    hlsURL = liveStreamURL,
                    dashURL = liveStreamURL,
                    mediaLength = (currentScheduleItem.value?.showlength ?: 0),
                    metadata = BrightCoveMetadata(
                        currentScheduleItem.value?.showname ?: "Unknown",
                        metadata.season,
                        metadata.episode,
                        metadata.channel,
                        metadata.type,
                        metadata.category,
                        metadata.topic
                    ),
                    isLive = true,
                    isCasting = isCasting,
                    currentNewsItem = liveNewsItem,
                    onCastingChanged = onCastingChanged,
                    onScreenStateChange = onScreenStateChanged,
                    onShowCastButton = remember { CastButtonVisibilityHandler(showCastButton) },
                    onCastSessionStarted = SetCastConnectedIcon(mediaRouteButton, context),
                    onCastSessionEnded = SetCastLightIcon(mediaRouteButton, context),
                    onFocusChanged = remember { FocusChangedHandler(isFocused) },
                    onClosePlayer = FullscreenBackHandler(isTablet, context, navController, isFullscreen),
                    onPlayerStarted = BrightCoveEngagementHandler(liveNewsItem, brightCoveViewModel)
                )
            )

            // The 10dp padding sets the text apart from the player edges and from the header bar
            // below.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This label is drawn even when there is no schedule item, so only the label
                // appears in that case.
                Text(
                    "NOW PLAYING",
                    color = Color.White.copy(alpha = 0.8F),
                    fontSize = 9.sp,
                )

                // A null schedule item skips the whole time-and-name line. It is drawn again once
                // the state holds an item.
                currentScheduleItem.value?.let {
                    // Builds one line from two nested spans. For a show named "Morning Report", it
                    // reads as the formatted start time, then " Morning Report".
                    val annotatedText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The start time comes from the item's isoTimestamp, formatted by
                            // getFormattedDate with the pattern "hh:mm a".
                            append(
                                getFormattedDate(it.isoTimestamp, "hh:mm a")
                            )

                            // This span is nested inside the time span. It keeps the same size and
                            // weight and only lowers the alpha from 0.85 to 0.75, so the show name
                            // looks a little dimmer than the time.
                            withStyle(
                                SpanStyle(
                                    color = Color.White.copy(alpha = 0.75f),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            ) {
                                // The leading space keeps the name from running into the time,
                                // because both are appended to the same string.
                                append(" ${it.showname}")
                            }
                        }
                    }

                    // The spans already set bold, so this fontWeight only matters for text they
                    // don't cover.
                    Text(
                        text = annotatedText,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // A fixed 37dp bar. 20% gray over the black parent gives a dark strip, and CenterStart
            // centers the label vertically on the left.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(37.dp)
                    .background(Color.Gray.copy(alpha = 0.2F)),
                contentAlignment = Alignment.CenterStart
            ) {
                // The 10dp start padding lines this heading up with the "NOW PLAYING" text above.
                Text(
                    "UPCOMING SCHEDULE",
                    modifier = Modifier
                        .padding(start = 10.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
