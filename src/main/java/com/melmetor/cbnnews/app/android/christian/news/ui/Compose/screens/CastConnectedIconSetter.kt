/*
 * A no-argument callback that, when invoked, switches the media route button's remote indicator to
 * the cast-connected drawable loaded through the given context.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context

import androidx.mediarouter.app.MediaRouteButton

import com.melmetor.cbnnews.app.android.christian.news.R

internal class CastConnectedIconSetter(private val mediaRouteButton: MediaRouteButton, private val context: Context) : () -> Unit {
    override fun invoke() {
        mediaRouteButton.setRemoteIndicatorDrawable(context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
    }
}
