/*
 * Subclasses the AndroidX Paging PageKeyedDataSource using raw types, so page keys and items are
 * untyped Objects. The paging library calls loadInitial first, then calls loadBefore or loadAfter
 * with the keys passed back through the callbacks.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

public class SearchPageKeyedDataSource extends PageKeyedDataSource {

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {

    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {

    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {

    }
}
