/*
 * Builds a Compose news-feed screen. NewsListComposable reads a FeedState: when the feed has no
 * data it can show an error dialog, and otherwise it passes the sections and a saveable list of
 * news items to TopMenu, whose content slot renders NewsListColumnContent. Cards are drawn by
 * NewsContentCard, which chooses a large overlay card, a tablet row or a phone row, each with an
 * optional uppercase heading coloured by getUpdateColor. Item clicks go through onItemClicked,
 * which logs an analytics content-card event before checking connectivity and forwarding the item.
 * getMoreNewsStories and getMoreWatchStories flatten the feed's sections into item lists, leaving
 * out items by title.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter

import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Feeddata
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ContentCardMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.TopMenu
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.ConnectivityCheck
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.fonts

/**
 * Stateless except for the saved section header, the orientation and the item list; the caller
 * owns the feed, refresh and casting state and gets every change back through the on* callbacks.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun NewsListComposable(
    navController: NavHostController,
    eventStatusState: LiveUtil.EventStatus,
    playerScreenState: PlayerScreenState,
    isCasting: Boolean,
    topic: String,
    isRefreshing: Boolean,
    state: FeedState?,
    onBack: () -> Unit,
    onConnectivityStatusChanged: (Boolean) -> Unit,
    onRefreshStateChanged: (Boolean) -> Unit,
    onTopicChanged: (String) -> Unit,
    onNewsItemClicked: (NewsItem) -> Unit
) {
    // With enabled fixed to true, every system back press while this screen is composed goes to
    // onBack instead of the default back handling.
    BackHandler(enabled = true) { onBack() }

    val context = LocalContext.current
    // Starts empty and survives configuration changes and recreation; TopMenu reads it, and
    // TopicChangedHandler is given it so the header can change.
    val sectionHeader = rememberSaveable { mutableStateOf("") }

    // This requires the composable to be hosted with an Activity as its LocalContext, because the
    // cast throws ClassCastException for any other Context.
    val activity = LocalContext.current as Activity
    val widthSizeClass = calculateWindowSizeClass(activity).widthSizeClass
    // Only Compact width counts as not expanded, so Medium and Expanded widths (600dp and wider)
    // both take the expanded layout.
    val isExpandedScreen = widthSizeClass in listOf(WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded)

    val configuration = LocalConfiguration.current
    // Starts as portrait and is overwritten by the LaunchedEffect below, which follows the current
    // configuration.
    var orientation by remember { mutableStateOf(Configuration.ORIENTATION_PORTRAIT) }
    // One MediaRouteButton View per context, reused across recompositions; it is handed to TopMenu
    // and changed by the casting effect below.
    val mediaRouteButton = remember(context) { MediaRouteButton(context) }
    // pos is (position, total), logged as e.g. "3 of 10"; a null item is logged with the title
    // "Unknown". Analytics is sent before the connectivity check, so clicks are tracked even when
    // offline.
    val onItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit = { nItem, pos ->
        FirebaseAnalyticUtil.onTrackContentCard(
            context,
            ContentCardMetadata(
                topic,
                "${pos.first} of ${pos.second}",
                nItem?.title?.shortened() ?: "Unknown",
                "News Feed - $topic",
                "news",
                "combo_news_listing",
                topic
            )
        )
        ConnectivityCheck
            .addConnectivityListener(
                context
            ) { isConnected ->
                onConnectivityStatusChanged(isConnected)
                // The connectivity status is reported in every case, but the click is forwarded
                // only when online and the item is present; a null item never triggers navigation.
                if (isConnected && nItem != null) {
                    onNewsItemClicked(nItem)
                }
            }
    }

    // Keyed on Unit, so this runs once on first composition; if isCasting becomes true later, this
    // effect does not run again.
    LaunchedEffect(Unit) {
        if (isCasting) {
            mediaRouteButton.setRemoteIndicatorDrawable(
                context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
        }
    }
    // Restarts whenever a new Configuration is provided; snapshotFlow then emits its orientation
    // into the local state.
    LaunchedEffect(configuration) {
        snapshotFlow { configuration.orientation }
            .collect { orientation = it }
    }

    // When state is null the theme wraps nothing, so the screen stays blank until a state arrives.
    NewsTheme {
        if (state != null) {
            val feed = state.feed
            // A missing feed, null feeddata or zero sections count as empty. The dialog appears
            // only when an error string is present, otherwise nothing is drawn.
            if (feed == null || feed.feeddata == null || feed.feeddata.size <= 0) {
                if (state.error.isNotEmpty()) {
                    AlertErrorDialog(state.error)
                }
            } else {
                // Recomputed from the current feed data on each recomposition of this branch.
                val sections = DataUtil.getSections(feed.feeddata)
                // Starts with every news story of the feed. SectionSelectedHandler is given this
                // state so TopMenu can replace the list when a section is picked.
                val newsItemList = rememberSaveable {
                    mutableStateOf(feed.feeddata.getMoreNewsStories())
                }
                // Runs on first composition and whenever either flag changes. Once both refreshing
                // and loading are false, the list is reset to all stories of the current feed,
                // which replaces any section-filtered list.
                LaunchedEffect(isRefreshing, state.isLoading) {
                    if (!isRefreshing && !state.isLoading) {
                        newsItemList.value = feed.feeddata.getMoreNewsStories()
                    }
                }
                // TopMenu gets the state, the sections, the saved header and the shared cast
                // button. The two handlers wrap the saveable states so its selections can write
                // back into this composable.
                TopMenu(
                    navController = navController,
                    refreshing = isRefreshing,
                    isCasting = isCasting,
                    feed = state,
                    playerScreenState = playerScreenState,
                    sectionList = sections,
                    sectionHeader = sectionHeader.value,
                    mediaRouteButton = mediaRouteButton,
                    onRefreshStateChanged = onRefreshStateChanged,
                    onNewsItemListChanged = SectionSelectedHandler(newsItemList),
                    onSectionHeaderChanged = TopicChangedHandler(sectionHeader, onTopicChanged, context)
                ) {
                    // The banners (live-event alert, breaking news or watch live) above the
                    // section's stories.
                    NewsListColumnContent(feed, eventStatusState, isExpandedScreen, topic, state,
                        newsItemList, onItemClicked).Content()
                }
            }
        }
    }
}

// All news items of the feed, leaving out those whose title is contained in the title of an excluded item.
fun List<Feeddata>.getMoreNewsStories(excluding: List<NewsItem> = emptyList()): List<NewsItem> {
    // With excluding holding "Storm hits coast today", a feed item titled "Storm hits coast" is
    // dropped, because only the excluded title has to contain the item's title. With the default
    // empty list, every item is kept.
    return flatMap { it.newsFeed }
        .filter { nItem -> excluding.none { it.title.contains(nItem.title) } }
}

// All video items of the feed except the first, leaving out those whose title is contained in the title of an excluded item.
fun List<Feeddata>.getMoreWatchStories(excluding: List<NewsItem> = emptyList()): List<NewsItem> {
    // drop(1) runs after the filter, so it removes the first remaining video. For videos A, B, C
    // with A excluded, B is dropped and only C is returned.
    return flatMap { it.videoFeed }
        .filter { nItem -> excluding.none { it.title.contains(nItem.title) } }
        .drop(1)
}

/**
 * The lambdas are evaluated during composition. A large item is chosen first, whatever isTablet
 * returns, and modifier is applied only to the large card.
 */
