/*
 * Shows the upcoming live schedule in a list and reports the current show to the hosting activity.
 * Each onResume registers a schedule observer through DataUtil and replaces the SchedulerUtil
 * timer, both with this fragment as callback. Updates reach loadScheduleData, which lists every
 * item after the first and passes the first item's name and timestamp to a LiveUpdateCallback
 * activity. onPause cancels the timer and the posted runnable. The close button appears in
 * landscape and asks a UICallbacks activity to hide the schedule.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LiveUpdateCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ScheduleDataCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.SchedulerUtil;
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.ScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveNewsFragment extends Fragment implements ScheduleDataCallback {

    /**
     * Latest full list, including the current show that the adapter leaves out.
     */
    List<LiveScheduleItem> scheduleDataSet = new ArrayList<>();
    private RecyclerView rvSchedule;
    ScheduleAdapter scheduleAdapter;
    boolean tabletSize = false;
    int orientation;
    private ImageButton ib_close_schedule;

    //scheduler util
    private ScheduleViewModel scheduleViewModel;
    private Observer<List<LiveScheduleItem>> scheduleObserver;
    private SchedulerUtil schedulerUtil;

    /**
     * Set once a current show with a positive timestamp has been reported; cleared in onPause.
     */
    boolean hasBeenStarted = false;
    private Runnable runnableScheduler;
    /**
     * Start of the interval that getLiveTime measures; set when the view is created and reset by
     * each getLiveTime call.
     */
    private long liveTimeLastValue = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.live_schedule_layout, container, false);

        rvSchedule = view.findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity().getApplicationContext());
        rvSchedule.setLayoutManager(llm);

        ib_close_schedule = view.findViewById(R.id.ib_close_schedule);

        liveTimeLastValue = System.currentTimeMillis();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        new DataUtil().createScheduleObserver(this, this);

        // Device class and orientation are read on each resume; onConfigurationChanged relies on
        // tabletSize from here.
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        orientation = getResources().getConfiguration().orientation;

        //cancel previous schedule
        if (schedulerUtil != null)
            schedulerUtil.cancelScheduleTimer();

        //start new scheduler
        schedulerUtil = new SchedulerUtil();
        schedulerUtil.updateLiveChannelInfoScheduler(this, this);

        if (ib_close_schedule != null) {

            ib_close_schedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null && getActivity() instanceof UICallbacks)
                        ((UICallbacks) getActivity()).moveLiveScheduleLandscape(false);
                }
            });

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ib_close_schedule.setVisibility(View.VISIBLE);
            } else {
                ib_close_schedule.setVisibility(View.GONE);
            }
        }

        scheduleLive_FB_Analytic();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (schedulerUtil != null)
            schedulerUtil.cancelScheduleTimer();
        hasBeenStarted = false;
        // Removes the pending runnable so it stops reposting itself; the next onResume posts a
        // fresh one.
        handler.removeCallbacks(runnableScheduler);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tablets toggle the button on rotation; elsewhere the visibility set in onResume
        // holds until the next resume.
        if (tabletSize) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ib_close_schedule.setVisibility(View.VISIBLE);
            } else {
                ib_close_schedule.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadScheduleData(List<LiveScheduleItem> liveItems) {

        // A null or empty list is ignored, leaving the current adapter in place.
        if (liveItems != null && liveItems.size() > 0) {

            List<LiveScheduleItem> scheduleItemList = new ArrayList<>();
            scheduleItemList.addAll(liveItems);

            //Remove first item because this is already showing as current show
            scheduleItemList.remove(0);

            scheduleDataSet = liveItems;

            // A new adapter is built on each update, over a copy without the first item.
            scheduleAdapter = new ScheduleAdapter(scheduleItemList, getActivity());

            if (rvSchedule != null) {
                rvSchedule.setAdapter(scheduleAdapter);

                //Update now watching
                if (liveItems.get(0).getShowname() != null) {
                    String show = liveItems.get(0).getShowname();

                    // The now-playing update needs a non-null name and a positive timestamp. With
                    // 3 items, the list shows items 2 and 3, while item 1's name and timestamp go
                    // to the activity.
                    if (liveItems.get(0).getTimestamp() != null && (liveItems.get(0).getTimestamp() > 0)) {
                        Long timeRemaining = liveItems.get(0).getTimestamp();

                        if (getActivity() instanceof LiveUpdateCallback) {
                            ((LiveUpdateCallback) getActivity()).updateNowPlaying(show, timeRemaining);
                        }

                        hasBeenStarted = true;
                    }
                }
            }
        }
    }

    private void scheduleLive_FB_Analytic() {
        // First run after 5 seconds, then reschedules itself every 5 minutes
        runnableScheduler = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 5000 * 60);//5 minutes
            }
        };
        handler.postDelayed(runnableScheduler, 5000);
    }

    @Override
    public boolean checkIfShown() {
        // isVisible is true only while the fragment is added, not hidden, and its view is attached
        // and shown.
        return this.isVisible();
    }

    /**
     * Returns whole seconds since the previous call or view creation, then restarts the interval:
     * 90,500 ms gives 90.0 because the long division drops the remainder.
     */
    private double getLiveTime() {
        long time = System.currentTimeMillis();
        double secondsPassed = (time - liveTimeLastValue) / 1000;

        liveTimeLastValue = time;
        return secondsPassed;
    }

    /**
     * Lets the host stop the schedule timer without pausing the fragment.
     */
    public void cancelTimer() {
        if (schedulerUtil != null)
            schedulerUtil.cancelScheduleTimer();
    }
}
