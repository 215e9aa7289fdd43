/*
 * Holds a composable route button whose body is empty, so it emits nothing.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import androidx.compose.runtime.Composable

object MediaRouteButtonFactory {

    @Composable
    fun RouteButton() {

    }

}
