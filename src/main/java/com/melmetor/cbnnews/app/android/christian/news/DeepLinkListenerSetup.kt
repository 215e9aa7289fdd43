/*
 * When invoked, registers a new-intent listener on the activity that passes any intent carrying
 * data to the navigation controller as a deep link, logging failures instead of rethrowing them.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Intent
import android.util.Log

import androidx.core.util.Consumer
import androidx.navigation.NavHostController

class DeepLinkListenerSetup(
    private val activity: MainComposeActivity,
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        val listener: Consumer<Intent> = Consumer { intent ->
            if (intent != null && intent.data != null) {
                try {
                    controller.handleDeepLink(intent)
                } catch (e: Exception) {
                    Log.e("MainComposeActivity", e?.localizedMessage ?: "Unknown exception")
                }
            }

        }
        // Each invoke adds another listener, and the local reference means this code never removes
        // it.
        activity?.addOnNewIntentListener(listener)

    }

}