@Composable
fun NewsContentCard(
    newsItem: NewsItem,
    modifier: Modifier,
    isLargeItem: () -> Boolean,
    isTablet: () -> Boolean = { false },
    onNewsItemClicked: (NewsItem) -> Unit
) {
    // LargeItem hands the clicked item back, while the two row layouts capture newsItem directly;
    // both lead to onNewsItemClicked with the same item.
    if (isLargeItem.invoke()) {
        LargeItem(
            newsItem,
            modifier = modifier,
            onClick = { onNewsItemClicked.invoke(it) }
        )
    } else {
        if (isTablet.invoke()) {
            TabletSmallItem(newsItem) {
                onNewsItemClicked.invoke(newsItem)
            }
        } else {
            SmallItem(newsItem) {
                onNewsItemClicked.invoke(newsItem)
            }
        }
    }
}

@Composable
fun LargeItem(
    newsItem: NewsItem, modifier: Modifier = Modifier,
    onClick: (NewsItem) -> Unit
) {
    // Box stacks its children, so the title drawn after the image box is laid over the image at
    // its bottom-start corner.
    Box(
        modifier = modifier.clickable { onClick.invoke(newsItem) }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The thumbnail URL is percent-decoded before Coil loads it. The ratio 1.7777 is about
            // 16:9, so a 360dp-wide card gets an image about 202.5dp tall.
            Image(
                painter = rememberAsyncImagePainter(Uri.decode(newsItem.thumbnail16x9)),
                contentDescription = "news item image",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777f)
            )
            // The heading badge is drawn only when a heading is present, centred over the top of
            // the image. Passing isTablet = false gives MUST SEE and FOCUS the fixed colour
            // 0xFF0F2A41 instead of PlayerComposer.CBN_BLUE.
            if (newsItem.newsHeading.isNotEmpty()) {
                val clr = getUpdateColor(newsItem, isTablet = false)
                Text(
                    text = newsItem.newsHeading.uppercase(),
                    modifier = Modifier
                        .background(
                            color = clr,
                        )
                        .padding(3.dp)
                        .align(alignment = Alignment.TopCenter),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        // White text with a black blurred shadow keeps the title readable over any image; titles
        // longer than three lines end with an ellipsis.
        Text(
            text = newsItem.title,
            modifier = Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(14.dp),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleLarge.copy(
                shadow = Shadow(
                    color = Color.Black,
                    offset = Offset(3f, 3f),
                    blurRadius = 8f
                )
            )
        )
    }
}

/**
 * The phone row puts the text on the left and the thumbnail on the right; the 0.58 and 0.42
 * weights share the row width, so a 400dp row gives 232dp and 168dp.
 */
@Composable
fun SmallItem(
    newsItem: NewsItem, onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable { onClick.invoke() }
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // isTablet is true here even on phones, so MUST SEE and FOCUS headings take
            // PlayerComposer.CBN_BLUE in this row.
            val updateColor = getUpdateColor(newsItem, isTablet = true)
            Column(
                Modifier
                    .weight(0.58f)
                    .background(color = Color(0xFF161616))
                    .align(Alignment.CenterVertically)
            ) {
                // The heading is put inline before the title, followed by two spaces. Because the
                // whole text is limited to three lines, a long heading leaves fewer lines for the
                // title.
                val annoText = buildAnnotatedString {
                    if (newsItem.newsHeading.isNotEmpty()) {
                        withStyle(
                            style = SpanStyle(
                                color = updateColor,
                                fontSize = 14.sp,
                                fontStyle = FontStyle.Italic
                            )
                        ) {
                            val str = newsItem.newsHeading.uppercase() + "  "
                            append(str)
                        }
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fonts,
                        )
                    ) { append("${newsItem.title} ") }

                }
                Text(
                    text = annoText,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.CenterHorizontally)
                        .padding(15.dp, 15.dp, 3.dp, 0.dp),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = androidx.compose.material.MaterialTheme.typography.h6.copy(
                        shadow = Shadow(
                            color = Color.Black,
                            offset = Offset(3f, 3f),
                            blurRadius = 8f
                        )
                    )
                )
            }
            Column(
                Modifier
                    .weight(0.42f)
                    .background(color = Color(0xFF161616)),
                verticalArrangement = Arrangement.Center
            ) {
                // The 24dp top padding lowers the thumbnail inside its column, and the 1.7777
                // aspect ratio sets its height from the column width.
                Image(
                    painter = rememberAsyncImagePainter(
                        Uri.decode(
                            newsItem.thumbnail16x9
                        )
                    ),
                    contentDescription = "news item image",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(3.dp, 24.dp, 10.dp, 0.dp)
                        .aspectRatio(1.7777f)
                )
            }
        }

    }

}

