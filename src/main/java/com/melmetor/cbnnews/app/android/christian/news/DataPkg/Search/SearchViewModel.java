/*
 * ViewModel exposing paged search results from its own SearchRepositoryImpl, which is created once
 * per ViewModel instance.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public class SearchViewModel extends ViewModel {
    private SearchRepositoryImpl repository;

    public SearchViewModel() {
        repository = new SearchRepositoryImpl();
    }

    /**
     * Each call returns a fresh LiveData with its own paged list, built by getSearchItems.
     */
    public LiveData<PagedList<NewsItem>> getItems() {
        return repository.getSearchItems();
    }
}
