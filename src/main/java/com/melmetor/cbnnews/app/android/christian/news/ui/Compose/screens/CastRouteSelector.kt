/*
 * A route-selection callback that builds a fresh CastDeviceRouteSetter over the shared route state
 * on each call and hands it the chosen route.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.mediarouter.media.MediaRouter

internal class CastRouteSelector(private val castDeviceRouteState: MutableState<MediaRouter.RouteInfo?>) : (MediaRouter.RouteInfo) -> Unit {
    override fun invoke(it: MediaRouter.RouteInfo) = CastDeviceRouteSetter(castDeviceRouteState)(it)
}
