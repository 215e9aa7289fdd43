/*
 * Models one story as Gson reads it from JSON, plus client-side fields that no JSON key names,
 * such as VideoURL, adURL, seriesName, captionFilePath and storyPrayedFor. relatedItems nests
 * further NewsItem objects, so one item can carry a tree of items. Because the class is
 * Serializable, a whole item, with its nested items and its PrayerPoint, can pass through Java
 * serialization. Apart from the two constants, every member is a plain getter or setter that
 * stores or returns a value with no checks.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsItem implements Serializable {

    /**
     * The private prefix ends in '=', so an id string is appended directly after it.
     */
    private static final String M3U8_URL = "https://services.melmetor.com/Feeds/Video/BC/M3U8.aspx?id=";

    /**
     * This is a public base address ending in '=', and callers concatenate an id string right
     * after it.
     */
    public static final String STORY_URL = "https://www1.melmetor.com/app_feeds/rss/news/article.php?nid=";

    /**
     * The field starts as null, so an item built in code has no id until setNodeId runs. Gson
     * calls the no-argument constructor first, and the JSON value then replaces the null.
     */
    @SerializedName("nodeId")
    @Expose
    private String nodeId = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("newsHeading")
    @Expose
    private String newsHeading;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("thumbnail4x3")
    @Expose
    private String thumbnail4x3;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("thumbnail16x9")
    @Expose
    private String thumbnail16x9;
    /**
     * Primitive booleans here and in specialCoverage default to false when the JSON omits the key,
     * so an absent key and an explicit false look the same.
     */
    @SerializedName("externalLink")
    @Expose
    private boolean externalLink;
    @SerializedName("brightcoveVideoId")
    @Expose
    private String brightcoveVideoId;
    @SerializedName("publicationDate")
    @Expose
    private String publicationDate;
    @SerializedName("publicationTimestamp")
    @Expose
    private String publicationTimestamp;
    @SerializedName("specialCoverage")
    @Expose
    private boolean specialCoverage;
    @SerializedName("relatedItems")
    private List<NewsItem> relatedItems;
    private String VideoURL = null;
    private String adURL = null;
    private String adVMAP= null;
    private boolean isWatchStory = false; // true if Watch, false if News
    @SerializedName("keywords")
    private String keywords = null;
    private String seriesName = null;
    private String captionFilePath = null;
    private boolean isShow = false;
    private boolean storyPrayedFor = false;
    /**
     * The JSON key "key" fills this field, which is reached through getBcKey and setBcKey.
     */
    @SerializedName("key")
    @Expose
    private String bcKey;
    /**
     * When this field is non-null, the object it holds must be Serializable, or writing the
     * NewsItem with ObjectOutputStream throws NotSerializableException.
     */
    private PrayerPoint prayerPoints = null;
    @Expose
    private String captionURL;
    @Expose
    private String bcPolicyID;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsHeading() {
        return newsHeading;
    }

    public void setNewsHeading(String newsHeading) {
        this.newsHeading = newsHeading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumbnail4x3() {
        return thumbnail4x3;
    }

    public void setThumbnail4x3(String thumbnail4x3) {
        this.thumbnail4x3 = thumbnail4x3;
    }

    public String getThumbnail16x9() {
        return thumbnail16x9;
    }

    public void setThumbnail16x9(String thumbnail16x9) {
        this.thumbnail16x9 = thumbnail16x9;
    }

    public String getBrightcoveVideoId() {
        return brightcoveVideoId;
    }

    public void setBrightcoveVideoId(String brightcoveVideoId) {
        this.brightcoveVideoId = brightcoveVideoId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public String getPublicationTimestamp() {
        return publicationTimestamp;
    }

    public void setPublicationTimestamp(String publicationTimestamp) {
        this.publicationTimestamp = publicationTimestamp;
    }

    public boolean getSpecialCoverage() {
        return specialCoverage;
    }

    public void setSpecialCoverage(boolean specialCoverage) {
        this.specialCoverage = specialCoverage;
    }

    public boolean getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this item. It
     * is null when the JSON had no relatedItems key.
     */
    public List<NewsItem> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(List<NewsItem> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public String getVideoURL() {

        return VideoURL;
    }

    public void setVideoURL(String HLSURL) {
        VideoURL = HLSURL;
    }

    public String getAdURL() {
        return adURL;
    }

    public void setAdURL(String adURL) {
        this.adURL = adURL;
    }

    public boolean isWatchStory() {
        return isWatchStory;
    }

    public void setIsWatchStory(boolean newsStory) {
        isWatchStory = newsStory;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCaptionFilePath() {
        return captionFilePath;
    }

    public void setCaptionFilePath(String captionFilePath) {
        this.captionFilePath = captionFilePath;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getAdVMAP() {
        return adVMAP;
    }

    public void setAdVMAP(String adVMAP) {
        this.adVMAP = adVMAP;
    }

    public boolean isStoryPrayedFor() {
        return storyPrayedFor;
    }

    public void setStoryPrayedFor(boolean storyPrayedFor) {
        this.storyPrayedFor = storyPrayedFor;
    }

    public String getBcKey() {
        return bcKey;
    }

    public void setBcKey(String key) {
        this.bcKey = key;
    }

    public PrayerPoint getPrayerPoints() {
        return prayerPoints;
    }

    public void setPrayerPoints(PrayerPoint prayerPoints) {
        this.prayerPoints = prayerPoints;
    }

    public String getCaptionURL() {
        return captionURL;
    }

    public void setCaptionURL(String captionURL) {
        this.captionURL = captionURL;
    }



    public String getBcPolicyID() {
        return bcPolicyID;
    }

    public void setBcPolicyID(String bcPolicyID) {
        this.bcPolicyID = bcPolicyID;
    }
}
