/*
 * Back action for the screen: on a phone in fullscreen it first rotates the activity through
 * UI_Util.rotate, then pops the navigation back stack in every case.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util

class FullscreenBackHandler(
    private val isTablet: Boolean,
    private val context: Context,
    private val navController: NavHostController,
    private val isFullscreen: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Tablets skip the rotation, so only phone fullscreen is undone before leaving.
        if (isFullscreen.value && !isTablet) {
            UI_Util.rotate(context.findActivity(), true)
        }
        navController.popBackStack()
    }
}
