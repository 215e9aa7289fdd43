package com.melmetor.cbnnews.app.android.christian.news.Util;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.SeriesMapping;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import java.util.ArrayList;

public class VideoUtil {

    /**
     * Only items with keywords and no series yet are looked up, so an existing series name is
     * never replaced.
     */
    public static void addSeriesToVideo(NewsItem newsItem) {
        if(newsItem.getKeywords() != null &&(newsItem.getSeriesName() == null ||
                newsItem.getSeriesName().isEmpty())) {
            if(newsItem.getKeywords() != null && !newsItem.getKeywords().isEmpty()) {
                findKeywordInMappings(newsItem);
            }
        }
    }




    private static void findKeywordInMappings(NewsItem newsItem) {
        String keywords = newsItem.getKeywords();
        // Split on commas without trimming, so a space after a comma stays part of the keyword.
        String[] keywordDelimiter = keywords.split(",");
        ArrayList<SeriesMapping> seriesNames = NewsApplication.getSeriesNames();
        if(seriesNames != null && keywords != null && !keywords.isEmpty()) {
            for(SeriesMapping mapping : seriesNames) {
                if(mapping.getKeyword() != null) {
                    String singleKeyWord = mapping.getKeyword().toLowerCase();
                    // Comparison is case-insensitive, and a substring match either way with a
                    // non-empty keyword also assigns. An exact match ends the lookup, so a later
                    // mapping cannot overwrite the series.
                    for(String kw : keywordDelimiter) {
                        //is the mapping keyword among the video keywords?
                        if(kw.toLowerCase().equals(singleKeyWord)) {
                            //add Series to news item
                            newsItem.setSeriesName(mapping.getSeriesName());
                            return;
                            //does either keyword contain the other?
                        }else if(!kw.isEmpty() && (kw.toLowerCase().contains(singleKeyWord) || singleKeyWord.contains(kw.toLowerCase()))) {
                            newsItem.setSeriesName(mapping.getSeriesName());
                        }
                    }
                }
            }
        }
    }
}
