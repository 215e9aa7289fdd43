/*
 * Maps one show's JSON (title, thumbnail, thumbnailSmall and a "videos" array of NewsItem) onto
 * private fields with getters and setters. The videos array lands in the field newsItems and is
 * reached through getVideos and setVideos. withTitle, withThumbnail and withVideos set the field
 * on this same object and return it for chaining, while thumbnailSmall has only a plain setter.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Show implements Serializable  {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("thumbnailSmall")
    @Expose
    private String thumbnailSmall;

    @SerializedName("videos")
    @Expose
    private List<NewsItem> newsItems = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Show withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Show withThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * Returns the stored list itself, which is null unless the JSON or a setter supplied one.
     */
    public List<NewsItem> getVideos() {
        return newsItems;
    }

    public void setVideos(List<NewsItem> newsItems) {
        this.newsItems = newsItems;
    }

    public Show withVideos(List<NewsItem> newsItems) {
        this.newsItems = newsItems;
        return this;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

}
