package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

/**
 * A story prayed for, as read with Gson from the prayer data: the story and the ISO date
 * ("yyyy-MM-dd...") it was prayed for.
 */
public class CompletedPrayerArticle {
    private NewsItem newsItem;
    private String date;

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public String getDate() {
        return date;
    }
}
