/*
 * Hands a fully loaded EntireFeed to whoever implements it.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;

public interface DataCallback {
    void loadData(EntireFeed entireFeed);
}
