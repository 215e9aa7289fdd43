/*
 * Looks up caption metadata for a news item's video and passes it to a CastCallback.
 * retrieveCaptionFile builds a Gson-backed client through getClient and enqueues one GET. When
 * captions exist, it records the caption track path on the NewsItem, then reports the result, or
 * null on failure. The NewsItem is changed in place, so code that reads its caption path must wait
 * for setCaptionFile.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.CastCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CaptionFile;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CaptionFileBuilder {
    public static final String CAPTION_FILE_URL = "https://services.broadcaster.example";
    private static int failCounter = 0;

    /**
     * Makes a new OkHttp client and Retrofit instance on each call, with 100-second timeouts and
     * body logging only in dev builds. Gson turns the JSON reply into a CaptionFile.
     */
    private static Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // set your desired log level
        logging.setLevel(NewsApplication.IS_DEV_VERSION ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CAPTION_FILE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        return retrofit;
    }


    public static void retrieveCaptionFile(final NewsItem newsItem, final CastCallback castCallback) {
        String bcId = newsItem.getBrightcoveVideoId();
        APIInterface apii = getClient().create(APIInterface.class);
        apii.getCaptionFile(bcId).enqueue(new Callback<CaptionFile>() {
            @Override
            public void onResponse(Call<CaptionFile> call, Response<CaptionFile> response) {
                CaptionFile captionFile = new CaptionFile();

                try {
                    captionFile = response.body();

                    // All four checks must pass before the path is stored. For example, has_cc of
                    // 0 with a non-empty path leaves the item unchanged, yet the CaptionFile is
                    // still passed on below.
                    if ( (captionFile != null) && (captionFile.getHas_cc() == 1) && (captionFile.getCc_vtt_path() != null) && (!captionFile.getCc_vtt_path().isEmpty())){
                        newsItem.setCaptionFilePath(captionFile.getCc_vtt_path());
                    }

                    // The callback receives the body whatever its caption flag, and receives null
                    // when the response had no body.
                    castCallback.setCaptionFile(captionFile);
                } catch (Exception e) {
                    // Any exception in the block lands here, including one thrown from
                    // setCaptionFile itself; in that case the callback is called again with null.
                    castCallback.setCaptionFile(null);
                    Log.e("Feed Response Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call<CaptionFile> call, Throwable t) {
                // Failures are counted, not retried, and reported to the callback as a null caption file.
                failCounter++;
                castCallback.setCaptionFile(null);
            }
        });
    }

    public static void retrieveCaptionFileWithCallback(final NewsItem newsItem) {

    }
}
