/*
 * Compose update callback that calls onResume on the held view, not on the view passed in.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import com.google.android.exoplayer2.ui.StyledPlayerView

internal class PlayerViewResumer(
    private val playerView: StyledPlayerView
) : Function1<StyledPlayerView, Unit> {

    override fun invoke(it: StyledPlayerView) {
        playerView.onResume()
    }
}
