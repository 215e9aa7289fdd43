/*
 * Copies every connectivity report, true or false, into the activity's isConnected flag.
 */
package com.melmetor.cbnnews.app.android.christian.news

class ConnectionUpdate(private val activity: MainComposeActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        activity.isConnected = isConnected
    }
}
