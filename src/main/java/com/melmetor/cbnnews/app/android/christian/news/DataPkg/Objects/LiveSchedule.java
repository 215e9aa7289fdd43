/*
 * Wraps a list of live schedule items. The list is public, and the getter and setter hand over the
 * same reference, so changes made through any of them are shared.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.io.Serializable;
import java.util.List;

public class LiveSchedule implements Serializable
{
    public List<LiveScheduleItem> getLiveScheduleList()
    {
        return liveScheduleList;
    }

    public void setLiveScheduleList(List<LiveScheduleItem> liveScheduleList)
    {
        this.liveScheduleList = liveScheduleList;
    }

    public List<LiveScheduleItem> liveScheduleList;
}
