/*
 * Wraps screen content in pull-to-refresh and a vertical swipe gesture, and shows or hides a
 * section list above it. A pull only asks the caller to start refreshing, because the caller owns
 * `refreshing`. A swipe sets both visibility flags directly. The toggle lambdas given to
 * SectionHeader and SectionList flip the same two flags. On first composition it forces night
 * mode, waits 250 ms and then reports the current section header and, for indexes above 1, that
 * section's video feed.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@SuppressLint("UnrememberedGetBackStackEntry")
@ExperimentalFoundationApi
@Composable
fun TopMenu(
    navController: NavController,
    refreshing: Boolean,
    sectionIndex: Int = 0,
    showCastButton: Boolean = false,
    feed: FeedState,
    isCasting:Boolean = false,
    isFocused: Boolean = false,
    showName: String? = null,
    playerScreenState: PlayerScreenState,

    sectionList: MutableList<String>,
    sectionHeader: String,

    mediaRouteButton: MediaRouteButton,

    onRefreshStateChanged: (Boolean) -> Unit,
    onNewsItemListChanged: (Int, List<NewsItem>) -> Unit = {_,_ -> },
    onSectionHeaderChanged: (String) -> Unit,


    content: @Composable () -> Unit

) {

    // isExpanded and visible are always set or flipped together. SectionHeader reads isExpanded
    // and SectionList reads visible.
    var isExpanded = remember {
        mutableStateOf<Boolean>(false)
    }

    var visible = remember {
        mutableStateOf<Boolean>(false)
    }

    // Keyed on the callback, so the lambda is rebuilt only when the caller passes a new one. It
    // never sets refreshing back to false; the caller must do that.
    val onRefresh = remember(onRefreshStateChanged) {
        {
            onRefreshStateChanged(true)
        }
    }

    val state = rememberPullRefreshState(
        refreshing,
        onRefresh
    )



    // Swipe state 0 sits at offset 0 and state 1 at the 350 dp anchor below.
    val swipeableState =rememberSwipeableState(initialValue = 0)


    // 350 dp is turned into pixels with the current density, so at density 2.0 state 1 sits at 700
    // px. Dragging 30% of the way between anchors is enough to move to the other one.
    val anchors = mapOf(0f to 0,
        with(LocalDensity.current) { 350.dp.toPx() } to 1)


    // Dark Icons (Overlaps Screen)
    val systemUiController = rememberSystemUiController()
    val useDarkIcons = !isSystemInDarkTheme()
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color(0xFF161616),
            darkIcons = useDarkIcons

        )
        systemUiController.isStatusBarVisible = false
    }



    // Re-runs each time the swipe direction changes. -1 collapses and 1 expands; a direction of 0
    // leaves both flags unchanged.
    LaunchedEffect(key1 = swipeableState.direction ){
        if (swipeableState.direction == -1F ) {
            visible.value = false
            isExpanded.value = false
        }
        else if(swipeableState.direction == 1F){
            visible.value = true
            isExpanded.value = true
        }

    }


    // The Unit key makes this run once per entry into composition, not on recomposition.
    LaunchedEffect(key1 = Unit ){

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        delay(250)

        // Index 0 keeps the header passed in, while a positive index reads sectionList, so the
        // index must be below its size.
        if(sectionIndex > 0){
            onSectionHeaderChanged(sectionList[sectionIndex])
        } else onSectionHeaderChanged(sectionHeader)


        if (sectionIndex > 1) {

            // Sections are offset by two into feeddata, so index 2 reads feeddata[0] and index 3
            // reads feeddata[1]. Indexes 0 and 1 load no feed here.
            val videoFeed = feed.feed.feeddata[sectionIndex - 2].videoFeed

            onNewsItemListChanged(sectionIndex, videoFeed)
        }


    }



    // pullRefresh sits on the outer Box, so the indicator below is drawn over the swipeable area
    // rather than moving with it.
    Box(Modifier.pullRefresh(state)) {


            Box(
                Modifier.swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Vertical,
                thresholds = {_,_ -> FractionalThreshold(0.3f)}
            )

        ){

            SectionHeader(navController,
                showName,
                showCastButton,
                isCasting,
                isFocused,
                playerScreenState,
                sectionHeader,mediaRouteButton,
                isExpanded.value,
                {
                    visible.value = !visible.value
                    isExpanded.value = !isExpanded.value
                }, {
                    navController.navigate(Screens.SearchComposable.route)
                },

                {
                    // content is drawn first, so SectionList, drawn after it, appears on top.
                    content()

                    SectionList(feed,
                        visible.value, sectionHeader,
                        sectionList,
                        navController,
                        onNewsItemListChanged,
                        onSectionHeaderChanged,{
                            visible.value = !visible.value
                            isExpanded.value = !isExpanded.value
                        })
                }
            )

        }

        // Aligned to the top center of the outer Box and driven by the same state as the pull
        // gesture.
        PullRefreshIndicator(refreshing, state, modifier = Modifier.align(Alignment.TopCenter))


    }
}
