/*
 * Callback that sets the media route button's remote indicator to the light grey cast drawable,
 * the counterpart of the connected icon.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.R

class SetCastLightIcon(
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        mediaRouteButton.let {
            it.setRemoteIndicatorDrawable(context.getDrawable(R.drawable.ic_cast_light_grey_24dp))
        }
    }
}
