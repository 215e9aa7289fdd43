/*
 * Builds a screen frame that stacks a dark top bar over a caller-supplied content slot. The bar
 * holds a cast button, a clickable section title with an expand arrow, and a search button.
 * Orientation comes from LocalConfiguration and is copied into isFullscreen by a LaunchedEffect.
 * That flag, the current navigation route, the player state and the tablet flag choose one
 * animated height, topMenuHeight. That height is used both as the bar's height and as the top
 * padding of the content, so the content always starts just below the bar. Expansion and search
 * are hoisted: the caller owns isExpanded and reacts through onVisibilityChanged and
 * onSearchClicked.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.content.res.Configuration
import android.util.Log
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.IconButton
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * Search glyph drawn at a fixed 30dp in the same grey as the header text, so the search button
 * below gets its look from this one place.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(30.dp),
        imageVector = Icons.Default.Search,
        contentDescription = "Search Icon",
        tint = Color(0xFFB4B4B4)
    )
}

/**
 * The cast button is set up only inside the AnimatedVisibility below, so a button that stays
 * hidden never has its factory run.
 */
@Composable
fun SectionHeader(
    navController:NavController,
    showName: String?,
    showCastButton: Boolean,
    isCasting: Boolean,
    isFocused: Boolean,
    playerScreenState: PlayerScreenState,
    sectionHeader: String,
    mediaRouteButton: MediaRouteButton,
    isExpanded: Boolean,
    onVisibilityChanged: () -> Unit,
    onSearchClicked: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    //region Variables
    val context = LocalContext.current
    // Read here so the orientation LaunchedEffect below is keyed on it and runs again on every
    // configuration change.
    val configuration = LocalConfiguration.current
    val isTablet = context.resources.getBoolean(R.bool.isTablet) // Device type switcher
    // Starts false, so the first frame uses portrait heights; in landscape the bar then animates
    // down once the effect has run.
    var isFullscreen by remember { mutableStateOf(false) } // Orientation helper
    //endregion
    //region PlayerScreenState Height

    val backstackEntry by navController.currentBackStackEntryAsState() // Navigation stack state
    // Re-derived only when the back stack entry changes; a missing entry or route becomes an empty
    // string, so the comparisons below never see null.
    val currentRoute by remember(backstackEntry) { // Current navigation route
        derivedStateOf {
            backstackEntry?.destination?.route ?: ""
        }
    }
    // Animate the height of topMenuHeight based on orientation and screen type
    val topMenuHeight by animateDpAsState(
        targetValue = when {
            // The branches are tried top to bottom and the first match wins. For example,
            // landscape on the live schedule gives 0dp even on a tablet in HalfFull. Routes here
            // are compared only by the part before the first "/", so a route carrying arguments
            // still matches its base route.
            isFullscreen && currentRoute==Screens.LiveScheduleListComposable.route -> 0.dp
            // Landscape on the watch list or news routes keeps the 58dp bar unless the player is
            // in Fullscreen.
            isFullscreen && playerScreenState != PlayerScreenState.Fullscreen &&
                    listOf(
                        Screens.WatchListComposable.route,
                        Screens.NewsComposable.route
                    ).map { it.split("/").first() }
                        .contains(currentRoute.split("/").first()) -> 58.dp
            // A tablet in HalfFull keeps the bar in either orientation, unless the live schedule
            // case above already matched.
            isTablet && playerScreenState == PlayerScreenState.HalfFull -> 58.dp
            // Any other landscape case hides the bar; every portrait case falls to 58dp.
            isFullscreen -> 0.dp
            else -> 58.dp
        },
        label = "topMenuHeight"
    )
    //endregion
    //region Lifecycle Logic
    // Update isFullscreen based on device orientation
    LaunchedEffect(configuration) {

        // Only ORIENTATION_LANDSCAPE counts as fullscreen; portrait and undefined both give false.
        isFullscreen = when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> true
            else -> false
        }
        Log.d("Orientation", "Change isFullscreen: $isFullscreen")

    }
    //endregion
    //region Main UI
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The header row is declared after the content column, so it is drawn on top of it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            //region Content Body
            Column(
                modifier = Modifier
                    .padding(top = topMenuHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                )
                {
                    // Invoked with this Box as its receiver scope, so the caller can use align and
                    // other BoxScope modifiers.
                    content()
                }
            }
            //endregion
            //region Header

            Row(modifier=Modifier
                        .height(topMenuHeight)
                        .background(Color(0xFF161616))
                        .fillMaxWidth()
                        .padding(end=5.dp).height(topMenuHeight)
                        ,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically) {

                            //region ShowCast Button
                Box(
                    modifier = Modifier
                        .fillMaxWidth(
                            when {
                                // `&&` binds tighter than `||`, so this is (tablet and HalfFull)
                                // or Portrait, giving a 10% slot; every other case gives 18%.
                                isTablet && playerScreenState == PlayerScreenState.HalfFull || playerScreenState == PlayerScreenState.Portrait -> 0.1f
                                else -> 0.18f
                            }
                        )
                        .heightIn(min = 37.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Visible only when the caller asks for the cast button and either the route
                    // is not exactly the news route or casting is active. This check uses exact
                    // equality, unlike the prefix comparison above.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = (currentRoute != Screens.NewsComposable.route || isCasting) && showCastButton,
                        enter = fadeIn(animationSpec = tween(delayMillis = 500)),
                        exit = fadeOut()
                    ) {
                        // While focused, or on tablets, nothing is drawn, but the slot still takes
                        // its width in the row.
                        if (!isFocused) {
                            if (!isTablet) {
                                // The factory detaches the shared mediaRouteButton from any
                                // earlier parent before returning it, because an Android View can
                                // be attached to only one parent at a time.
                                AndroidView(
                                    factory = {
                                        CastButtonFactory.setUpMediaRouteButton(it, mediaRouteButton)
                                        mediaRouteButton.setRemoteIndicatorDrawable(
                                            it.getDrawable(R.drawable.ic_cast_light_grey_24dp))
                                        (mediaRouteButton.parent as? ViewGroup)?.removeView(mediaRouteButton)
                                        mediaRouteButton
                                    },
                                    modifier = Modifier
                                        .size(35.dp)
                                        .clickable {
                                            // This modifier's click only logs whether the route
                                            // button is enabled.
                                            Log.e("Focus", "${mediaRouteButton.isEnabled}")
                                        }
                                )
                            }
                        }
                    }

                  }
                            //endregion

            Row(modifier=Modifier
                .fillMaxWidth(if(isTablet)0.45f else 0.64f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center) {


                //region Header Texts
                Row(
                    modifier=Modifier.offset(y=0.dp,x=if(isTablet)10.dp else 5.dp)
                    ,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both the title and the arrow call onVisibilityChanged, so either one toggles
                    // the caller's section list.
                    ClickableText(
                        text = AnnotatedString(sectionHeader),
                        style = TextStyle(
                            color = Color(0xFFB4B4B4),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        ),
                        onClick = {
                            onVisibilityChanged()
                        }
                    )
                    IconButton(onClick = {
                        onVisibilityChanged()
                    }, modifier = Modifier.size(35.dp)) {
                        // An up arrow shows while expanded and a down arrow while collapsed; the
                        // direction follows the caller's isExpanded state.
                        if (isExpanded)
                            Icon(Icons.Default.KeyboardArrowUp, "", Modifier.padding(top = 4.dp), Color(0xFFB4B4B4))
                        else
                            Icon(Icons.Default.KeyboardArrowDown, "", Modifier.padding(top = 4.dp), Color(0xFFB4B4B4))
                    }

                }
                //endregion
            }
                //region Search Icon
                                    IconButton(onClick = {
                                        onSearchClicked()
                                        FirebaseAnalyticUtil.onTrackMainMenuEvent(context,"Search")
                                    },modifier=Modifier.widthIn(min=35.dp).heightIn(min=35.dp)) {
                                        // A click first runs the caller's callback and then
                                        // records a "Search" main-menu analytics event.
                                        searchIcon()
                                    }
                //endregion

                             }

            //endregion
        }
    }
    //endregion
}
