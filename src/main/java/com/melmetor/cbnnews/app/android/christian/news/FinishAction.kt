/*
 * Callable that finishes the activity when invoked.
 */
package com.melmetor.cbnnews.app.android.christian.news

class FinishAction(private val activity: MainComposeActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
