/*
 * A no-argument callback that sets the held MediaRouteButton's remote indicator to the connected
 * cast drawable, loading that drawable from the held Context each time it runs.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context

import androidx.mediarouter.app.MediaRouteButton

import com.melmetor.cbnnews.app.android.christian.news.R

class ConnectedCastIconSetter (
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        showConnectedIcon()
    }

    private fun showConnectedIcon() {
        mediaRouteButton.setRemoteIndicatorDrawable(
            context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
    }
}
