package com.melmetor.cbnnews.app.android.christian.news

import android.content.Intent
import android.util.Log

import androidx.core.util.Consumer
import androidx.navigation.NavHostController

class IntentListenerSetup(
    private val activity: MainComposeActivity,
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        Log.e("MainComposeActivity", "Setting listener")
        // Stored on the activity rather than in a local, so the registered instance stays
        // reachable afterwards.
        activity.currentIntentListener = Consumer { intent ->
            if (intent != null && intent.data != null) {
                try {
                    // The intro route reads the link from the intent it is handed, so it gets a
                    // copy: once data is cleared, this Intent fails the data check if delivered again.
                    controller.handleDeepLink(Intent(intent))
                    intent.data = null
                } catch (e: Exception) {
                    Log.e("MainComposeActivity", e?.localizedMessage ?: "Unknown exception")
                }
            }
        }
        activity?.currentIntentListener?.let {
            activity?.addOnNewIntentListener(it)
        }
    }

}
