/*
 * Builds the paged search result stream from one SearchDataFactory kept for the repository's
 * lifetime. Each getSearchItems call makes a new LiveData that starts at key 1 and fetches on
 * AppsExecutor.networkIO().
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.AppsExecutor;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

public class SearchRepositoryImpl implements SearchRepository {
    /**
     * PAGE_SIZE only serves as a hint to the loader. SearchDataSource ignores the requested size
     * and asks for 15 items per page.
     */
    private static final int PAGE_SIZE = 1;
    SearchDataFactory dataSourceFactory;
    private LiveData<PagedList<NewsItem>> products;

    public SearchRepositoryImpl() {
        dataSourceFactory = new SearchDataFactory();
    }

    @Override
    public LiveData<PagedList<NewsItem>> getSearchItems() {

        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build();

        products = new LivePagedListBuilder<>(dataSourceFactory, config)
                .setInitialLoadKey(1)
                .setFetchExecutor(AppsExecutor.networkIO())
                .build();

        return products;
    }
}
