/*
 * Delivers the live schedule list and lets the sender ask whether the schedule is currently shown.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;

import java.util.List;

public interface ScheduleDataCallback {
    void loadScheduleData(List<LiveScheduleItem> scheduleList);
    boolean checkIfShown();
}
