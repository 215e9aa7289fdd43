/*
 * Loads the live broadcast schedule and posts the list into a MutableLiveData. populateSchedule
 * enqueues one GET. Any response resets the shared failCounter and posts the body, while a
 * transport failure retries at once while under the limit below.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ScheduleBuilder {

    private static int failCounter = 0;

    public static String ENDPOINT = "https://api.github.com";

    public static final String SCHEDULE_BASE_URL = "https://www1.broadcaster.example";
    private static final Retrofit HttpClient = new HttpClient.Builder().setProductionURL(SCHEDULE_BASE_URL).build();

    public static void populateSchedule(final MutableLiveData<List<LiveScheduleItem>> scheduleLiveData) {
        APIInterface apii = HttpClient.create(APIInterface.class);

        apii.getLiveSchedule().enqueue(new Callback<List<LiveScheduleItem>>() {
            @Override
            public void onResponse(Call<List<LiveScheduleItem>> call, Response<List<LiveScheduleItem>> response) {
                List<LiveScheduleItem> scheduleList = new ArrayList<>();
                failCounter = 0;

                try {
                    // When the reply is not 2xx, null is posted, replacing whatever the observers
                    // last saw.
                    scheduleList = response.body();
                    scheduleLiveData.postValue(scheduleList);
                } catch (Exception e) {
                    Log.e("Feed Response Error", e.toString());
                }

            }

            @Override
            public void onFailure(Call<List<LiveScheduleItem>> call, Throwable t) {
                // failCounter is static, shared by all callers and reset by a response. Counts 0
                // through 3 retry, giving at most four retries in a row.
                if (failCounter <= 3) {
                    populateSchedule(scheduleLiveData);
                }
                // Traced from zero: failures at counts 0 to 3 retry, and the failure at 4 only
                // raises the count to 5. Nothing is posted, so the LiveData keeps its old value.
                // Later calls also skip retrying until a response arrives.
                failCounter++;
            }
        });
    }
}
