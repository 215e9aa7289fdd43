package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.navigation.NavHostController

/**
 * Navigate to live schedule screen.
 */
internal class NavigateToLiveSchedule(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Every call pushes a new live schedule entry onto the back stack.
        navController.navigate(Screens.LiveScheduleListComposable.route)
    }
}
