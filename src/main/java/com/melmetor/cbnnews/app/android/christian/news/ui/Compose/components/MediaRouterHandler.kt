/*
 * Keeps the cast-button visibility and the phone route in sync with the MediaRouter's route list.
 * Each add, remove or change event runs the same refresh, which recounts all routes rather than
 * looking only at the route in the event.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.mediarouter.media.MediaRouter

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration

class MediaRouterHandler(
    private val mediaRouter: MediaRouter,
    private val configuration: CBNPlayerConfiguration
) : MediaRouter.Callback() {

    private fun updateMyRouteList() {
        // The button shows only when more than one route is known; with one or none it is hidden.
        if (mediaRouter.routes.size > 1) {
            configuration.onShowCastButton(true)
        } else {
            configuration.onShowCastButton(false)
        }
        // Every route named "Phone" is passed to onMediaRouteChanged, once per match, on each add,
        // remove or change event.
        mediaRouter.routes.forEach { routeInfo ->
            if (routeInfo.name == "Phone") {
                configuration.onMediaRouteChanged(routeInfo)
            }
        }
    }

    /**
     * All three callbacks ignore their arguments and refresh from mediaRouter.routes.
     */
    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
        updateMyRouteList()
    }

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
        updateMyRouteList()
    }

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
        updateMyRouteList()
    }
}
