/*
 * Asks the implementer to switch to a named section and its feed number.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface SectionCallback {
    void changeSection(String section, int cbnFeed);
}
