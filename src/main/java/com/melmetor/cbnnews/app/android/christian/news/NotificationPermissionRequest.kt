/*
 * Launches the given launcher for POST_NOTIFICATIONS; the granted flag comes back through the
 * launcher's own callback.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.Manifest

import androidx.activity.compose.ManagedActivityResultLauncher

fun requestNotificationPermission(requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>) {
    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
}
