/*
 * Callable that asks the activity's schedule view model to load its feed.
 */
package com.melmetor.cbnnews.app.android.christian.news

class LoadFeedAction(private val activity: MainComposeActivity) : () -> Unit {
    override fun invoke() {
        activity.scheduleViewModel.loadFeed()
    }
}
