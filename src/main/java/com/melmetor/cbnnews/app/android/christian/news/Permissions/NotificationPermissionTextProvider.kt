/*
 * Supplies notification-permission wording for PermissionDialog, chosen by whether the user
 * permanently declined.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

class NotificationPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): String {
        // Permanent declines get a pointer to device settings; otherwise a one-line rationale.
        return if (isPermanentlyDeclined) {
            "You have declined the notification permission. " +
                    "You can go to the News app settings on your device to grant the permission " +
                    "to receive News notificatons at a later date."
        } else {
            "This app needs permission in order to show News related notifications."
        }
    }
}
