/*
 * Stores the chosen media router route in shared state, replacing any earlier route, so readers of
 * that state see the new target.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.mediarouter.media.MediaRouter

internal class CastDeviceRouteSetter(
    private val castDeviceRoute: MutableState<MediaRouter.RouteInfo?>,
) : (MediaRouter.RouteInfo) -> Unit {

    override fun invoke(targetRoute: MediaRouter.RouteInfo) {
        castDeviceRoute.value = targetRoute
    }

}
