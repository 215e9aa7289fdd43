/*
 * Creates a new SearchDataSource each time the paging library asks for one and publishes it
 * through datasourceLiveData, so observers can reach the current source and its loadState.
 * postValue is used because create may run off the main thread.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public class SearchDataFactory extends DataSource.Factory<Integer, NewsItem> {

    public MutableLiveData<SearchDataSource> datasourceLiveData;

    public SearchDataFactory() {
        this.datasourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, NewsItem> create() {
        SearchDataSource SearchDataSource = new SearchDataSource();
        datasourceLiveData.postValue(SearchDataSource);
        return SearchDataSource;
    }
}
