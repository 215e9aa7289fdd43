/*
 * Draws the top bar of a detail screen: back and cast on the left, font-size and share on the
 * right. Its height is animated from orientation, the focus flag and whether the current route's
 * base matches the story route. A LaunchedEffect keyed on the configuration refreshes
 * isFullscreen, and a second effect forces dark mode once when the bar enters composition. Back
 * first calls the caller's handler and then asks any active cast session to resume playback.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatColorText
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import android.content.res.Configuration
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext

/**
 * Grey back-arrow icon with an empty content description, so accessibility services announce
 * nothing for it.
 */
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}

internal val textFormatIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.FormatColorText,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}

internal val shareIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Share,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}

/**
 * Every button action is delegated to the caller; only the cast resume on back and the night-mode
 * switch are done here.
 */
@Composable
fun TopBackButtonMenu(
    navController: NavController,
    isFocused: Boolean,
    playerScreenState: PlayerScreenState,
    mediaRouteButton: MediaRouteButton,
    showCastButton: Boolean,
    onBackButtonClick: () -> Unit,
    onFontSizeAdjustClick: () -> Unit,
    onShareClick: () -> Unit,

    ) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current


    // Starts false, so the first frame uses the portrait height and the cast button is shown until
    // the effect below runs.
    var isFullscreen by remember { mutableStateOf(false) }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute by remember(navBackStackEntry) {
        derivedStateOf { navBackStackEntry?.destination?.route.orEmpty() }
    }


    // True when the part of the current route before the first "/" equals that of the story route,
    // so story routes with arguments still match.
    val showFullScreen =  listOf(
        Screens.StoryComposable.route,

        ).map { it.split("/").first() }.contains(currentRoute.split("/").first())



    // Landscape on a story route while not focused gives 58dp, any other landscape gives 0dp, and
    // portrait gives 50dp.
    val height by animateDpAsState(
        targetValue = when {
            isFullscreen && showFullScreen  && !isFocused  -> 58.dp
            isFullscreen -> 0.dp
            else -> 50.dp

        }
    )

    // Keyed on the configuration, so rotation re-runs it and flips isFullscreen.
    LaunchedEffect(configuration){
        isFullscreen = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        Log.d("Orientation", "Change isFullscreen: $isFullscreen")
    }

    LaunchedEffect(Unit) {
        // This sets the app-wide default night mode that AppCompat activities follow, not just
        // this bar's colours.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }

    // The background turns pure black while focused.
    Row (modifier = Modifier
        .fillMaxWidth()
        .background(if (isFocused) Color.Black else Color(0xFF161616))){

        // Padding comes before height, so the visible bar is the animated height plus 10dp. For
        // example, 50dp gives 60dp, and even 0dp leaves a 10dp strip.
        Row(modifier = Modifier
            .fillMaxWidth(0.99f)
            .padding(5.dp)
            .height(height),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {

            Row {
                // After the caller's back handler runs, play() is sent to the current cast
                // session's remote client; each safe call skips the step when no session or client
                // exists.
                IconButton(onClick = {
                    onBackButtonClick.invoke()
                    CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.play()
                }) {
                    Icon (
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }

                // Hidden in landscape, so the cast button appears only in portrait.
                if (showCastButton && !isFullscreen) {
                    // As in the section header, the shared mediaRouteButton is removed from any
                    // earlier parent before it is reused here.
                    AndroidView(
                        factory = {
                            CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
                            mediaRouteButton.setRemoteIndicatorDrawable(context.getDrawable(R.drawable.ic_cast_light_grey_24dp))
                            (mediaRouteButton.parent as? ViewGroup)?.removeView(mediaRouteButton)
                            mediaRouteButton
                        },
                        modifier = Modifier.clickable(
                            onClick = {
                                Log.e("Focus", mediaRouteButton.isEnabled.toString())
                            }
                        )
                    )

                }

            }


            Row {
                // Only forwards the click to the caller, which owns the font-size state.
                IconButton(onClick = {
                    onFontSizeAdjustClick.invoke()
                }) {
                    Icon(
                        imageVector = Icons.Default.AccountBox,
                        contentDescription = "FontSize",
                        tint = Color.White
                    )
                }
                // Only forwards the click; building the shared content is left to the caller.
                IconButton(onClick = {
                    onShareClick.invoke()
                }) {
                    Icon(
                        imageVector = Icons.Default.Share,
                        contentDescription = "Share",
                        tint = Color.White
                    )
                }

            }


        }
    }
}
