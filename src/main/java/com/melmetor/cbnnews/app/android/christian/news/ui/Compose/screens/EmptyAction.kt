/*
 * Shared no-argument callback that does nothing when invoked, for slots needing an action.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
