/*
 * Fetches video metadata from the Brightcove playback API and hands it back as LiveData. getClient
 * builds a Retrofit instance whose OkHttp client stamps every request with a BCOV-Policy header
 * carrying the given key. Each fetch method resolves a key, builds a fresh client, enqueues an
 * asynchronous request for the video URL and returns its LiveData at once. That LiveData has no
 * value until the callback fires; it then gets the parsed body on success or null on a network
 * failure.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import androidx.lifecycle.MutableLiveData;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.APIInterface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoRepository {
    public static final String BRIGHTCOVE_API_URL = "https://edge.api.brightcove.com/playback/v1/accounts/";
    public static final String AUTH_HEADER_INSECURE = "YOUR_BRIGHTCOVE_POLICY_KEY_INSECURE";
    public static final String AUTH_HEADER_SECURE = "YOUR_BRIGHTCOVE_POLICY_KEY_SECURE";
    public static final String ACCOUNT_ID = "734546207001";
    public static final String DEFAULT_POLICY_KEY = "YOUR_BRIGHTCOVE_DEFAULT_POLICY_KEY";

    /**
     * The playback URL of a video of the app's account. A null id is concatenated as the text
     * "null".
     */
    public static String videoURL(String brightCoveID) {
        return BRIGHTCOVE_API_URL + ACCOUNT_ID + "/videos/" + brightCoveID;
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, with 100-second connect and
     * read timeouts, bound to the one policy key passed in.
     */
    public static Retrofit getClient(String authHeader) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(NewsApplication.IS_DEV_VERSION ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // header() replaces any BCOV-Policy value already present instead of
                        // adding a second one. Re-applying the original method and body keeps the
                        // rebuilt request otherwise the same as the one sent.
                        Request newRequest = request.newBuilder()
                                .header("BCOV-Policy", authHeader)
                                .method(request.method(), request.body())
                                .build();
                        return chain.proceed(newRequest);
                    }
                })
                .build();

        // Gson converts response bodies into the types that APIInterface declares for each call.
        return new Retrofit.Builder()
                .baseUrl(BRIGHTCOVE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
    private static int failCounter = 0;

    /**
     * Returns null for a null item. Otherwise it returns a new LiveData on each call, which the
     * enqueued request fills later.
     */
    public MutableLiveData<BrightCoveAPIResponse> getBrightCoveVideo(NewsItem showItem){
        if(showItem!=null) {
            String brightCoveID = showItem.getBrightcoveVideoId();
            String bcKey  = showItem.getBcKey();

            Map<String, String> authMap = new HashMap<>();
            // Only the video id comes from the item; the account segment is fixed.
            String endPointURL = videoURL(brightCoveID);

            // A missing or empty per-item key falls back to DEFAULT_POLICY_KEY, so the header is
            // never sent null or empty.
            if(bcKey==null || bcKey.isEmpty())
                bcKey = DEFAULT_POLICY_KEY;

            APIInterface service = getClient(bcKey)
                            .create(APIInterface.class);

            MutableLiveData<BrightCoveAPIResponse> brightCoveAPIResponse = new MutableLiveData<>();
            Call<BrightCoveAPIResponse> call =service.getBrightCoveAPIResponse(endPointURL);

            // On Android, Retrofit delivers these callbacks on the main thread, which setValue
            // requires.
            call.enqueue(new Callback<BrightCoveAPIResponse>() {
                @Override
                public void onResponse(Call<BrightCoveAPIResponse> call, retrofit2.Response<BrightCoveAPIResponse> response) {
                    // A non-2xx response leaves the LiveData with no value, while onFailure sets
                    // null. An observer therefore sees nothing at all for an HTTP error.
                    if (response.isSuccessful()) {
                        brightCoveAPIResponse.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<BrightCoveAPIResponse> call, Throwable t) {
                    brightCoveAPIResponse.setValue(null);
                }
            });
            return brightCoveAPIResponse;
        }
        return null;
    }

    /**
     * Unlike getBrightCoveVideo, the URL's account segment comes from accountId. policyKey is not
     * sent itself; it serves as a lookup key that chooses one of two header values from authMap.
     */
    public MutableLiveData<String> getBrightCoveVideoObject(String policyKey,String brightCoveID, String accountId){
        Map<String, String> authMap = new HashMap<>();
        authMap.put("734546207001", AUTH_HEADER_INSECURE);
        authMap.put("1519050004001", AUTH_HEADER_SECURE);

        // Example: policyKey "1519050004001" picks AUTH_HEADER_SECURE. Any other value, including
        // null, which HashMap accepts as a lookup key, misses and falls back below to
        // AUTH_HEADER_INSECURE.
        String authKey = authMap.get(policyKey);
        String endPointURL =
                BRIGHTCOVE_API_URL+accountId+"/videos/"+brightCoveID;

        if (authKey == null ||authKey.isEmpty()) {
            //Policy key doesn't exist, so assign a default
            authKey = authMap.get("734546207001");
        }
        APIInterface service = getClient(authKey).create(APIInterface.class);

        MutableLiveData<String> brightCoveAPIResponse = new MutableLiveData<>();
        Call<JSONObject> call =service.getBrightCoveAPIResponseString(endPointURL);

        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                if (response.isSuccessful()) {
                    // The parsed JSONObject is passed on as its string form, which is why this
                    // LiveData carries a String rather than the object.
                    brightCoveAPIResponse.setValue(response.body().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                brightCoveAPIResponse.setValue(null);
            }
        });
        return brightCoveAPIResponse;
    }
}
