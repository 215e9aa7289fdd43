/*
 * Sends one analytics event through the AppsFlyer SDK, carrying a single key-value pair.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import android.content.Context
import android.util.Log

import com.appsflyer.AppsFlyerLib

import java.util.LinkedHashMap

class AppsFlyerUtil {
    /**
     * The arguments come in the order value, then key. Any exception from building or logging the
     * event is caught and logged, not thrown to the caller.
     */
    fun sendAppsFlyerEvent(context: Context, value: String, key: String, eventName: String) {
        try {
            val eventValues: MutableMap<String, Any> = LinkedHashMap()
            eventValues[key] = value
            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
        } catch (e: Exception) {
            Log.e("AppsFlyer Error", e.toString())
        }
    }
}
