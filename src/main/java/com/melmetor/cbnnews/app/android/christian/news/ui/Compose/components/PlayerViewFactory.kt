/*
 * Builds the player view for a Compose AndroidView: it ignores the Context and returns the held
 * view with input disabled.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context

import com.google.android.exoplayer2.ui.StyledPlayerView

internal class PlayerViewFactory(
    private val playerView: StyledPlayerView
) : Function1<Context, StyledPlayerView> {

    override fun invoke(it: Context): StyledPlayerView {
        return playerView.apply {
            isEnabled = false
        }
    }
}
