package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Volley;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.FeedbackCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.SeriesMapping;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.XmlParser;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests whose answers go straight to the app: the keywords-to-series map that
 * VideoUtil reads from NewsApplication, and the contact form's feedback.
 */
public class VolleyRequests {
    public static final String KEYWORDS_MAP_URL = "https://www1.broadcaster.example/app_feeds/rss/news/keywordsmapping.xml";
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Loads the &lt;keywordsmapping&gt; document and stores its mappings as NewsApplication's series
     * names. A failed request or document keeps the names already stored.
     */
    public static void getKeyWordsMap(Context context) {
        client.newCall(new Request.Builder().url(KEYWORDS_MAP_URL).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) return;
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(new StringReader(r.body().string()));
                    ArrayList<SeriesMapping> names = new ArrayList<>();
                    for (Object mapping : XmlParser.parseSeriesMappingXML(parser)) {
                        names.add((SeriesMapping) mapping);
                    }
                    NewsApplication.setSeriesNames(names);
                } catch (Exception e) {
                    Log.e("Keywords Map Error", e.toString());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Keywords Map Error", e.toString());
            }
        });
    }

    /**
     * Sends the feedback form, already encoded in url, and hands the answer's text to
     * callback.showResponse on the activity's UI thread; a failed request hands on "FAILED".
     */
    public static void sendFeedback(String url, Activity activity, FeedbackCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String answer;
                try (Response r = response) {
                    answer = r.isSuccessful() ? r.body().string() : "FAILED " + r.code();
                }
                activity.runOnUiThread(() -> callback.showResponse(answer));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> callback.showResponse("FAILED " + e));
            }
        });
    }
}
