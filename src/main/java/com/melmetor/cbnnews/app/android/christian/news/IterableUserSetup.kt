/*
 * Unless NewsApplication reports the user as already set, waits 1500 ms, generates an Iterable ID
 * and posts it to the feed view model.
 */
package com.melmetor.cbnnews.app.android.christian.news

import kotlinx.coroutines.delay
import com.melmetor.cbnnews.app.android.christian.news.Util.IterableUtil

suspend fun setupIterableUser(activity: MainComposeActivity){
    if(!NewsApplication.isIsIterableUserSet()) {
        delay(1500)
        val iterableUserId = IterableUtil.setGeneratedIterableID(activity)

        // A null ID leaves the flag unset, so a later call tries again.
        if (iterableUserId != null) {
            activity.feedViewModel.postIterableUserUpdate(
                iterableUserId,
                IterableUserUpdated
            )
            NewsApplication.setIsIterableUserSet(true)
        }
    }
}
