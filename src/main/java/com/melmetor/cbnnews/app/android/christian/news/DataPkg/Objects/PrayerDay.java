package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.util.Calendar;
import java.util.List;

/**
 * One day of a PrayerMonth on the prayer calendar, with the prayers said that day (null when
 * none). currentPrayerMonth is set only on the first listed day of each month.
 */
public class PrayerDay {
    private int dayOfMonth;
    private String weekdayName;
    private Calendar calendar;
    private List<Prayer> prayerList;
    private String currentPrayerMonth;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getWeekdayName() {
        return weekdayName;
    }

    public void setWeekdayName(String weekdayName) {
        this.weekdayName = weekdayName;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public List<Prayer> getPrayerList() {
        return prayerList;
    }

    public void setPrayerList(List<Prayer> prayerList) {
        this.prayerList = prayerList;
    }

    public String getCurrentPrayerMonth() {
        return currentPrayerMonth;
    }

    public void setCurrentPrayerMonth(String currentPrayerMonth) {
        this.currentPrayerMonth = currentPrayerMonth;
    }
}
