/*
 * Keeps the details of one ad break and the ad shown in it as strings, plus three flags: ads
 * requested, ad server loaded, and whether the video should advance by itself. Each field has a
 * plain getter and setter with no checks. The fields are package-private, so classes in this
 * package can also read and write them without the accessors.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class AdInfo
{
    /**
     * Break position, start time, ad position and length are stored as text with no parsing or
     * range check. Code that needs numbers must convert them and must handle null, which every
     * field holds until it is set.
     */
    String adBreakName;
    String adBreakPosition;
    String adBreakStartTime;
    String adTitle;
    String adPosition;
    String adLength;
    String adId;
    /**
     * The three flags start false, Java's default for boolean fields, so a new instance reads as
     * not requested, not loaded and not auto-advancing.
     */
    boolean adsRequested, autoAdvanceVideo, adServerLoaded;



    public boolean isAdsRequested()
    {
        return adsRequested;
    }

    public void setAdsRequested(boolean adsRequested)
    {
        this.adsRequested = adsRequested;
    }

    public boolean isAdServerLoaded()
    {
        return adServerLoaded;
    }

    public void setAdServerLoaded(boolean adServerLoaded)
    {
        this.adServerLoaded = adServerLoaded;
    }

    public boolean isAutoAdvanceVideo()
    {
        return autoAdvanceVideo;
    }

    public void setAutoAdvanceVideo(boolean autoAdvanceVideo)
    {
        this.autoAdvanceVideo = autoAdvanceVideo;
    }

    public String getAdBreakName()
    {
        return adBreakName;
    }

    public void setAdBreakName(String adBreakName)
    {
        this.adBreakName = adBreakName;
    }

    public String getAdBreakPosition()
    {
        return adBreakPosition;
    }

    public void setAdBreakPosition(String adBreakPosition)
    {
        this.adBreakPosition = adBreakPosition;
    }

    public String getAdBreakStartTime()
    {
        return adBreakStartTime;
    }

    public void setAdBreakStartTime(String adBreakStartTime)
    {
        this.adBreakStartTime = adBreakStartTime;
    }

    public String getAdTitle()
    {
        return adTitle;
    }

    public void setAdTitle(String adTitle)
    {
        this.adTitle = adTitle;
    }

    public String getAdPosition()
    {
        return adPosition;
    }

    public void setAdPosition(String adPosition)
    {
        this.adPosition = adPosition;
    }

    public String getAdLength()
    {
        return adLength;
    }

    public void setAdLength(String adLength)
    {
        this.adLength = adLength;
    }

    public String getAdId()
    {
        return adId;
    }

    public void setAdId(String adId)
    {
        this.adId = adId;
    }




}
