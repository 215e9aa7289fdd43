/*
 * One named feed section holding separate video and news item lists; EntireFeed carries a list of
 * these sections.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Feeddata implements Serializable
{
    @SerializedName("sectionName")
    public String sectionName;

    @SerializedName("videofeed")
    public List<NewsItem> videoFeed;

    @SerializedName("newsfeed")
    public List<NewsItem> newsFeed;


}
