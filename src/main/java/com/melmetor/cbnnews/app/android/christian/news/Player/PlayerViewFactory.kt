/*
 * Supplies an already built StyledPlayerView to a view-creating callback, returning the same
 * instance whatever context is passed.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerViewFactory(private val playerView: StyledPlayerView) : (Context) -> StyledPlayerView {

    override fun invoke(c: Context): StyledPlayerView {
        return playerView
    }
}
