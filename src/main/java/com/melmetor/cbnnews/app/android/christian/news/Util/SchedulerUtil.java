/*
 * Runs a self-restarting countdown timer that, at the end of each 30-second run, asks DataUtil to
 * create a schedule observer for a live news fragment; the timer can also be cancelled.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.os.CountDownTimer;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ScheduleDataCallback;
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.LiveNewsFragment;

public class SchedulerUtil {

    CountDownTimer countDownTimer;

    /**
     * The first refresh comes only after a full 30 seconds. Calling this again replaces
     * countDownTimer without cancelling the earlier timer, so cancelScheduleTimer then stops only
     * the latest one.
     */
    public void updateLiveChannelInfoScheduler(final ScheduleDataCallback scheduleDataCallback, final LiveNewsFragment liveNewsFragment) {

        // Refreshes the live schedule every 30 seconds while the fragment stays visible
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // If either check fails, start() is not called and the timer stays stopped until
                // this method runs again.
                if (scheduleDataCallback.checkIfShown()) {

                    if (liveNewsFragment != null && liveNewsFragment.isVisible()) {

                        (new DataUtil()).createScheduleObserver(liveNewsFragment, scheduleDataCallback);
                        // start() restarts this same CountDownTimer, and that is what makes the
                        // refresh repeat.
                        start();

                    }
                }
            }
        }.start();
    }

    public void cancelScheduleTimer() {
        if(countDownTimer != null)        countDownTimer.cancel();
    }
}
