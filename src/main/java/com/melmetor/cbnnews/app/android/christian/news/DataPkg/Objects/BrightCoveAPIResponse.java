/*
 * Maps one video record from a response onto public snake_case fields: ids and text, three Date
 * timestamps, an int duration, image links, and lists of sources, text tracks, image sources, tags
 * and cue points. Fields typed Object take any value, so callers must check their runtime type.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.util.Date;
import java.util.List;

public class BrightCoveAPIResponse
{
    public CustomFields custom_fields;
    public String account_id;
    public String id;
    public String name;
    public String description;
    public String reference_id;
    public Object long_description;

    public Date published_at;
    public Date created_at;
    public Date updated_at;

    public String economics;

    public String thumbnail;

    public Object link;

    public boolean offline_enabled;

    public String poster;

    public int duration;

    public List<Source> sources;
    public List<TextTrack> text_tracks;
    public List<ThumbnailSource> thumbnail_sources;
    public List<PosterSource> poster_sources;

    public Object ad_keys;
    public List<String> tags;
    public List<Object> cue_points;


}
