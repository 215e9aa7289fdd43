/*
 * Pairs a public section name with a package-private list of NewsItem read from the JSON key
 * "newsfeed".
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {
    @SerializedName("sectionName")
    public String sectionName;

    @SerializedName("newsfeed")
    List<NewsItem> newsFeed;

}
