/*
 * Wraps screen content so that connection loss shows an offline panel instead of the content. Both
 * effects are keyed on isConnected, so they rerun on every change of it. The first waits half a
 * second and then, if still offline, reveals a full-screen panel with a looping Lottie animation
 * and a hint. The second calls onConnectivityChanged whenever the flag becomes true. Inside one
 * Box the caller's content fades in and out with isConnected, stacked over the offline panel.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer

import kotlinx.coroutines.delay

@Composable
fun ConnectivityWrapper(
    isConnected: Boolean,
    onConnectivityChanged: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Define the Lottie animation
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet))
    // Loops forever, so the animation keeps playing for as long as the offline panel stays shown.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Starts false, so a false isConnected on first composition shows nothing until the 500 ms
    // delay has passed.
    var isVisible by remember { mutableStateOf(false) }

    // Restarts on every change of isConnected, so a connection lost later also sets isVisible here.
    LaunchedEffect(isConnected) {
        // Delay showing the column
        delay(500) // Adjust delay as needed
        if (!isConnected) {
            isVisible = true // Make visible after delay if not connected
        }
    }

    // Fires only on true values, including the first composition when already connected. For
    // example, false then true calls the callback once, while true then false does not call it.
    LaunchedEffect(isConnected) {
        if (isConnected) {
            onConnectivityChanged()
        }
    }

    // Children draw in order, so the content block below paints on top of the offline column
    // wherever both are visible.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
       Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
           AnimatedVisibility(
               visible = isVisible,
               enter = fadeIn(),
               exit = fadeOut()
           ) {
               // The background colour is read from isConnected on each recomposition, separately
               // from the isVisible flag that reveals the panel.
               Column(
                   modifier = Modifier
                       .fillMaxSize()
                       .background(if (isConnected) Color.Black  else Color.White)
                       .padding(vertical = 20.dp),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   // The animation and text are composed only while offline.
                   if (!isConnected) {
                       LottieAnimation(
                           composition = composition,
                           progress = progress,
                           modifier = Modifier.size(200.dp)
                       )
                       // The title colour is taken from PlayerComposer.CBN_BLUE rather than from
                       // the theme.
                       Text("No Internet Access",color = PlayerComposer.CBN_BLUE, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h6)
                       // The embedded newline splits the hint into two centred lines.
                       Text("Make sure WiFi or Cellular data is \nturned on then try again.",color = Color.Black,
                           textAlign = TextAlign.Center)
                   }
               }
           }
       }

        // Display the main content when connected
        AnimatedVisibility(
            visible = isConnected,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // AnimatedVisibility drops content from composition once its fade-out ends, so any
            // state remembered inside it is lost on disconnect.
            content()
        }
    }
}
