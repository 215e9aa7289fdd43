/*
 * Builds a flow that waits until an event's start time and emits LIVE, then waits until its end
 * time and emits POST. Times are read as epoch seconds and compared with the current time divided
 * by 1000. Each timer returns without emitting if its time has already passed, so a collector only
 * sees statuses still ahead. The two waits run one after the other in the same flow, and the end
 * timer reads the clock again after the start wait ends.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.lifecycle.ViewModel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LiveCountdownFlow : ViewModel() {

    fun getCountDown(liveEvent: Live_Event): Flow<LiveUtil.EventStatus> = flow {
        // Both times are parsed up front, before any waiting starts
        val startTime = liveEvent.startTime?.toLong()
        val endTime = liveEvent.endTime?.toLong()
        startTime?.let {
            flowTimerForLive(it, this)
        }
        endTime?.let {
            flowTimerForPost(it, this)
        }
    }

    private suspend fun flowTimerForLive(
        liveTime: Long?,
        flowTime: FlowCollector<LiveUtil.EventStatus>
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis <= 0L) return
        val currentTime = currentTimeMillis / 1000
        if (liveTime == null) return
        if (currentTime >= liveTime) return
        // The extra 1000 ms lands the emission just past the boundary; for example, liveTime 1000
        // and currentTime 990 give 1000 + 10 * 1000 = 11000 ms.
        delay(1000 + (liveTime - currentTime) * 1000)
        flowTime.emit(LiveUtil.EventStatus.LIVE)
    }

    private suspend fun flowTimerForPost(
        liveTime: Long,
        flowTime: FlowCollector<LiveUtil.EventStatus>
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis <= 0L) return
        val currentTime = currentTimeMillis / 1000
        if (currentTime >= liveTime) {
            return
        }
        // Same delay formula as the live timer, measured from the clock reading taken after any
        // live wait has finished.
        delay(1000 + (liveTime - currentTime) * 1000)
        flowTime.emit(LiveUtil.EventStatus.POST)
    }
}
