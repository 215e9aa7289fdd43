/*
 * Draws a section menu that slides down from the top on a translucent black panel, with one
 * tappable row per label in sectionList, and decides what a tap does from the current navigation
 * route. The route is read from the NavController back stack and derived again each time the entry
 * changes. A tap reports the chosen label through onSectionHeaderChanged, then passes a feed list
 * to onNewsItemListChanged, navigates, or does both, and finally calls onVisibilityChanged. The
 * caller owns both the visibility flag and the selected header, and this composable keeps no state
 * apart from the remembered route.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens

@Composable
fun SectionList(feed: FeedState,
                visible: Boolean,
                sectionHeader: String,
                sectionList: List<String>,
                navController: NavController,
                onNewsItemListChanged: (Int, List<NewsItem>) -> Unit,
                onSectionHeaderChanged: (String) -> Unit,
                onVisibilityChanged: () -> Unit
) {
    // Because the back stack entry is observed as state, any navigation recomposes the menu so
    // that the route check in the click handler stays current.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // The remember is keyed on the entry, so a new entry builds a new derived route. When there is
    // no entry or no route, orEmpty gives a non-null String for the when below to compare.
    val currentRoute by remember(navBackStackEntry) {
        derivedStateOf {
            navBackStackEntry?.destination?.route.orEmpty()
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    // Enter and exit both use a fixed 1000 px vertical offset over 250 ms with linear easing. The
    // fullHeight argument is not used, so the distance does not depend on the panel's size.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(250, easing = LinearEasing),
            initialOffsetY = { fullHeight -> -1000 }
        ),
        exit = slideOutVertically(
            animationSpec = tween(250, easing = LinearEasing),
            targetOffsetY = { -1000 }
        )
    )
    {
        Column(
            modifier = Modifier
                .background(Color.Black.copy(alpha=.9f))
                .padding(3.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // This top divider pairs with the divider each row adds below itself, so every label
            // sits between two lines.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(1.dp),
                color = Color.White.copy(alpha = 0.4f))

                // The index is the label's position in sectionList. The click handler uses it both
                // to pick a branch and to look up entries in feeddata.
                sectionList.forEachIndexed {
                        index, s -> Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .clickable {
                            // The closure captures sectionHeader from this composition. Reporting
                            // the new label here therefore does not change the value that the else
                            // branch below compares against "SHOWS".
                            onSectionHeaderChanged(s)

                            when (currentRoute) {

                                // On the news screen, label positions map directly onto feeddata,
                                // so tapping index 2 passes feeddata[2].newsFeed. A null feeddata
                                // or a null newsFeed passes an empty list instead.
                                Screens.NewsComposable.route -> {
                                    //exisitng article list pass it to the list by section selected
                                    onNewsItemListChanged(index, feed.feed.feeddata?.get(index)?.newsFeed ?: emptyList())
                                }
                                // On this screen the first two labels are fixed destinations:
                                // index 0 opens the live schedule and index 1 opens the show list.
                                // Feed sections start at label index 2, so tapping index 4 passes
                                // feeddata[2].videoFeed. The watch list route is then built with
                                // the label index (4), not the feed index.
                                Screens.ShowListComposable.route -> {
                                    //exisitng video list pass it to the list by section selected
                                    if (index == 0) {
                                        navController.navigate(Screens.LiveScheduleListComposable.route)
                                    }
                                    else if (index == 1) {
                                        navController.navigate(Screens.ShowListComposable.route)
                                    }
                                    else {
                                        onNewsItemListChanged(index, feed.feed.feeddata?.get(index - 2)?.videoFeed ?: emptyList())
                                        navController.navigate(Screens.WatchListComposable.route + "/ /${index}")
                                    }
                                }
                                // This branch uses the same label-to-destination mapping and index
                                // - 2 offset as the show list branch above.
                                Screens.LiveScheduleListComposable.route -> {
                                    //exisitng video list pass it to the list by section selected
                                    if (index == 0) {
                                        navController.navigate(Screens.LiveScheduleListComposable.route)
                                    }
                                    else if (index == 1) {
                                        navController.navigate(Screens.ShowListComposable.route)
                                    }
                                    else {
                                        onNewsItemListChanged(index, feed.feed.feeddata?.get(index - 2)?.videoFeed ?: emptyList())
                                        navController.navigate(Screens.WatchListComposable.route + "/ /${index}")
                                    }
                                }
                                else -> {

                                    // For any other route, the first two labels lead to the same
                                    // fixed destinations. For later labels the video list is
                                    // passed every time, but the app moves to the watch list only
                                    // when the header from this composition is exactly "SHOWS".
                                    // Otherwise the current screen stays and only receives the new
                                    // list.
                                    if (index == 0) {
                                        navController.navigate(Screens.LiveScheduleListComposable.route)
                                    }
                                    else if (index == 1) {
                                        navController.navigate(Screens.ShowListComposable.route)
                                    }
                                    else {
                                        onNewsItemListChanged(index, feed.feed.feeddata?.get(index - 2)?.videoFeed ?: emptyList())

                                        if (sectionHeader == "SHOWS") {
                                            navController.navigate(Screens.WatchListComposable.route + "/ /${index}")
                                        }
                                    }
                                }
                            }

                            // Every branch reaches this call, so the owner can hide the menu once
                            // a section has been chosen.
                            onVisibilityChanged()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label is compared with sectionHeader without regard to case. A match
                        // is drawn in PlayerComposer.CBN_BLUE and all other labels in light grey,
                        // so a header of "Shows" highlights the label "SHOWS".
                        Text(
                            text = AnnotatedString(s),
                            modifier = Modifier
                                .padding(7.dp)
                                .align(Alignment.CenterVertically),
                            style = TextStyle(
                                color = if (sectionHeader.lowercase() == s.lowercase()) PlayerComposer.CBN_BLUE
                                        else Color(0xFFB4B4B4),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )

                        // The icon appears only for a label that is exactly "LIVE", which is a
                        // case-sensitive test. Its tint, however, uses the same case-insensitive
                        // match as the text.
                        if (s == "LIVE") {
                            Icon(
                                imageVector = Icons.Default.LiveTv,
                                contentDescription = "Live channel icon",
                                tint = if (sectionHeader.lowercase() == s.lowercase()) PlayerComposer.CBN_BLUE
                                else Color(0xFFB4B4B4),
                                modifier = Modifier.scale(.8f)
                            )
                        }
                    }
                }
                    // This divider closes each row and gives the last one its bottom edge.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(1.dp),
                        color = Color.White.copy(alpha = 0.4f)
                    )
                }

            }
        }
    }
}