/**
 * The tablet row splits the width 0.65 to 0.35 and centres both columns vertically. The background
 * comes from the top_nav_bar_black resource rather than a literal colour.
 */
@Composable
fun TabletSmallItem(
    newsItem: NewsItem, onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable { onClick.invoke() }
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Column(
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.65f)
                    .background(color = colorResource(id = R.color.top_nav_bar_black))
            ) {
                // Only the heading gets its own span; the title is appended unstyled, so it takes
                // the Text's h6 style and white colour.
                val annoText = buildAnnotatedString {
                    if (newsItem.newsHeading.isNotEmpty()) {
                        val clrHead = getUpdateColor(newsItem, isTablet = true)
                        withStyle(
                            style = SpanStyle(
                                color = clrHead,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = fonts
                            )
                        ) {
                            append(newsItem.newsHeading.uppercase() + " ")
                        }
                    }
                    append(newsItem.title)

                }
                // No overflow is given, so text beyond three lines is clipped with no ellipsis.
                Text(
                    text = annoText,
                    modifier = Modifier
                        .padding(15.dp, 15.dp, 5.dp, 15.dp),
                    color = Color.White,
                    maxLines = 3,
                    style = androidx.compose.material.MaterialTheme.typography.h6.copy(
                        shadow = Shadow(
                            color = Color.Black,
                            offset = Offset(3f, 3f),
                            blurRadius = 8f
                        )
                    )
                )
            }
            Column(
                Modifier
                    .weight(0.35f)
                    .align(Alignment.CenterVertically)
                    .background(color = colorResource(id = R.color.top_nav_bar_black)),
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        Uri.decode(
                            newsItem.thumbnail16x9
                        )
                    ),
                    contentDescription = "news item image",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(1.dp, 1.dp, 1.dp, 1.dp)
                        .aspectRatio(1.7777f)
                )
            }
        }
    }
}

