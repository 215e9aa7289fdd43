package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Scripture;

import java.io.Serializable;
import java.util.List;

/**
 * A story's prayer points: the texts to pray and the scriptures that go with them. Room stores
 * both lists as JSON in the text and scripture columns (DAO/Converters).
 */
public class PrayerPoint implements Serializable {
    private List<String> text;
    private List<Scripture> scripture;

    public List<String> getText() {
        return text;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public List<Scripture> getScripture() {
        return scripture;
    }

    public void setScripture(List<Scripture> scripture) {
        this.scripture = scripture;
    }
}
