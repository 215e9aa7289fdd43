/*
 * Turns the permissions view model's dialog dismissal into a no-argument callback that callers can
 * pass around.
 */
package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionsViewModel

class DismissDialogAction(private val viewModel: PermissionsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
