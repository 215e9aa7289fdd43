/*
 * Shows the Watch screen's list of shows as a top menu with section tabs, wrapping a scrolling
 * column of show banners. ShowsListComposable takes its shows from the FeedState, logs analytics
 * when it first appears, changes the cast icon if casting is already on, and reloads the list
 * after a refresh has finished. Each ShowItem opens the watch list route for that show's title,
 * from a tap on the banner or on the play icon in its centre.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Show
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.TopMenu
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShowsListComposable(
    navController: NavHostController,
    playerScreenState: PlayerScreenState,
    isCasting: Boolean,
    isRefreshing: Boolean,
    feed: FeedState,
    onRefreshStateChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Starts on the "SHOWS" tab. TopMenu receives it as the header and changes it through the
    // onSectionHeaderChanged callback.
    var selectedSection by remember { mutableStateOf("SHOWS") }
    // Keyed on context, so the same MediaRouteButton view survives recomposition and is rebuilt
    // only when the context changes.
    val mMediaRouteButton = remember(context) { MediaRouteButton(context) }
    val showCastNotification = rememberSaveable { mutableStateOf(false) }

    val news = feed.feed
    // Held in state so that assigning a new list recomposes the LazyColumn. Because remember has
    // no key, a new feed replaces the list only through the effect below.
    var shows = remember { mutableStateOf(news.shows) }

    // Recomputed on every recomposition. If live is already present, neither live nor shows is
    // inserted again.
    val categories = DataUtil.getSections(news.feeddata)
    val live = stringResource(R.string.live)
    val showsString = stringResource(R.string.shows)
    // Put the live and shows tabs in front of the feed sections once
    if(!categories.contains(live)) {
        categories.add(0, live)
        categories.add(1, showsString) }

    // The Unit key runs this once on entering composition, so isCasting is read only at that
    // moment.
    LaunchedEffect(Unit) {
        FirebaseAnalyticUtil.onTrackSubMenuEvent(context, "Watch", "Shows")
        FirebaseAnalyticUtil.setFirebaseScreenName(context, "Watch", "Shows", "Shows", null)

        if(isCasting) {
            mMediaRouteButton.setRemoteIndicatorDrawable(
                context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
        }
    }

    // Traced: with isRefreshing false and loading false, the shows are replaced. With isRefreshing
    // false and loading true, nothing happens. With isRefreshing true, only the log runs.
    LaunchedEffect(isRefreshing, feed.isLoading) {
        if (!isRefreshing && feed.isLoading) { } else {
            if (!isRefreshing) {
                categories.firstOrNull { it == selectedSection }
                shows.value = news.shows
            }
        }
        Log.e("Refresh", isRefreshing.toString())
    }

    NewsTheme {
        TopMenu(
            navController = navController,
            refreshing = isRefreshing,
            sectionIndex = 0,
            showCastNotification.value,
            feed = feed,
            playerScreenState = playerScreenState,
            sectionList = categories,
            sectionHeader = selectedSection,
            mediaRouteButton = mMediaRouteButton,
            onRefreshStateChanged = onRefreshStateChanged,
            onSectionHeaderChanged = {selectedSection = it}){

            LazyColumn {
                // One ShowItem for each show in the current list.
                items(shows.value) { show ->
                    ShowItem(show, navController)
                }
            }

        }

    }


}

@Composable
fun ShowItem(
    show: Show,
    navController: NavHostController
){

    val context = LocalContext.current

    // A tap on the banner navigates first and then records the screen name with the show title.
    // The try keeps an analytics exception inside the click handler.
    Box(
        Modifier.clickable(
            enabled = true,
            onClickLabel = "Category Down Arrow"
        ) {
            // For example, the title "Faith" gives the WatchListComposable route followed by
            // "/Faith/1".
            navController.navigate(Screens.WatchListComposable.route + "/" + show.title + "/1")
            try {
                FirebaseAnalyticUtil.setFirebaseScreenName(context, "Watch", "Shows", "Shows", show.title)
            } catch (e: Exception) {
                Log.e(e.toString(), "Firebase Analytic Exception")
            } }
    ,
    contentAlignment = Alignment.TopStart) {
        // Coil loads the small thumbnail asynchronously. The Image redraws once the painter has a
        // result.
        val painter = rememberAsyncImagePainter(show.thumbnailSmall)
        Image(
            painter = painter,
            contentDescription = "news item image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.8f)
        )

        // Its own clickable goes to the same route as the banner but skips the analytics call.
        Image(painter = painterResource(id = R.drawable.ic_play_circle_filled_black_48dp), contentDescription = "play button",
            modifier = Modifier.align(
                Alignment.Center
            ).clickable(
                enabled = true,
                onClickLabel = "Clickable image"
            ) {
                navController.navigate(Screens.WatchListComposable.route + "/" + show.title + "/1")

            })

    }

}
