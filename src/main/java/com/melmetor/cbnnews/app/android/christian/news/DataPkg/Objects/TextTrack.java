/*
 * A public-field record of one text track. mime_type and asset_id are typed Object, so they accept
 * any value.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import java.util.List;

public class TextTrack {
    public Object mime_type;
    public String kind;
    public String src;
    public String srclang;
    public String label;
    public String id;
    public Object asset_id;
    public String account_id;
    public List<TextTrackSource> sources;
}
