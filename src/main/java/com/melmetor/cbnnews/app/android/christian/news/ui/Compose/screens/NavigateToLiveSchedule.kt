/*
 * Opens the live schedule list screen by navigating to its route with the given controller.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.navigation.NavHostController

internal class NavigateToLiveSchedule(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(Screens.LiveScheduleListComposable.route)
    }

}
