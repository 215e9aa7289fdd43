/*
 * Holds a keyword and a series name as one pair. The pair is either built empty and filled through
 * the setters, or given both values through the two-argument constructor. Five public string
 * constants sit alongside it as shared names for other code to reference.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class SeriesMapping {

    public static final String MAPPING_TAG = "mapping";
    public static final String VIDEO_TRACKING_TAG = "videotracking";
    public static final String VIDEO_MAPPING_KEYWORDS_TAG = "keywordsmapping";
    public static final String SOURCE_XML = "source";
    public static final String TARGET_XML = "target";

    String keyword;
    String seriesName;

    /**
     * The no-argument constructor leaves keyword and seriesName null until the setters run.
     */
    public SeriesMapping() {

    }

    public SeriesMapping(String keyword, String seriesName ) {
        this.keyword = keyword;
        this.seriesName = seriesName;
    }

    public String getKeyword() {
        return keyword;
    }
    public void setKeyword(String keyword) {

        this.keyword = keyword;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {

        this.seriesName = seriesName;
    }

}
