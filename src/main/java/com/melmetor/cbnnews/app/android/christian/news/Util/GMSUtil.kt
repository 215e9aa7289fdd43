package com.melmetor.cbnnews.app.android.christian.news.Util

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google Play services checks. Cast needs Play services on the device.
 */
class GMSUtil {
    /**
     * True when Google Play services are present and usable on this device.
     */
    fun checkGooglePlayServices(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
