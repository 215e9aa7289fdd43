/*
 * Holds the whole feed in LiveData and asks FeedBuilder to fill it as soon as the ViewModel is
 * constructed. Observers of getFeedLiveData see each value written to that holder, and calling
 * loadFeed again refills the same instance.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedBuilder;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;

public class FeedViewModel extends ViewModel {
    private MutableLiveData<EntireFeed> feedLiveData = new MutableLiveData<>();

    public FeedViewModel() {
        loadFeed();
    }

    public MutableLiveData<EntireFeed> getFeedLiveData() {

        return feedLiveData;
    }

    public void loadFeed() {
        FeedBuilder.populateFeed(feedLiveData);
    }

}
