/*
 * Shared click handler for any () -> Unit slot; it does nothing.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

object CloseImageNoOpClick : () -> Unit {
    // No-op click handler
    override fun invoke() {
    }

}
