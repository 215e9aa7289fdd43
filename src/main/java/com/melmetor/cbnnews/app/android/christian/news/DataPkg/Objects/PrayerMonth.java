/*
 * Groups one month's numbers (start day, month, year and day count), its name and a list of
 * PrayerDay entries behind plain getters and setters, with no calculation or checks linking them.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.util.ArrayList;

public class PrayerMonth {

    /**
     * The int fields stay 0 until set, and nothing here derives numDaysInMonth or monthStartDay
     * from month and year.
     */
    private int monthStartDay;
    private int month;
    private int year;
    private int numDaysInMonth;
    private String monthName;

    /**
     * The list is null until setPrayerDays runs. The setter keeps the caller's list and the getter
     * returns that same list, so edits on either side change this month's days.
     */
    private ArrayList<PrayerDay> prayerDays;

    public int getMonthStartDay() {
        return monthStartDay;
    }

    public void setMonthStartDay(int monthStartDay) {
        this.monthStartDay = monthStartDay;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int monthName) {
        this.month = monthName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getNumDaysInMonth() {
        return numDaysInMonth;
    }

    public void setNumDaysInMonth(int numDaysInMonth) {
        this.numDaysInMonth = numDaysInMonth;
    }

    public ArrayList<PrayerDay> getPrayerDays() {
        return prayerDays;
    }

    public void setPrayerDays(ArrayList<PrayerDay> prayerDays) {
        this.prayerDays = prayerDays;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
