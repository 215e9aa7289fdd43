/*
 * Same behavior as DismissDialogAction: each call runs dismissDialog on the given permissions view
 * model.
 */
package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionsViewModel

class DismissDialogReference(private val viewModel: PermissionsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
