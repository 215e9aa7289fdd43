/*
 * Collects live event statuses from a flow and writes each one into the activity's
 * eventStatusState, so Compose content reading it recomposes.
 */
package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import kotlinx.coroutines.flow.FlowCollector

class LiveEventStatusCollector(val activity: MainComposeActivity): FlowCollector<LiveUtil.EventStatus> {
    override suspend fun emit(value: LiveUtil.EventStatus) {
        activity.eventStatusState.value = value
    }
}
