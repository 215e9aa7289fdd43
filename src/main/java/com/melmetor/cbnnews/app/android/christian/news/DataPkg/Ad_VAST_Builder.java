/*
 * Fetches the ad file for a news item's video and hands it to an AdCallback as raw text. On every
 * call, retrieveVastFile builds a fresh client through getClient and enqueues one GET to the ad
 * request endpoint. The callback then chooses between populateAdFile and showAdRequestError from
 * the HTTP status and the body. Responses are read as plain strings, so no parsing happens here.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Ad_VAST_Builder {


    private static int failCounter = 0;

    public static final String AD_BASE_URL = "https://www1.broadcaster.example";
    public static final String TEST_AD_BASE_URL = "http://webcmsdev.broadcaster.example";

    /**
     * Builds a new OkHttp client and Retrofit instance on each call, with 100-second connect and
     * read timeouts. Full body logging is on only when IS_DEV_VERSION is set. The scalars
     * converter is registered, but getAdFile returns ResponseBody, which Retrofit passes through
     * without one. Returns null if building throws OutOfMemoryError.
     */
    private static Retrofit getClient() {
        Retrofit retrofit = null;
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // set your desired log level
            logging.setLevel(NewsApplication.IS_DEV_VERSION ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(100, TimeUnit.SECONDS)
                    .readTimeout(100,TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(AD_BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(httpClient)
                    .build();

        } catch (OutOfMemoryError e) {
            Log.e("RetroFit ERROR", e.toString());
        }

        return retrofit;
    }


    /**
     * The request carries the item's video id plus a fixed platform and app name as query
     * parameters. The outcome arrives later through adCallback, not as a return value.
     */
    public static void retrieveVastFile(NewsItem featuredItem, final AdCallback adCallback) {
        String bcId = featuredItem.getBrightcoveVideoId();

        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response != null) {
                        // Only 503 is reported as an error. Every other status, including 4xx,
                        // falls through to the body path, and a null body is reported as an
                        // error.
                        if (response.code() == 503) {
                            adCallback.showAdRequestError(response.message());

                        } else if (response.code() != 503) {

                            if (response.body() != null) {
                                // string() reads the whole body into memory and closes it, so the
                                // body can be read only once. An IOException here is caught below
                                // and reported with the HTTP reason phrase.
                                String responseValue = response.body().string();
                                adCallback.populateAdFile(responseValue);
                            } else {
                                adCallback.showAdRequestError(response.message());
                            }
                        }
                    } else {
                        adCallback.showAdRequestError("Sorry, no data available at this time.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adCallback.showAdRequestError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On transport failures the stack trace is printed and AdCallback reports an error.
                t.printStackTrace();
                adCallback.showAdRequestError("Sorry, no data available at this time.");
            }
        };
        // The getAdFile path starts with a slash, so it is joined to the host root of AD_BASE_URL.
        APIInterface apii = getClient().create(APIInterface.class);
        apii.getAdFile(bcId, "Android", "Example Media App").enqueue(callback);
    }
}
