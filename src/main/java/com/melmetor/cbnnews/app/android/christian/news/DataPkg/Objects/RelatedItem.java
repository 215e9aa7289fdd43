/*
 * Maps a related story's JSON keys (title, two thumbnails, link, externalLink, brightcoveVideoId
 * and nodeId) onto private fields. Each field has a getter, a setter and a with method. The with
 * methods assign to this same object and return it, so calls chain: new
 * RelatedItem().withTitle(t).withNodeId(id) yields one object with both fields set.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelatedItem implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("thumbnail4x3")
    @Expose
    private String thumbnail4x3;
    @SerializedName("thumbnail16x9")
    @Expose
    private String thumbnail16x9;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing
     * getExternalLink() into a boolean then throws NullPointerException.
     */
    @SerializedName("externalLink")
    @Expose
    private Boolean externalLink;
    @SerializedName("brightcoveVideoId")
    @Expose
    private String brightcoveVideoId;
    @SerializedName("nodeId")
    @Expose
    private String nodeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Mutates this instance rather than copying it, so any other reference to the same object also
     * sees the new title.
     */
    public RelatedItem withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getThumbnail4x3() {
        return thumbnail4x3;
    }

    public void setThumbnail4x3(String thumbnail4x3) {
        this.thumbnail4x3 = thumbnail4x3;
    }

    /**
     * Although the parameter is named thumbnail, it fills only the 4x3 field and leaves
     * thumbnail16x9 as it was.
     */
    public RelatedItem withThumbnail4x3(String thumbnail) {
        this.thumbnail4x3 = thumbnail;
        return this;
    }

    public String getThumbnail16x9() {
        return thumbnail16x9;
    }

    public void setThumbnail16x9(String thumbnail16x9) {
        this.thumbnail16x9 = thumbnail16x9;
    }

    public RelatedItem withThumbnail16x9(String thumbnail16x9) {
        this.thumbnail16x9 = thumbnail16x9;
        return this;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public RelatedItem withLink(String link) {
        this.link = link;
        return this;
    }

    public Boolean getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(Boolean externalLink) {
        this.externalLink = externalLink;
    }

    public RelatedItem withExternalLink(Boolean externalLink) {
        this.externalLink = externalLink;
        return this;
    }

    public String getBrightcoveVideoId() {
        return brightcoveVideoId;
    }

    public void setBrightcoveVideoId(String brightcoveVideoId) {
        this.brightcoveVideoId = brightcoveVideoId;
    }

    public RelatedItem withBrightcoveVideoId(String brightcoveVideoId) {
        this.brightcoveVideoId = brightcoveVideoId;
        return this;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public RelatedItem withNodeId(String nodeId) {
        this.nodeId = nodeId;
        return this;
    }
}
