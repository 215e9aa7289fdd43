package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import java.io.Serializable;

/**
 * One scripture reference of a story's prayer points: the verse ("John 4:21 NIV") and its text.
 */
public class Scripture implements Serializable {
    private String verse;
    private String verseText;

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public String getVerseText() {
        return verseText;
    }

    public void setVerseText(String verseText) {
        this.verseText = verseText;
    }
}
