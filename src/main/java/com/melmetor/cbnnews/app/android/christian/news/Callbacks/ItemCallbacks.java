/*
 * Reports list actions: a chosen NewsItem with its position, a request to play live, and the
 * horizontal scroll offset.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public interface ItemCallbacks {
    void itemSelected (NewsItem item, int position);
    void playLive();
    void itemScrolled(float translateX);
}
