/*
 * Shared no-op callback for menu slots that need a () -> Unit but should do nothing.
 */
package com.melmetor.cbnnews.app.android.christian.news

internal object BottomBarEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
