package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.util.Date;

// Object to capture user's ID and prayer dates
public class Prayer {

    /**
     * Primitive int, so it reads 0 until set.
     */
    private int prayerID;
    private String userID;
    private Date prayerDate; // this is the date the user prayed
    private Date prayerDateMonth;
    private NewsItem newsItem; // This is the news item object for the one prayed for

    public int getPrayerID() {
        return prayerID;
    }

    public void setPrayerID(int prayerID) {
        this.prayerID = prayerID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns the stored Date instance, not a copy, so mutating it changes this Prayer. The
     * setters keep the caller's instance the same way.
     */
    public Date getPrayerDate() {
        return prayerDate;
    }

    public void setPrayerDate(Date prayerDate) {
        this.prayerDate = prayerDate;
    }

    public Date getPrayerDateMonth() {
        return prayerDateMonth;
    }

    public void setPrayerDateMonth(Date prayerDateMonth) {
        this.prayerDateMonth = prayerDateMonth;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }
}
