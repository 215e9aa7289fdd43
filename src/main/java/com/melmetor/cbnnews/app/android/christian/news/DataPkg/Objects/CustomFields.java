/*
 * Groups a video record's custom fields as public strings. Values that look numeric or yes/no,
 * such as episode_number, season or download_allowed, remain text, so callers must parse them and
 * handle null.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class CustomFields
{
    public String database_id;
    public String show_series_name;
    public String episode_number;
    public String video_type;
    public String season;
    public String cbn_topic;
    public String video_content_category;
    public String closed_captioning_available;
    public String legacykeywords;
    public String exclude_video;
    public String download_allowed;
    public String dfxppath;
    public String media_key;
    public String created_username;
    public String yt_privacy_status;
}
