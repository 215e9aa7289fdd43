/*
 * Contract for obtaining search results as a LiveData of paged NewsItem lists, implemented by
 * SearchRepositoryImpl.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public interface SearchRepository {
    LiveData<PagedList<NewsItem>> getSearchItems();
}
