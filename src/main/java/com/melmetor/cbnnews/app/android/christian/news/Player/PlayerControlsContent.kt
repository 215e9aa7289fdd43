/*
 * Both composables hold no state. Every tap becomes a call on PlayerControl or on the given
 * callback, so the player keeps all playback state, and these redraw from the values passed in on
 * each recomposition.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

/**
 * The overlays PlayerComposer.PlayerControls and PlayerComposer.LivePreview show over the video.
 */

/**
 * The player controls over a dimmed video: top buttons, play/pause with the 30 s seeks, and the
 * seek bar, which a live stream has none of.
 */
@Composable
internal fun PlayerControlsContent(
    isFullscreen: Boolean,
    playerScreenState: PlayerScreenState,
    showClosedButton: Boolean,
    isPlaying: Boolean,
    isLive: Boolean,
    isCaptionsEnabled: Boolean,
    totalDuration: Long,
    currentTime: Long,
    bufferedPercentage: Int,
    control: PlayerControl
) {
    // SpaceBetween pins the first child to the top and the last to the bottom. For a live stream
    // only two children remain, so the center controls move down to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The bound method references on control are passed as lambdas, so each button calls
        // straight into the player.
        PlayerComposer.TopControls(
            isCaptionsEnabled = isCaptionsEnabled,
            showClosedButton = showClosedButton,
            onFullscreenClicked = control::onFullscreenClicked,
            onShareClicked = control::onShareClicked,
            onClosePlayerClicked = control::onClosePlayerClicked,
            onCaptionsStateChanged = control::onCaptionsStateChanged
        )
        PlayerComposer.CenterControls(
            isPlaying = isPlaying,
            onPlayPause = control::onPlayPause,
            onSeekBackwards = control::onSeekBackwards,
            onSeekForward = control::onSeekForward
        )
        if (!isLive) {
            PlayerComposer.BottomControls(
                totalDuration = totalDuration,
                currentTime = currentTime,
                bufferedPercentage = bufferedPercentage,
                onSeekChanged = control::onSeekChanged
            )
        }
    }
}

/**
 * The live channel image that covers the video; a tap goes to onLiveCoverClick.
 */
@Composable
internal fun LivePreviewContent(onLiveCoverClick: () -> Unit) {
    // rememberAsyncImagePainter keeps the request across recompositions and shows nothing until
    // the image arrives. Crop fills the whole area, keeps the aspect ratio and cuts off whatever
    // overflows.
    Image(
        painter = rememberAsyncImagePainter(PlayerComposer.CBN_NEWS_THUMBNAIL),
        contentDescription = "Live preview",
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onLiveCoverClick)
    )
}
