/*
 * The list holds only POST_NOTIFICATIONS, a runtime permission since Android 13 (API 33).
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import android.Manifest

fun samplePermissions(): List<String> {
    return listOf(
        NOTIFICATION_PERMISSION
    )
}

const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
