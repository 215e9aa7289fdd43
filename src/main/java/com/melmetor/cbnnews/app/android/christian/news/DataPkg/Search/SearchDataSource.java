/*
 * Pages an in-memory result list held by NewsApplication into the paging library, 15 items per
 * page, instead of fetching from the network. loadInitial snapshots the list and delivers page 1
 * with next key 2. loadAfter slices further pages from that snapshot and advances the key by one.
 * loadBefore does nothing, so paging only extends forward.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Search;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import java.util.List;

public class SearchDataSource extends PageKeyedDataSource<Integer, NewsItem> {
    public final MutableLiveData loadState = new MutableLiveData<>();
    private LoadInitialCallback<Integer, NewsItem> callback;
    private List<NewsItem> itemList;

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NewsItem> callback) {
        // LOADED is posted right after setSearchResults returns, because the work is synchronous;
        // this happens whether or not a page was delivered.
        loadState.postValue(DataLoadState.LOADING);
        this.callback = callback;
        setSearchResults(callback);

        loadState.postValue(DataLoadState.LOADED);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsItem> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NewsItem> callback) {
        //Get the search items and call the callback with the next set of data
        if (itemList!=null && itemList.size() > 0) {
            // The next key is params.key + 1, so after the initial next key of 2 the requested
            // pages run 2, 3, 4 and so on. A null slice gets no onResult call.
            List<NewsItem> searchItems = com.melmetor.cbnnews.app.android.christian.news.Util.SearchUtil.getItemsByPageNumber(params.key, itemList, 15);
            if (searchItems != null) {
                callback.onResult(searchItems, params.key + 1);
                loadState.postValue(DataLoadState.LOADED);
            }
        }
    }

    /**
     * Reads NewsApplication.getItemList on each call and keeps it in itemList, so that loadAfter
     * later pages through the same list. Nothing is delivered when the callback is null or the
     * list is null or empty.
     */
    public void setSearchResults(LoadInitialCallback<Integer, NewsItem> callback) {
        if (callback != null ) {
            List<NewsItem> searchItems = NewsApplication.getItemList();
            if (searchItems != null && searchItems.size() > 0) {
                itemList = searchItems;
                List<NewsItem> firstPage = null;
                if (itemList != null && itemList.size() > 0) {
                    firstPage = com.melmetor.cbnnews.app.android.christian.news.Util.SearchUtil.getItemsByPageNumber(1, itemList, 15);
                    if (firstPage != null) {
                        callback.onResult(firstPage, 1, 2);
                    }
                }
            }
        }
    }
}
