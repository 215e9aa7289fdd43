/*
 * Takes a permission request's granted flag and reports it to the permissions view model as a
 * POST_NOTIFICATIONS result, along with the shared denied flag read at call time.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.os.Build
import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionsViewModel
import kotlin.jvm.internal.Ref

class NotificationPermissionResultLauncher(
    private val viewModel: PermissionsViewModel,
    private val notificationPermissionDenied: Ref.BooleanRef
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        // POST_NOTIFICATIONS needs API 33, so below it the result is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.onPermissionResult(android.Manifest.permission.POST_NOTIFICATIONS, isGranted, notificationPermissionDenied.element )
        }
    }
}
