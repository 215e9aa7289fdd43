/*
 * Checks whether the activity already holds every permission in the array, and if not, starts one
 * system request for the whole array. The outcome is delivered to the activity's permission-result
 * callback under callbackId.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionRequester {
    fun checkEventPermission (
        activity: Activity,
        callbackId: Int,
        permissionsArray: Array<String>
    ): Boolean {

        // Starts true and, once any permission is not granted, stays false for the rest of the
        // loop.
        var allGranted: Boolean = true

        permissionsArray?.forEach { permission ->
            allGranted = allGranted && ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
            if (!allGranted) {
                return@forEach
            }
        }
        if (!allGranted) {
            ActivityCompat.requestPermissions(
                activity,
                permissionsArray,
                callbackId
            )
            return false
        }
        return true
    }
}
