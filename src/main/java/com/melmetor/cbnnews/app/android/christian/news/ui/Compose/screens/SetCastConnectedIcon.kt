/*
 * Callback that switches the media route button's remote indicator to the connected cast drawable,
 * the same swap the connectivity handler makes after reloading a stream.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.R

class SetCastConnectedIcon(
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        mediaRouteButton.let {
            it.setRemoteIndicatorDrawable(
                context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
        }
    }
}
