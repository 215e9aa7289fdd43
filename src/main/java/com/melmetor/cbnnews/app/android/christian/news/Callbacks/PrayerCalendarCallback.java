package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay;

//This is used to handle content view for prayer calendar
public interface PrayerCalendarCallback {
    /**
     * Receives the PrayerDay to list. prayerArticleClicked receives a single Prayer instead.
     */
    public void showPrayerOnList( PrayerDay prayerDay);
    public void prayerArticleClicked( Prayer articleClicked);
    //This is needed to send the current month name to the activity.
    public void setMonthName(String monthName);
}
