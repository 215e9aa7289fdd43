/*
 * Fetches a single story by its URL and hands the parsed NewsItem to a StoryRetrieveCallback. The
 * client is built once with the ad base URL as its production host. The endpoint path is joined to
 * that host's root.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ItemBuilder {
    private static int failCounter = 0;
    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(Ad_VAST_Builder.AD_BASE_URL).build();

    public static void retrieveItem(String storyURL, final StoryRetrieveCallback pushCallback) {
        APIInterface apii = HttpClient.create(APIInterface.class);
        apii.getNewsItem(storyURL).enqueue(new Callback<NewsItem>() {
            @Override
            public void onResponse(Call<NewsItem> call, Response<NewsItem> response) {
                NewsItem itemFeed = new NewsItem();
                String callString = call.toString();

                try {
                    itemFeed = response.body();

                    // The body is null for non-2xx replies, so loadNewsItem can receive null here
                    // as well as on failure. An exception thrown by loadNewsItem is only logged.
                    pushCallback.loadNewsItem(itemFeed);

                } catch (Exception e) {
                    Log.e("Feed Response Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<NewsItem> call, Throwable t) {
                // Failures are counted and passed on as a null item. There is no retry.
                failCounter++;
                pushCallback.loadNewsItem(null);
            }
        });
    }
}
