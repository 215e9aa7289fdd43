/*
 * Hands a retrieved NewsItem to the implementer to load.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public interface StoryRetrieveCallback {
    void loadNewsItem(NewsItem item);
}
