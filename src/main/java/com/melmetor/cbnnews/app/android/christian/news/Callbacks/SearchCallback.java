/*
 * Reports search outcomes: the selected NewsItem, the result count, or an error text.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public interface SearchCallback {
    void searchItemSelected (NewsItem item);
    void setItemCount(int count);
    void showSearchError(String error);
}
