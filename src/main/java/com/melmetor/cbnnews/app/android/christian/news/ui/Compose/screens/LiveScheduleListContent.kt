/*
 * Builds the content of a lazy list for a live-stream screen: a pinned header that hosts the
 * player controls, then one row per scheduled show, then a closing spacer item. The class is a
 * function object that takes a LazyListScope, so it can be passed wherever a list content lambda
 * is expected. Shared MutableState objects are passed straight through to the header, so the
 * header and the caller see the same values. The schedule list is read from its state holder each
 * time the content is invoked.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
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
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * Holds every value the header and the rows need, and hands them over only when invoke runs
 * against a scope.
 */
internal class LiveScheduleListContent(
    private val metadata: BrightCoveMetadata,
    private val liveStreamURL: String,
    private val isCasting: Boolean,
    private val liveNewsItem: NewsItem,
    private val onCastingChanged: (Boolean) -> Unit,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val currentScheduleItemState: MutableState<LiveScheduleItem?>,
    private val showCastButtonState: MutableState<Boolean>,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val isFocusedState: MutableState<Boolean>,
    private val isTablet: Boolean,
    private val navController: NavHostController,
    private val isFullscreenState: MutableState<Boolean>,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val displaySchedulesState: MutableState<List<LiveScheduleItem>>,
    ) : Function1<LazyListScope, Unit> {
    /**
     * The opt-in is needed because stickyHeader is marked as an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(
        scope: LazyListScope,
    ) {
        // The header stays pinned at the top while the schedule rows scroll beneath it;
        // StickyHeaderContent is built with the same arguments and then called with the item
        // scope.
        scope.stickyHeader {
            StickyHeaderContent(
                metadata = metadata,
                liveStreamURL = liveStreamURL,
                isCasting = isCasting,
                liveNewsItem = liveNewsItem,
                onCastingChanged = onCastingChanged,
                onScreenStateChanged = onScreenStateChanged,
                currentScheduleItem = currentScheduleItemState,
                showCastButton = showCastButtonState,
                mediaRouteButton = mediaRouteButton,
                context = context,
                isFocused = isFocusedState,
                isTablet = isTablet,
                navController = navController,
                isFullscreen = isFullscreenState,
                brightCoveViewModel = brightCoveViewModel
            )(this)
        }
        // The list is read once here, so the row count and each indexed lookup below come from the
        // same list.
        val displaySchedules = displaySchedulesState.value
        // Rows are given no keys, so each row is identified by its position; an empty list simply
        // yields no rows between the header and the spacer.
        scope.items(
            count = displaySchedules.size,
            contentType = ItemsIndexedItemLambda(displaySchedules)
        ) { i ->
            val item = displaySchedules[i]
            // Alternating highlight for even rows
            val containerColor = if (i % 2 == 0) Color.Gray.copy(alpha = 0.4f) else Color.Gray.copy(alpha = 0.2f)
            // Schedule item: [TIME] [SHOW NAME] - [DATE]
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(37.dp)
                    .background(containerColor),
                contentAlignment = Alignment.CenterStart
            ) {
                // For example, row 0 gets the 0.4 gray background and row 1 the 0.2 gray, and the
                // text is inset 10dp from the row's start edge.
                Text(
                    text = buildAnnotatedString {
                        // The outer span styles the time in bold, and the span nested inside it
                        // overrides the weight and the alpha for the rest of the line.
                        withStyle(
                            style = SpanStyle(
                                color = Color.White.copy(alpha = 0.85f),
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp
                            )
                        )
                        {
                            // The "hh:mm a" pattern gives a zero-padded 12-hour time followed by
                            // an AM/PM marker.
                            append(getFormattedDate(item.isoTimestamp, "hh:mm a"))
                            withStyle(
                                style = SpanStyle(
                                    color = Color.White.copy(alpha = 0.8f),
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 14.sp
                                )
                            ) {
                                // The leading space keeps the show name apart from the time; the
                                // same timestamp is formatted a second time, with a date pattern.
                                append(" ${item.showname} - ${getFormattedDate(item.isoTimestamp, "MM/dd/yy")}")
                            }
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp)
                )
            }
        }

        // The spacer is added after the rows, so it is the last item even when the schedule is
        // empty.
        scope.item(content = liveScheduleBottomSpacer)
    }
}
