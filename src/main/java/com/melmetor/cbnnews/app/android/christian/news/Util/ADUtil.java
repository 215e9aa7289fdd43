/*
 * Builds a video ad request URL from a news item's video ID plus fixed query values, and stores it
 * on the item.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public class ADUtil {

    private static final String AD_BASE_URL = "https://www1.ads.example/custom/api/adRequest.php";

    public static void addtAdTag(Context context, NewsItem newsItem){
        //Add ad tag url
        newsItem.getKeywords();
        // The video ID opens the query after '?', and the fixed platform, size and app-name pairs
        // follow, each joined with '&'.
        String adUrl = AD_BASE_URL + "?videoId=" + newsItem.getBrightcoveVideoId();
        adUrl = adUrl + "&platform=Android";
        adUrl = adUrl + "&size=640x480";
        adUrl = adUrl + "&appName=CBN News App";

        newsItem.setAdURL(adUrl);
    }
}
