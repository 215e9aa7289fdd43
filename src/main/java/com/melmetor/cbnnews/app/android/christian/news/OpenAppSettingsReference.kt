/*
 * No-argument callback that runs the activity's openAppSettings each time it is called.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.app.Activity

class OpenAppSettingsReference(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.openAppSettings()
    }
}
