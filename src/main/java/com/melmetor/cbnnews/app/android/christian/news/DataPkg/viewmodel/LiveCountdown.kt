/*
 * Turns a start time in epoch seconds into a LiveData flag that becomes true when that time
 * arrives, using one CountDownTimer that onCleared cancels.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LiveCountdown : ViewModel() {
    private val isLive = MutableLiveData<Boolean>()
    private var timer: CountDownTimer? = null

    /**
     * Each call starts a new timer against the same LiveData, replacing any earlier one.
     */
    fun getIsLive(liveTime: Long): LiveData<Boolean> {
        setTimerForLive(liveTime)
        return isLive
    }

    fun setTimerForLive(liveTime: Long) {
        val timeMilli = System.currentTimeMillis()
        if (timeMilli > 0) {
            val timeSeconds = timeMilli / 1000
            if (timeSeconds < liveTime) {
                // At 1,000,500 ms the time is 1000 s, so a liveTime of 1060 gives a 60,000 ms
                // timer; a liveTime already reached starts no timer.
                val timeForLive = (liveTime - timeSeconds) * 1000
                timer?.cancel()
                timer = object : CountDownTimer(timeForLive, 1000) {
                    override fun onTick(l: Long) {}
                    override fun onFinish() {
                        isLive.postValue(true)
                    }
                }.start()
            }
        }
    }

    override fun onCleared() {
        // Stops a pending timer so it cannot post to isLive after the ViewModel is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}
