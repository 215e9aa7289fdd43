/*
 * Keeps the live schedule list in LiveData that ScheduleBuilder fills. Unlike FeedViewModel, the
 * constructor loads nothing, so a caller must invoke loadFeed before observers of
 * getScheduleLiveData receive a list.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.ScheduleBuilder;

import java.util.List;

public class ScheduleViewModel extends ViewModel {
    private MutableLiveData<List<LiveScheduleItem>> schdeuleLiveData = new MutableLiveData<>();

    public ScheduleViewModel() {
    }

    public MutableLiveData<List<LiveScheduleItem>> getScheduleLiveData() {

        return schdeuleLiveData;
    }

    public void loadFeed() {
        // Logged at error level on every call, so each schedule refresh shows even in
        // error-filtered logs.
        Log.e("ScheduleViewModel", "loadFeed");
        ScheduleBuilder.populateSchedule(schdeuleLiveData);
    }

}
