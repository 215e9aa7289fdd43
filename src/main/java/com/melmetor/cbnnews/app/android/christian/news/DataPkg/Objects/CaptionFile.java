/*
 * Holds closed-caption details read with Gson: an int flag and three caption file paths.
 * @SerializedName ties each field to its key, and @Expose keeps the field included when Gson is
 * built to skip unexposed fields.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptionFile
{
    /**
     * has_cc is an int rather than a boolean, so callers compare it against a number; when the key
     * is absent, it stays 0.
     */
    @SerializedName("has_cc")
    @Expose
    private int has_cc;
    @SerializedName("cc_path")
    @Expose
    private String cc_path;
    @SerializedName("cc_srt_path")
    @Expose
    private String cc_srt_path;
    @SerializedName("cc_vtt_path")
    @Expose
    private String cc_vtt_path;

    public int getHas_cc()
    {
        return has_cc;
    }

    public void setHas_cc(int has_cc)
    {
        this.has_cc = has_cc;
    }

    public String getCc_path()
    {
        return cc_path;
    }

    public void setCc_path(String cc_path)
    {
        this.cc_path = cc_path;
    }

    public String getCc_srt_path()
    {
        return cc_srt_path;
    }

    public void setCc_srt_path(String cc_srt_path)
    {
        this.cc_srt_path = cc_srt_path;
    }

    public String getCc_vtt_path()
    {
        return cc_vtt_path;
    }

    public void setCc_vtt_path(String cc_vtt_path)
    {
        this.cc_vtt_path = cc_vtt_path;
    }
}
