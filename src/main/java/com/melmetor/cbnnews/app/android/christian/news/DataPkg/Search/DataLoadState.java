/*
 * Load states that SearchDataSource reports through its loadState LiveData.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

public enum DataLoadState {
    LOADING,
    LOADED,
    FAILED
}
