/*
 * Sets the activity's isConnected only on a true report; a false report leaves it unchanged.
 */
package com.melmetor.cbnnews.app.android.christian.news

class ConnectionListener(private val activity: MainComposeActivity) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        if(isConnected)
            activity.isConnected = isConnected

    }

}
