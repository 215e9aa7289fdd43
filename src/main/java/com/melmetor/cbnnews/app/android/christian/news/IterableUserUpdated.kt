/*
 * Empty completion callback passed when posting the Iterable user update.
 */
package com.melmetor.cbnnews.app.android.christian.news

object IterableUserUpdated : () -> Unit{
    override fun invoke() {
    }

}
