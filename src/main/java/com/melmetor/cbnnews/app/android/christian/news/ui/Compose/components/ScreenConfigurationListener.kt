/*
 * Runs the fullscreen button's logic along one of three paths: a tablet whose configuration shows
 * the close button, any other tablet, and a phone. Each path sets the shared screen state and
 * focus flag through their delegates, may request an activity orientation, and reports both to the
 * configuration with the playback position. That position comes from the cast player while casting
 * and from the ExoPlayer otherwise. The caller's callback runs last, after all configuration
 * callbacks, and receives the final focus value.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import kotlin.jvm.internal.Ref

/**
 * Handles the fullscreen button: updates orientation, screen state and focus,
 * and reports the changes together with the current playback position.
 */
internal class ScreenConfigurationListener(
    private val isTablet: Boolean,
    private val configuration: CBNPlayerConfiguration,
    private val context: Context,
    private val castPlayer: Ref.ObjectRef<CastPlayer?>,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    screenStateDelegate: MutableState<PlayerScreenState>,
    isFocusedDelegate: MutableState<Boolean>
) : (Function1<Boolean, Unit>) -> Unit {
    private var screenState by screenStateDelegate
    private var isFocused by isFocusedDelegate

    override fun invoke(onScreenConfigurationChanged: Function1<Boolean, Unit>) {
        // Close-button tablet path: the new screen state comes from the current orientation and
        // the previous state, and focus is derived from it; here focus is reported before the
        // screen state, unlike the other paths.
        if (isTablet && configuration.showClosedButton) {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The Fullscreen assignment is followed at once by a check that matches it, so in
                // portrait this branch always ends in HalfFull and asks UI_Util to rotate.
                screenState = PlayerScreenState.Fullscreen
                // handle rotation
                if (screenState == PlayerScreenState.Fullscreen) {
                    screenState = PlayerScreenState.HalfFull
                    UI_Util.rotate(context.findActivity(), false)
                }
            } else {
                // In landscape HalfFull steps up to Fullscreen; any other state unlocks rotation
                // to the user's choice, then picks Portrait or HalfFull from the orientation read
                // right after that request.
                screenState = when (screenState) {
                    PlayerScreenState.HalfFull -> {
                        PlayerScreenState.Fullscreen
                    }
                    else -> {
                        context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            PlayerScreenState.Portrait
                        } else {
                            PlayerScreenState.HalfFull
                        }
                    }
                }
            }
            // Only Fullscreen counts as focused; this when is an expression without an else
            // branch, so a new PlayerScreenState value would need a branch here to compile.
            isFocused = when (screenState) {
                PlayerScreenState.Portrait, PlayerScreenState.HalfFull -> {
                    false
                }
                PlayerScreenState.Fullscreen -> {
                    true
                }
            }
            configuration.onFocusChanged(
                isFocused, if (configuration.isCasting) {
                    // A null cast player reports position 0 instead of failing.
                    castPlayer.element?.currentPosition ?: 0
                } else {
                    exoPlayer.element.currentPosition
                }
            )
            configuration.onScreenStateChange(screenState)
        } else if (isTablet) {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                screenState = PlayerScreenState.Fullscreen
                configuration.onScreenStateChange(screenState)
                isFocused = true
                configuration.onFocusChanged(
                    isFocused, if (configuration.isCasting) {
                        castPlayer.element?.currentPosition ?: 0
                    } else {
                        exoPlayer.element.currentPosition
                    }
                )
            } else {
                isFocused = false
                context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                screenState = PlayerScreenState.Portrait
                UI_Util.rotate(context.findActivity(), false)
                configuration.onScreenStateChange(screenState)
                configuration.onFocusChanged(
                    isFocused, if (configuration.isCasting) {
                        castPlayer.element?.currentPosition ?: 0
                    } else {
                        exoPlayer.element.currentPosition
                    }
                )
            }
        } else {
            // Phone path: focus simply flips and the screen state follows it, so unfocused
            // Portrait becomes focused Fullscreen and the reverse, with UI_Util.rotate called with
            // false on every tap.
            UI_Util.rotate(context.findActivity(), false)
            isFocused = !isFocused
            // Update screen state based on focus
            screenState = if (isFocused) {
                PlayerScreenState.Fullscreen
            } else {
                PlayerScreenState.Portrait
            }
            configuration.onScreenStateChange(screenState)
            configuration.onFocusChanged(
                isFocused, if (configuration.isCasting) {
                    castPlayer.element?.currentPosition ?: 0
                } else {
                    exoPlayer.element.currentPosition
                }
            )
        }
        // Receives the focus value left by whichever path ran, so the caller sees true exactly
        // when the player ends up focused.
        onScreenConfigurationChanged.invoke(isFocused)
    }
}
