package com.melmetor.cbnnews.app.android.christian.news

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveCountdownFlow
import kotlin.Lazy

// Feeds the live event countdown statuses into the activity's event status state.
internal suspend fun MainComposeActivity.collectStartFlowCountdown(liveEvent: Live_Event, countDownViewModel: Lazy<LiveCountdownFlow>, activity: MainComposeActivity) {
    // Reading value creates the view model on first use; collect suspends until the countdown flow
    // ends.
    countDownViewModel.value.getCountDown(liveEvent).collect(LiveEventStatusCollector(activity))
}
