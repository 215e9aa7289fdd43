/*
 * Builds the watch screen from a feed. It turns the feed into a section list and picks the cards
 * to show: a named show's videos, or one section's video feed without its leading live item. It
 * fetches stream URLs through getVideoUrl for a live item and for each tapped card. The results
 * are stored in remembered state holders that are passed, with the callbacks, to TopMenu and
 * WatchListComposableContent. Tapping a card goes through onVODItemClicked, which fills the player
 * state, while back presses and onResetPlayerDefaults clear it; VodWatchCard draws one tappable
 * card.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ContentCardMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.TopMenu
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.ConnectivityCheck
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.getVideoUrl
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalFoundationApi::class)
@Composable
fun WatchListComposable(
    navController: NavHostController,
    topic: String,
    isRefreshing: Boolean,
    isCasting: Boolean,
    castContentID: String,
    feed: FeedState?,
    playerScreenState: PlayerScreenState,
    showTitle: String?,
    sectionIndex: Int,
    brightCoveViewModel: BrightCoveViewModelKt,
    onConnectivityStatusChanged: (available: Boolean) -> Unit,
    onRefreshStateChanged: (refreshing: Boolean) -> Unit,
    onCastingChanged: (casting: Boolean, title: String) -> Unit,
    onTopicChanged: (newTopic: String) -> Unit,
    onLiveStreamURLsChanged: (urls: Triple<String, String, String>, metadata: BrightCoveMetadata) -> Unit,
    onScreenStateChanged: (PlayerScreenState) -> Unit,
    ) {
    val context = LocalContext.current
    val config = LocalConfiguration.current

    val lazyListHeight = remember { mutableStateOf(70.dp) }
    // A plain local reset to "Top News" on every recomposition; sectionHeader copies it only on
    // first composition, so the later assignment from the section list never reaches
    // sectionHeader.
    var selectedSectionName = "Top News"
    val showCastButton = rememberSaveable { mutableStateOf(false) }
    val sectionHeader = rememberSaveable {
        mutableStateOf(selectedSectionName)
    }
    // calculateWindowSizeClass needs an Activity, so the context is cast; isTablet is true for
    // Medium or Expanded widths, whereas the separate tablet flag below comes from a resource and
    // is the one back handling uses.
    val window_size_class = calculateWindowSizeClass(LocalContext.current as Activity).widthSizeClass
    val isTablet = arrayListOf(WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)
        .contains(window_size_class)
    val screen_width = LocalConfiguration.current.screenWidthDp

    // Null means no card list has been chosen yet; it is set from a show's videos, from a
    // section's video feed, or by TopMenu's item callback.
    val watchItemList = rememberSaveable { mutableStateOf<List<NewsItem>?>( null) }

    val currentNewsItem = remember { mutableStateOf<NewsItem?>(null) }
    val liveNewsItem = rememberSaveable { mutableStateOf<NewsItem?>(null) }
    val videoLiveUrl = rememberSaveable { mutableStateOf<String?>(null) }
    val currentShowTitle = remember { mutableStateOf<String?>(null) }
    val vodMetadata = remember { mutableStateOf<BrightCoveMetadata?>(null) }
    val hlsURL = remember { mutableStateOf<String?>(null) }
    val dashURL = remember { mutableStateOf<String?>(null) }
    val videoPlaying = rememberSaveable {  mutableStateOf(false) }

    val isFocused = remember { mutableStateOf(false) }

    val tablet = context.resources.getBoolean(R.bool.isTablet)
    val isFullscreen = remember { mutableStateOf(true) }

    // Keyed on context so the cast button is rebuilt only when the context changes; the casting
    // effect later swaps its indicator drawable.
    val mediaButton = remember(context) { MediaRouteButton(context) }

    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val castDeviceRoute = remember { mutableStateOf<MediaRouter.RouteInfo?>(null) }
    // Holds Configuration orientation values, 1 for portrait and 2 for landscape, starting as
    // portrait until the config effect reports the real value.
    val orientation = remember { mutableStateOf(1) }
    val color = colorResource(id = R.color.top_nav_bar_black)
    // Built once, so the bar colour read on first composition stays in the modifier even if the
    // resource value changes later.
    val modifier = remember {
        mutableStateOf(
            Modifier
                .fillMaxWidth()
                .background(color)
        )
    }
    // Clears only the tapped-video state; the live item and videoLiveUrl are left alone so the
    // live stream survives a reset. The key is the same holder object on every composition, so the
    // lambda is created once.
    val onResetPlayerDefaults = remember(videoPlaying) {
        object : () -> Unit {
            override fun invoke() {
                hlsURL.value = null
                dashURL.value = null

                currentNewsItem.value = null
                vodMetadata.value = null
                videoPlaying.value = false
            }
        }
    }
    // Always enabled, so system back never falls through to the default. On a phone in landscape
    // it first rotates back to portrait. Then, if a video is open, it collapses the player and
    // resets it instead of leaving; otherwise it pops the back stack. Example: a phone in
    // landscape with a video open rotates, switches to Portrait and stays on this screen.
    BackHandler(true) {
        if (orientation.value == 2 && !tablet) {
            UI_Util.rotate(context.findActivity(), true)
        }

        if (currentNewsItem.value != null){
            if (tablet) {
                onScreenStateChanged(PlayerScreenState.HalfFull)
            } else {
                onScreenStateChanged(PlayerScreenState.Portrait)
            }
            onResetPlayerDefaults.invoke()
        } else {
            navController.popBackStack()
        }

    }

    // config is not snapshot state, so the flow yields its current orientation; the effect
    // restarts with each new config key and so records each change.
    LaunchedEffect(key1 = config, block = {
        snapshotFlow { config.orientation }.collect { newOrientation ->
            orientation.value = newOrientation
        }
    })
    // Reruns when the live item or topic changes. Under "Top News" with no live item yet, it takes
    // the first video of the first feed section. Once an item exists, its URLs are reported
    // upward, the first URL is kept as the live URL, and the list scrolls to the top.
    LaunchedEffect(key1 = liveNewsItem.value, key2 = topic, block = {
        Log.e("NewsItem", "Live")
        if (liveNewsItem.value == null) {
            if (topic == "Top News") {
                liveNewsItem.value = feed?.feed?.feeddata?.get(0)?.videoFeed?.first()
                Log.e("LIVE", liveNewsItem.value?.title ?: "")
                Log.e("LIVE", liveNewsItem.value?.brightcoveVideoId ?: "")

            }
        }
        liveNewsItem.value?.let { item ->
            getVideoUrl(
                item,
                brightCoveViewModel
            ) { urls, metadata ->
                onLiveStreamURLsChanged(urls, metadata)
                videoLiveUrl.value = urls.first
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(0)
                }
            }
        }
    })
    // Keyed on hlsURL, so a reset to null also relaunches this, but the non-empty check then skips
    // the scroll.
    LaunchedEffect(key1 = hlsURL.value, block = {
        delay(timeMillis = 100)
        // Scroll back to the player when a video starts and the list is near the top
        if (!hlsURL.value.isNullOrEmpty() && lazyListState.firstVisibleItemIndex < 2) {
            lazyListState.animateScrollToItem(0)
        }
    })
    // Marks the item as a watch story and logs a content card with the position as text, e.g.
    // Pair(3, 12) gives "3 of 12". Playback starts only inside the connectivity callback and only
    // when connected. The reset runs before the new item is assigned, so it cannot wipe the new
    // item. The URL callback then fills metadata, HLS as first and DASH as second, and sets
    // videoPlaying.
    val onVODItemClicked = { newsItem: NewsItem, position: Pair<Int, Int> ->
        newsItem.setIsWatchStory(true)
        FirebaseAnalyticUtil.onTrackContentCard(
            context, ContentCardMetadata(
                category = topic,
                position = "${position.first} of ${position.second}",
                title = newsItem.title,
                section = "Watch - $topic",
                type = "media",
                name = "combo_news_video_listing",
                topic = topic
            )
        )
        ConnectivityCheck.addConnectivityListener(context = context) { isConnected ->
            coroutineScope.launch {
                onConnectivityStatusChanged(isConnected)
                if (isConnected) {
                    onResetPlayerDefaults.invoke()
                    currentNewsItem.value = newsItem
                    getVideoUrl(newsItem, brightCoveViewModel) { urls, metadata ->
                        vodMetadata.value = metadata
                        hlsURL.value = urls.first
                        dashURL.value = urls.second
                        videoPlaying.value = true
                    }
                }
            }
        }
    }
    // Nothing is composed until a feed exists.
    if (feed != null) {
        val sections = DataUtil.getSections(feed.feed.feeddata)
        // Live and Shows are inserted at the front only when sectionIndex is in range and Live is
        // not already present, so recompositions reusing the list do not add them twice. Example:
        // [Top News, US, World] with index 1 selects "US" and becomes [Live, Shows, Top News, US,
        // World].
        if (sections!!.isNotEmpty()) {
            Log.e("INDEX", "Index: $sectionIndex")
            if (sections.size > sectionIndex) {
                selectedSectionName = sections[sectionIndex] ?: "Top News"
                if (!sections.contains(stringResource(id = R.string.live ))) {
                    sections.add(0, stringResource(id = R.string.live))
                    sections.add(1, stringResource(id = R.string.shows))
                }
            }
        }
        val mEntireFeed = feed.feed
        // A show title takes priority over sections; the first show with exactly that title
        // supplies the cards, and a show with null videos gives an empty list. With no match the
        // list is unchanged, but the header still becomes "SHOWS".
        if (!showTitle.isNullOrBlank()) {
            mEntireFeed.shows?.let { shows ->
                val results = shows.filter {
                    it.title == showTitle
                }
                if (results.isNotEmpty()) {
                    watchItemList.value = results.first().videos ?: emptyList()
                }
                sectionHeader.value = "SHOWS"
                currentShowTitle.value = showTitle
            }
        } else {
            currentShowTitle.value = null
            // Relaunches when refreshing or loading changes, but the body acts only when neither
            // is true, so cards are chosen from a settled feed.
            LaunchedEffect(key1 = isRefreshing, key2 = feed.isLoading, block = {
                if (isRefreshing || !feed.isLoading) {
                    if (!isRefreshing) {
                        // The header's position minus the two inserted entries gives the feeddata
                        // index. Example: "Top News" at 2 gives 0, and its first video is dropped
                        // because the live effect uses it. "US" at 3 gives 1. "Live", "Shows" or a
                        // header missing from the list (-1 gives -3) fall back: the header is
                        // reset from the application's current section number, and feeddata[0] is
                        // used without dropping anything.
                        var index = sections.indexOf(sectionHeader.value)

                        // The first two sections are the Live and Shows entries
                        index -= 2
                        val data = mEntireFeed.feeddata
                        if (data != null) {
                            if (index == 0) {
                                data[index]?.videoFeed?.let {
                                    watchItemList.value = it.drop(1)
                                }
                            } else {
                                val selected = index.takeIf {
                                    if (it > 0) {
                                        true
                                    } else {
                                        sectionHeader.value =
                                            sections[NewsApplication.getCurrentNewsSectionNum()]
                                        false
                                    }
                                }
                                data[selected ?: 0]?.videoFeed?.let { result ->
                                    if (result.first()?.title == "CBN News Channel") {
                                        if (liveNewsItem.value == null) {
                                            liveNewsItem.value = result[0]
                                            Log.e("LIVE", liveNewsItem.value?.title ?: "")
                                            Log.e(
                                                "LIVE",
                                                liveNewsItem.value?.brightcoveVideoId ?: ""
                                            )

                                        }
                                        watchItemList.value = result.drop(1)
                                    } else {
                                        watchItemList.value = result
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
        // Keyed on Unit, so this runs once while this branch stays in composition. When casting,
        // it gathers news items that have a video id, then every video feed, then all show videos.
        // The LinkedHashSet keeps that order and drops equal duplicates. It replays a tap on the
        // item matching castContentID as position 1 of the first video feed's size. The
        // live-channel title is excluded, and a missing match is skipped by the let.
        LaunchedEffect(key1 = Unit, block = {
            if (isCasting) {
                val itemList = LinkedHashSet<NewsItem>()
                feed.feed.feeddata.forEach { feedData ->
                    itemList.addAll(feedData.newsFeed.filter { item -> item.brightcoveVideoId != null })
                }
                feed.feed.feeddata.forEach { feedData ->
                    itemList.addAll(feedData.videoFeed)
                }
                feed.feed.shows.forEach {
                    itemList.addAll(it.videos)
                }
                val item = itemList.firstOrNull { it.brightcoveVideoId == castContentID }
                if (item?.title != "CBN News Channel") {
                    item?.let {
                        onVODItemClicked.invoke(
                            item,
                            Pair(
                                1,
                                feed.feed.feeddata?.get(0)?.videoFeed?.size ?: 0
                            )
                        )
                    }
                }
                // Set whenever casting, even when no matching item was found.
                mediaButton.setRemoteIndicatorDrawable(
                    context.getDrawable(R.drawable.ic_baseline_cast_connected_24)
                )
            }
        })
        NewsTheme {
            // TopMenu receives the sections, the current header and the cast button. Its item
            // callback replaces the card list directly. Its section callback switches the header,
            // drops any show title and reports the new topic upward, which reruns the topic-keyed
            // live effect.
            TopMenu(
                navController,
                isRefreshing,
                sectionIndex,
                true,
                feed,
                isCasting,
                isFocused.value,
                currentShowTitle.value,
                playerScreenState,
                sections,
                sectionHeader.value,
                mediaButton,
                onRefreshStateChanged,
                { _, items ->
                    watchItemList.value = items
                },
                { newSection ->
                    sectionHeader.value = newSection
                    currentShowTitle.value = null
                    onTopicChanged(newSection)
                }
            ) {
                // The player for the clicked video over the live channel and the video cards. It
                // reads and writes the state held above.
                WatchListComposableContent(
                    isTablet, tablet, lazyListHeight, lazyListState, currentNewsItem,
                    playerScreenState, screen_width, isFullscreen, topic, isCasting, showCastButton,
                    onScreenStateChanged, onResetPlayerDefaults, hlsURL, dashURL, currentShowTitle,
                    vodMetadata, mediaButton, context, isFocused, onCastingChanged, castDeviceRoute,
                    brightCoveViewModel, modifier, orientation, feed, liveNewsItem, videoLiveUrl,
                    navController, watchItemList, onVODItemClicked
                )()
            }
        }
    }
}

/**
 * Shows one tappable video card. The whole card and the centred play icon both call onClick. The
 * thumbnail is URI-decoded, loaded asynchronously and held at 16:9. The title sits bottom-left,
 * capped at three lines, with a dark shadow to stay readable over the image.
 */
@Composable
fun VodWatchCard(
    modifier: Modifier = Modifier, newsItem: NewsItem,
    onClick: () -> Unit,
) {
    Box(modifier.clickable(onClickLabel = "Category Down Arrow") {
        onClick.invoke()
    }) {

        Image(
            painter = rememberAsyncImagePainter(
                Uri.decode(newsItem.thumbnail16x9)
            ),
            contentDescription = "news item image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777f)
        )
        // Has its own clickable, so a tap on the icon calls onClick directly rather than through
        // the outer box.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(onClickLabel = "Clickable image") {
                    onClick.invoke()
                },
            painter = painterResource(R.drawable.ic_play_circle_filled_black_48dp),
            contentDescription = "play button",
        )
        // Drawn after both images, so it sits above them.
        Text(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(14.dp),
            text = newsItem.title,
            color = Color.White,
            maxLines = 3,
            style = MaterialTheme.typography.h6.copy(
                shadow = Shadow(
                    color = Color.Black, offset = Offset(3f, 3f), blurRadius = 8f
                )
            )
        )
    }
}
