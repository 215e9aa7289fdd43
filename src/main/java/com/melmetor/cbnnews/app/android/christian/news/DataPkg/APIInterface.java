/*
 * Declares the Retrofit endpoints that the builder classes in this package call. Each method
 * returns an unsent Call, and a builder enqueues it with its own callback. Paths that begin with a
 * slash resolve against the host root of the Retrofit base URL, and a path without one resolves
 * under the base URL's path. Methods that take @Url get their whole target from the caller. Which
 * converter turns a body into the declared type depends on the Retrofit instance the builder
 * creates the interface from.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CaptionFile;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.ConfirmationRequestBody;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EmailSubscriptionResponse;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.RegistrationUser;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIInterface {
    @GET("/app_feeds/rss/news/json.php")
    Call<EntireFeed> getFeed();

    /**
     * The story URL is sent as the url query parameter, and Retrofit URL-encodes it.
     */
    @GET("/app_feeds/rss/news/article.php")
    Call<NewsItem> getNewsItem(@Query("url") String storyURL);

    @GET
    Call<JSONObject> getBrightCoveAPIResponseString(@Url String fullUrl);

    @GET
    Call<BrightCoveAPIResponse> getBrightCoveAPIResponse(@Url String fullUrl);

    /**
     * SearchBuilder enqueues it with a ResponseBody callback and reads the body as raw text.
     */
    @POST("")
    Call<ResponseBody> getSearchResponse(@Url String url, @Body RequestBody body);

    @POST
    Call<ResponseBody> getSampleAd(@Url String fullUrl);

    @POST("")
    Call<User> retrieveUser(@Url String fullUrl, @Body User user);

    @POST("")
    Call<Object> sendUserConfirmation(@Url String fullUrl, @Body ConfirmationRequestBody user);

    @POST("")
    Call<User> registerUser(@Url String fullUrl, @Body RegistrationUser user);

    /**
     * This path has no leading slash, so it resolves under the base URL's path. With a base ending
     * in /custom/, the request goes to custom/api/newsletters.php and carries the three query
     * parameters.
     */
    @POST("api/newsletters.php")
    Call<EmailSubscriptionResponse> postEmail(@Query("subscribe") Boolean isSubscribed, @Query("email") String emailAddress, @Query("subscription_code") String subscriptionCode);

    @GET("/custom/api/adRequest.php")
    Call<ResponseBody> getAdFile(@Query("videoId") String videoId, @Query("platform") String platform, @Query("appName") String appName);

    @GET("/app_feeds/rss/news/liveschedule.php")
    Call<List<LiveScheduleItem>> getLiveSchedule();

    /**
     * The query string already in the path is kept, and video_id is appended after it.
     */
    @GET("/feeds/video/tv_apps/cc.aspx?cbntoken=YOUR_CAPTION_TOKEN")
    Call<CaptionFile> getCaptionFile(@Query("video_id") String videoId);
}
