/*
 * Builds the Watch screen's lazy list as a function object that the caller applies to a
 * LazyListScope. invoke only declares rows. Holders such as currentNewsItem, isFullscreen and
 * bottomMarginHeight are passed on as MutableState, so the header, click handlers and spacer read
 * and write the same state the caller owns. liveNewsItem, liveNewsURL and watchItemList are read
 * as plain values when invoke runs. VOD cards and more-stories entries both send clicks to
 * onVODItemClicked through small handler objects that also receive feed and the watchItemList
 * holder.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.NavHostController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.liveChannelPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.showMoreStories
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

// Emits the sticky header, live channel player, VOD item cards, more-stories section, and bottom margin — in that order.
// Caller: WatchListComposable — inside its LazyColumn.
// Note: VOD items come from local watchItemList state.
internal class WatchListLazyColumnContent(
    private val topic: String,
    private val feed: FeedState,
    private val currentNewsItem: MutableState<NewsItem?>,
    private val playerScreenState: PlayerScreenState,
    private val screenWidth: Int,
    private val isFullscreen: MutableState<Boolean>,
    private val isCasting: Boolean,
    private val showCastButton: MutableState<Boolean>,
    private val onScreenStateChanged: (PlayerScreenState) -> Unit,
    private val isTablet: Boolean,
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
    private val liveNewsItem: MutableState<NewsItem?>,
    private val liveNewsURL: MutableState<String?>,
    private val navController: NavHostController,
    private val watchItemList: MutableState<List<NewsItem>>,
    private val onVODItemClicked: (NewsItem, Pair<Int, Int>) -> Unit,
    private val bottomMarginHeight: MutableState<Dp>
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is marked with ExperimentalFoundationApi in Compose Foundation, and this opt-in
     * is what lets the call below compile.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Making scope the receiver lets stickyHeader, itemsIndexed and item be called directly;
        // everything emitted below becomes rows of the caller's LazyColumn in the order written.
        with(scope) {
            // 1. Sticky header (only this is sticky)
            // Receives the MutableState holders themselves, not their values, so the header can
            // read and update shared player state such as currentNewsItem and isFullscreen.
            stickyHeader {
                // Constructs the header content object and invokes it at once with (this), the
                // LazyItemScope of the header row, so a new instance is built each time the header
                // lambda runs.
                WatchListStickyHeaderContent(
                    currentNewsItemState = currentNewsItem,
                    playerScreenState = playerScreenState,
                    screenWidth = screenWidth,
                    isFullscreenState = isFullscreen,
                    topic = topic,
                    isCasting = isCasting,
                    showCastButtonState = showCastButton,
                    onScreenStateChanged = onScreenStateChanged,
                    isTablet = isTablet,
                    onResetPlayerDefaults = onResetPlayerDefaults,
                    hlsURLState = hlsURL,
                    dashURLState = dashURL,
                    currentShowTitleState = currentShowTitle,
                    vodMetadataState = vodMetadata,
                    mediaRouteButton = mediaRouteButton,
                    context = context,
                    isFocusedState = isFocused,
                    onCastingChanged = onCastingChanged,
                    castDeviceRouteState = castDeviceRoute,
                    brightCoveViewModel = brightCoveViewModel
                )(this)
            }
            
            // 2. Live Channel Player (non-sticky)
            liveChannelPlayer(
                topic = topic,
                liveNewsItem = liveNewsItem.value,
                liveNewsURL = liveNewsURL.value,
                onShowThumbnail = WatchListHasNewsItem(currentNewsItem),
                onPlayerClicked = NavigateToLiveSchedule(navController),
                onPlayerStarted = LivePlayerStartedEngagement(currentNewsItem, brightCoveViewModel)
            )
            
            // 3. VOD Items as individual cards
            val items = watchItemList.value
            // No key is given, so rows are identified by position. Each card gets its own
            // VodItemClickHandler holding that item and its index, so the third item gets index 2.
            // The handler also receives the watchItemList holder itself rather than the items
            // snapshot read above.
            itemsIndexed(items) { index, item ->
                VodWatchCard(
                    newsItem = item,
                    onClick = VodItemClickHandler(
                        onVODItemClicked = onVODItemClicked,
                        newsItem = item,
                        index = index,
                        topic = topic,
                        feed = feed,
                        watchItemListState = watchItemList
                    )
                )
            }
            
            // 4. More stories section
            val moreWatchStories = feed.feed.feeddata?.let { it.getMoreWatchStories(watchItemList.value) } ?: emptyList()
            
            // moreWatchStories is an empty list when feed.feed.feeddata is null; otherwise it is
            // whatever getMoreWatchStories returns for the current watch list. A single
            // VodItemIndexedClickHandler is shared by every entry, unlike the per-card handlers
            // above, so it carries no item of its own.
            showMoreStories(
                topic = topic,
                content = moreWatchStories,
                onNewsItemClicked = VodItemIndexedClickHandler(onVODItemClicked, feed, watchItemList)
            )
            
            // 5. Bottom margin
            // Gets the state holder rather than a Dp, so the height is read inside this last row
            // when it is composed.
            item { BottomMarginSpacer(bottomMarginHeight)(this) }
        }
    }
}
