/*
 * Holds one schedule entry read from JSON under the keys showlength, showname, timestamp and
 * isoTimestamp, with a plain getter and setter for each field and no checks between them.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveScheduleItem implements Serializable {
    /**
     * This is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("showlength")
    @Expose
    private int showlength;
    @SerializedName("showname")
    @Expose
    private String showname;
    /**
     * This is a boxed Long, so it stays null when the key is absent, and unboxing getTimestamp()
     * into a long would then throw NullPointerException.
     */
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("isoTimestamp")
    @Expose
    private String isoTimestamp;

    public String getShowname() {
        return showname;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getShowlength() {
        return showlength;
    }

    public void setShowlength(int showlength) {
        this.showlength = showlength;
    }

    public String getIsoTimestamp() {
        return isoTimestamp;
    }

    public void setIsoTimestamp(String isoTimestamp) {
        this.isoTimestamp = isoTimestamp;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

}