/**
 * The tablet preview renders only a themed "News" label, not a news card.
 */
@Preview(
    showBackground = true, device = Devices.TABLET,
    showSystemUi = true, wallpaper = Wallpapers.GREEN_DOMINATED_EXAMPLE
)
@Composable
fun DefaultPreview() {
    NewsTheme {
        Text(text = "News")
    }
}

/**
 * Composable because colorResource needs a composition. Headings are uppercased before matching,
 * so "Breaking" and "BREAKING" both give heading_red, and any other heading, including an empty
 * one, keeps heading_grey.
 */
@Composable
fun getUpdateColor(newsItem: NewsItem, isTablet: Boolean = false): Color {
    var clrHead = colorResource(id = R.color.heading_grey)
    if (newsItem.newsHeading.uppercase() == "BREAKING NEWS") {
        clrHead = colorResource(id = R.color.heading_red)
    } else if (newsItem.newsHeading.uppercase() == "BREAKING") {
        clrHead = colorResource(id = R.color.heading_red)
    } else if (newsItem.newsHeading.uppercase() == "DEVELOPING") {
        clrHead = colorResource(id = R.color.heading_yellow)
    } else if (newsItem.newsHeading.uppercase() == "MUST SEE") {
        // isTablet matters only for these two headings, where it picks PlayerComposer.CBN_BLUE
        // instead of the fixed 0xFF0F2A41.
        clrHead = if (isTablet) PlayerComposer.CBN_BLUE else Color(0xFF0F2A41)
    } else if (newsItem.newsHeading.uppercase() == "FOCUS") {
        clrHead = if (isTablet) PlayerComposer.CBN_BLUE else Color(0xFF0F2A41)
    }
    return clrHead
}


/**
 * The error column is the only weighted child in the row, so its 0.25 weight still gives it all
 * the row width.
 */
@Composable
fun ErrorDisplay(errorStr: String) {
    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .align(Alignment.CenterVertically)
                .weight(0.25f)
                .background(color = colorResource(id = R.color.top_nav_bar_black))
        ) {
            // An empty errorStr builds empty annotated text, so only the dark background is drawn;
            // otherwise the message is red, extra bold and 23sp.
            val text = buildAnnotatedString {
                if (errorStr.isNotEmpty()) {
                    val clrHead = colorResource(id = R.color.heading_red)
                    withStyle(
                        style = SpanStyle(
                            color = clrHead,
                            fontSize = 23.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = fonts
                        )
                    ) {
                        append(errorStr + " ")
                    }
                }
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(15.dp, 15.dp, 5.dp, 15.dp),
            )
        }
    }
}
