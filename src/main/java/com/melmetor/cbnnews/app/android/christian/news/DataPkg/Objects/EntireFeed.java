/*
 * Top-level feed read by Gson: shows, a watch-live item, a breaking-news item, a live event and a
 * list of named sections. errorString has no key annotation, so Gson maps it by its field name.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EntireFeed implements Serializable
{
    @SerializedName("shows")
    public List<Show> shows;

    @SerializedName("watchlive")
    public NewsItem watchLiveNews;

    @SerializedName("breakingnews")
    public NewsItem breakingNews;

    @SerializedName("live_event")
    public Live_Event live_event;

    @SerializedName("feeddata")
    public List<Feeddata> feeddata;

    public String errorString;

}
