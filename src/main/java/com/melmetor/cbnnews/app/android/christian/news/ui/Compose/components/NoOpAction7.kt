/*
 * Stateless no-op callback object, safe to pass where an action is expected.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

object NoOpAction7 : () -> Unit {
    override fun invoke(): Unit {}
}
