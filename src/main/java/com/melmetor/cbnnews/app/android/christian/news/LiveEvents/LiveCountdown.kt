/*
 * Tracks when a live event starts and ends using countdown timers held in a ViewModel. Callers
 * pass epoch-second times. Each setter acts only if its time is still ahead: it then cancels its
 * previous timer and starts one whose finish posts LIVE or POST to eventStatus and true to the
 * matching flag. A time already past neither starts a timer nor cancels one still running, so
 * observers keep their last value. All three timers are cancelled when the ViewModel is cleared.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event

class LiveCountdown : ViewModel() {
   private  val isLive = MutableLiveData<Boolean>()
   private  val isPost = MutableLiveData<Boolean>()
    /**
     * Written by both the start and end timers, so whichever finishes last sets the status.
     */
    internal val eventStatus = MutableLiveData<LiveUtil.EventStatus>()
    private var liveTimer: CountDownTimer? = null
    private var postTimer: CountDownTimer? = null
    private var reCheckTimer: CountDownTimer? = null

    /**
     * The returned flag only ever becomes true, posted when the start timer or the recheck timer
     * finishes.
     */
    fun getIsLive(liveTime : Long):LiveData<Boolean>{
        setTimerForLive(liveTime)
        return isLive
    }

    /**
     * A null start or end time starts no timer for it. Each call starts fresh timers, replacing
     * any earlier ones, and returns the same eventStatus.
     */
    fun getLiveEventCounter(liveEvent: Live_Event):LiveData<LiveUtil.EventStatus>{
        val liveTime = liveEvent.startTime?.toLong()
        val postTime = liveEvent.endTime?.toLong()
        liveTime?.let { setTimerForLive(it) }
        postTime?.let { setTimerForPost(it) }
        return eventStatus
    }

    // liveTime is in epoch seconds; the timer fires one second after it has passed
    fun setTimerForLive(liveTime : Long){
        val currentTime = System.currentTimeMillis()
        if (currentTime > 0) {
            if ((currentTime / 1000) < liveTime) {
                liveTimer?.cancel()
                // Example: now 1000400 ms gives 1000 s, and liveTime 1010 gives (1010 − 1000) ×
                // 1000 + 1000 = 11000 ms. Ticks come every second but onTick ignores them.
                liveTimer = object : CountDownTimer(((liveTime - (currentTime / 1000)) * 1000) + 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // postValue delivers the update on the main thread, so observers see it
                        // even if this runs elsewhere.
                        eventStatus.postValue(LiveUtil.EventStatus.LIVE)
                        isLive.postValue(true)
                    }
                }.start()
            }
        }
    }
    fun getIsPostLive(liveTime : Long):LiveData<Boolean>{
        setTimerForPost(liveTime)
        return isPost
    }

    fun setTimerForPost(liveTime : Long){
        val currentTime = System.currentTimeMillis()
        if (currentTime > 0) {
            // Same arithmetic as setTimerForLive, applied to the end time.
            if ((currentTime / 1000) < liveTime) {
                postTimer?.cancel()
                postTimer = object : CountDownTimer(((liveTime - (currentTime / 1000)) * 1000) + 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        eventStatus.postValue(LiveUtil.EventStatus.POST)
                        isPost.postValue(true)
                    }
                }.start()
            }
        }
    }

    fun setReCheckTimer(){
        reCheckTimer?.cancel()
        // A fixed 10-second timer that sets isLive to true whatever the event times are. Calling
        // again restarts the 10 seconds.
        reCheckTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                isLive.postValue(true)
            }
        }.start()
    }

    /**
     * Cancelling here stops timers from posting to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        liveTimer?.cancel()
        postTimer?.cancel()
        reCheckTimer?.cancel()
        super.onCleared()
    }
}
