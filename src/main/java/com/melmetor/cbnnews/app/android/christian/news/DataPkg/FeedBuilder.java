/*
 * Loads the whole news feed and publishes it into a MutableLiveData that observers read.
 * populateFeed enqueues one GET, and a response posts its body. A transport failure re-runs
 * populateFeed until the shared failCounter passes 3, then posts an EntireFeed that carries only
 * the error text.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FeedBuilder{

    private static int failCounter = 0;

    /**
     * Read only once, when the class initializes the client below, so assigning a new value later
     * does not change where requests go.
     */
    public static String FEED_URL = "https://www1.broadcaster.example";
    public static final String DEV_FEED_URL = "https://family-webcms.broadcaster.example/app_feeds/rss/news/json.php/";
    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(FEED_URL).setDevelopmentURL(DEV_FEED_URL).setEnvironment(NewsApplication.IS_DEV_VERSION).build();


    public static void populateFeed(final MutableLiveData<EntireFeed> feedLiveData) {
        APIInterface apii = HttpClient.create(APIInterface.class);

        apii.getFeed().enqueue(new Callback<EntireFeed>() {
            @Override
            public void onResponse(Call<EntireFeed> call, Response<EntireFeed> response) {
                EntireFeed feed = new EntireFeed();
                try {
                    failCounter = 0;
                    feed = response.body();
                    // postValue can be called from any thread. The body is null for non-2xx
                    // replies, so observers can receive null.
                    feedLiveData.postValue(feed);
                } catch (Exception e) {
                    Log.e("Feed Response Error", e.toString());
                    feed.errorString = e.toString();
                }
            }

            @Override
            public void onFailure(Call<EntireFeed> call, Throwable t) {
                // failCounter is static and shared by all callers. Counts 0 through 3 retry, which
                // means at most four retries in a row before an error feed is posted.
                if (failCounter <= 3) {
                    failCounter++;
                    populateFeed(feedLiveData);
                } else {
                    // Traced from zero: failures at counts 0, 1, 2 and 3 retry, so the fifth
                    // failed attempt in a row lands here. It resets the count for the next caller.
                    failCounter = 0;
                    EntireFeed failed = new EntireFeed();
                    failed.errorString = t.toString();
                    feedLiveData.postValue(failed);
                }
            }
        });
    }
}
