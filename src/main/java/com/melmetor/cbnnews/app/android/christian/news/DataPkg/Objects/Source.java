/*
 * A plain public-field record of one media source. Its numeric fields default to 0 and its strings
 * to null until filled.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class Source {
    public String src;
    public String codec;
    public int avg_bitrate;
    public long size;
    public String asset_id;
    public String type;
    public String streaming_src;
    public String container;
    public int duration;
    public int width;
    public int height;
}
