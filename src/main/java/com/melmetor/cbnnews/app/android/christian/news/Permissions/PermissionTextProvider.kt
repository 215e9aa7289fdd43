/*
 * Supplies permission text that depends on whether the user declined permanently.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

interface PermissionTextProvider {
    fun getDescription(isPermanentlyDeclined: Boolean): String
}
