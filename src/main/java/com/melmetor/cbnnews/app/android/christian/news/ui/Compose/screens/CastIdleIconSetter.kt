/*
 * A no-argument callback that, when invoked, puts the media route button's remote indicator back
 * to the light grey cast drawable, loaded through the given context.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context

import androidx.mediarouter.app.MediaRouteButton

import com.melmetor.cbnnews.app.android.christian.news.R

internal class CastIdleIconSetter(private val mediaRouteButton: MediaRouteButton, private val context: Context) : () -> Unit {
    override fun invoke() {
        mediaRouteButton.setRemoteIndicatorDrawable(context.getDrawable(R.drawable.ic_cast_light_grey_24dp))
    }
}
