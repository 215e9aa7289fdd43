/*
 * Sets the held MediaRouteButton's remote indicator back to the light grey idle cast drawable,
 * loaded from the held Context on each call, and is the counterpart of ConnectedCastIconSetter.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context

import androidx.mediarouter.app.MediaRouteButton

import com.melmetor.cbnnews.app.android.christian.news.R

class IdleCastIconSetter(
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        showIdleIcon()
    }

    private fun showIdleIcon() {
        val drawable = context.getDrawable(R.drawable.ic_cast_light_grey_24dp)
        mediaRouteButton.setRemoteIndicatorDrawable(drawable)
    }
}
