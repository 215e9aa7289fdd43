/*
 * Starts a full feed fetch only when connected and no feed data is held, and loads the schedule
 * once the fetch calls back.
 */
package com.melmetor.cbnnews.app.android.christian.news

fun loadFeedIfConnected(activity: MainComposeActivity){
    if(activity.isConnected) {
        if (activity.feed.feed.feeddata == null) {
            activity.refresh = true
            // The first argument keeps its default value
            activity.feedViewModel.getEntireFeed {
                LoadFeedAction(activity)()
            }
            // Runs right after the fetch is requested, without waiting for its callback.
            activity.initialSetupTasks()
        }
    }
}
