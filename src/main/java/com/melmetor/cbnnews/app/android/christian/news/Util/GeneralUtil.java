/*
 * Static helpers that keep user and app-usage state in private SharedPreferences and launch common
 * intents. The account data (login name, contact id, email, auth token, profile image and
 * preferences token) lives in the USER_PREFERENCES file. saveUser and the single-value savers
 * write it, and logoutUser clears it. getUserID refills an empty contact id with a generated
 * anonymous one, and the prayer-login checks depend on that id. Launch counters and the upgrade
 * flag sit in the same file but survive logout, while the first-run marker has its own file. The
 * remaining helpers build share, view and home intents and tidy URL strings.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.UUID;

public class GeneralUtil {


    /**
     * Marker value that getIsFirstTimeUser stores under PREF_CODE_KEY; any other stored int, or
     * none at all, counts as a first run.
     */
    private static final int PREF_CODE = 123456;
    private static final String PREF_CODE_KEY = "1111010";
    private static final String NEW_USER_PREFS = "NEW_USER_PREFS";

    /**
     * Stores the current time in epoch milliseconds, and commit writes it synchronously. Call this
     * after getDaysSinceLastOpened in the same launch, or the gap will read as 0.
     */
    public static void saveLastDateOpened(Context ctx)
    {
        try {
            long timeLong = System.currentTimeMillis();

            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userPref.edit();
            editor.putLong(PREF_DATE_LAST_OPENED, timeLong);
            editor.commit();
        }
        catch (Exception ex)
        {
            Log.e("Times Opened Excep", ex.toString());
        }

    }

    public static String getDaysSinceLastOpened (Context ctx)
    {

        try {
            long currentTimeLong = System.currentTimeMillis();

            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            long lastTimeOpened = userPref.getLong(PREF_DATE_LAST_OPENED, 0);
            // A missing or non-positive timestamp is taken as now, so a first launch reports "0"
            // rather than the days since 1970.
            if(lastTimeOpened <= 0)
            {
                lastTimeOpened = currentTimeLong;
            }
            long difference = currentTimeLong - lastTimeOpened;

            // 1000 × 60 × 60 × 24 = 86,400,000 ms per day. The product is computed in int and fits
            // below Integer.MAX_VALUE.
            long daysInMilli = 1000 * 60 * 60 * 24;

            // Integer division drops partial days: a 36-hour gap of 129,600,000 ms gives 1. A
            // clock set earlier than the stored time gives a negative count.
            long daysSinceLastInt = difference / daysInMilli;

            return Long.toString(daysSinceLastInt);
        }
        catch (Exception ex)
        {
            Log.e("Times Opened Excep", ex.toString());
        }

        // Reached only after an exception, so callers must handle null.
        return null;
    }

    public static void saveNumberOfTimesOpened(Context ctx)
    {
        try {
            // Read-modify-write: a missing count, or a failed read, yields 0, so the first call
            // stores 1.
            int timesOpened = getNumberOfTimesOpened(ctx) + 1;

            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userPref.edit();
            editor.putInt(PREF_CODE_TIMES_OPENED, timesOpened);
            editor.commit();
        }
        catch (Exception ex)
        {
            Log.e("Times Opened Excep", ex.toString());
        }

    }

    public static int getNumberOfTimesOpened(Context ctx)
    {
        try {
            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            return  userPref.getInt(PREF_CODE_TIMES_OPENED, 0);
        }
        catch (Exception ex)
        {
            Log.e("Times Opened Excep", ex.toString());
        }

        return 0;
    }

    /**
     * Sets a one-way flag; logoutUser leaves it in place and nothing in this class sets it back to
     * false.
     */
    public static void saveIterableUpgradedCompleted(Context ctx)
    {
        try {
            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userPref.edit();
            editor.putBoolean(PREF_ITERABLE_UPGRADE_COMPLETE, true);
            editor.commit();
        }
        catch (Exception ex)
        {
            Log.e("Iterable Upgrade Pref Excep", ex.toString());
        }

    }

    public static boolean getIterableUpgradedCompleted(Context ctx)
    {
        try {
            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            return userPref.getBoolean(PREF_ITERABLE_UPGRADE_COMPLETE, false);
        }
        catch (Exception ex)
        {
            Log.e("Iterable Upgrade Pref Excep", ex.toString());
        }

        return false;
    }


    /**
     * Replaces all system UI flags on the decor view with FULLSCREEN alone, so any flags set
     * earlier are dropped.
     */
    public static void hideStatusBar(Activity ctx)
    {
        ctx.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void goHome(Context ctx)
    {
        Intent intent = new Intent(ctx, MainComposeActivity.class);

        // CLEAR_TASK together with NEW_TASK discards the activities of the current task, so
        // MainComposeActivity starts as the new root. NEW_TASK also allows a non-activity Context
        // to start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ctx.startActivity(intent);
    }



    /**
     * Hands url to whatever app handles ACTION_VIEW for it. If no app does, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public static void openExternalURL(Context ctx, String url){
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        ctx.startActivity(i);
    }

    /**
     * Builds "manufacturer model" with a single space between them, and returns null only if
     * building it throws.
     */
    public static String getDeviceDesc() {


        StringBuilder builder = new StringBuilder();
        try {

            builder.append(Build.MANUFACTURER);

            String model = Build.MODEL;
            builder.append(" ").append(model);
            return builder.toString();

        } catch (Exception ex) {
            Log.e("Device Desc Error", ex.toString());
        }

        return null;
    }

    /**
     * Launches the same ACTION_VIEW intent as openExternalURL, with the arguments in the opposite
     * order.
     */
    public static void openWebsite(String url, Context ctx) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ctx.startActivity(intent);
    }

    /**
     * Name of the private preferences file shared by every user and usage key in this class except
     * the first-run marker.
     */
    private static final String USER_PREFERENCES = "1122334";

    private static final String PREF_CODE_TIMES_OPENED = "PREF_CODE_TIMES_OPENED";
    private static final int DOESNT_EXIST = -1;
    private static final String PREF_CODE_LOGIN_NAME = "PREF_CODE_LOGIN_NAME";
    private static final String PREF_CODE_CONTACT_ID = "PREF_CODE_CONTACT_ID";

    private static final String PREF_AUTH_TOKEN = "PREF_AUTH_TOKEN";


    private static final String PREF_USER_EMAIL = "PREF_USER_EMAIL";
    private static final String PREF_USER_PROFILE_IMAGE_STRING = "PREF_USER_PROFILE_IMAGE_STRING";

    private static final String PREF_USER_PREFERENCES_TOKEN = "PREF_USER_PREFERENCES_TOKEN";

    public static final int SHARE_CODE = 56789;

    /**
     * Overwrites only the email key; the other account fields keep their stored values.
     */
    public static void saveUserEmailToken(Context ctx, String email){

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();
        editor.putString(PREF_USER_EMAIL, email);
        editor.commit();

    }

    /**
     * Returns "" rather than null when no token is stored; getUserEmail and getAuthToken follow
     * the same rule.
     */
    public static String getUserPreferencesToken(Context ctx){

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        String token = "";

        token = userPref.getString(PREF_USER_PREFERENCES_TOKEN, "");

        return token;

    }

    public static String getUserEmail(Context ctx){

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        String email = "";

        email = userPref.getString(PREF_USER_EMAIL, "");

        return email;

    }

    public static void saveUserProfileImageString(Context ctx,  String image_string){

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();
        editor.putString(PREF_USER_PROFILE_IMAGE_STRING, image_string);
        editor.commit();

    }

    /**
     * Decodes the stored string through ImageUtil.StringToBitMap. Returns null when nothing is
     * stored or when decoding throws.
     */
    public static Bitmap getUserProfileImage(Context ctx){

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        String imageString = "";
        Bitmap image2 = null;

        imageString = userPref.getString(PREF_USER_PROFILE_IMAGE_STRING, "");

        if(imageString != null) {
            if (!imageString.isEmpty()) {
                try {
                    image2 = ImageUtil.StringToBitMap(imageString);

                } catch (Exception ex) {
                    Log.e("Profile Image Error", ex.toString());
                }
            }

        }

        return image2;
    }

    /**
     * Removes the six account keys in one edit, then stores a new anonymous contact id, so
     * getUserID returns a generated id after logout rather than an empty one. apply updates the
     * in-memory values at once, so the later commit inside setGeneratedUserID is not overwritten
     * by the removal. Launch counters, dates and the upgrade flag are kept.
     */
    public static void logoutUser(Context ctx) {

        try {
            SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = userPref.edit();
            editor.remove(PREF_CODE_CONTACT_ID);
            editor.remove(PREF_CODE_LOGIN_NAME);
            editor.remove(PREF_USER_EMAIL);
            editor.remove(PREF_AUTH_TOKEN);
            editor.remove(PREF_USER_PROFILE_IMAGE_STRING);
            editor.remove(PREF_USER_PREFERENCES_TOKEN);
            editor.apply();
            setGeneratedUserID(ctx);
        } catch (Exception ex) {
            Log.e("", "Exception : " + ex.toString());
        }

        // Runs even if clearing failed, so analytics receive whatever user info is stored at that
        // moment.
        FirebaseAnalyticUtil.Companion.addUserInfo(ctx);
    }

    /**
     * Writes only the non-null fields, so a User with a null field leaves that stored value as it
     * was instead of clearing it. All writes land in a single commit.
     */
    public static void saveUser(Context ctx, User user) {

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();

        if (user.getDisplay_name() != null)
            editor.putString(PREF_CODE_LOGIN_NAME, user.getDisplay_name());

        if (user.getContact_id() != null)
            editor.putString(PREF_CODE_CONTACT_ID, user.getContact_id());

        if (user.getEmail() != null)
            editor.putString(PREF_USER_EMAIL, user.getEmail());

        if (user.getAuth_token() != null)
            editor.putString(PREF_AUTH_TOKEN, user.getAuth_token());

        if (user.getPreferences_token() != null)
            editor.putString(PREF_USER_PREFERENCES_TOKEN, user.getPreferences_token());

        if (user.getImage_string() != null)
            editor.putString(PREF_USER_PROFILE_IMAGE_STRING, user.getImage_string());

        editor.commit();

    }

    public static void saveLoginName(Context ctx, String name) {

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();
        editor.putString(PREF_CODE_LOGIN_NAME, name);
        editor.commit();

    }

    /**
     * Each call makes a fresh id and overwrites the stored contact id. The "anonymous" text in the
     * prefix is what isUserLoggedInToPrayerAPI looks for.
     */
    public static String setGeneratedUserID(Context ctx) {

        String uniqueID = "anonymous_user--" + UUID.randomUUID().toString();
        saveContact_id(ctx, uniqueID);


        return uniqueID;
    }

    public static void saveContact_id(Context ctx, String id) {

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();
        editor.putString(PREF_CODE_CONTACT_ID, id);
        editor.commit();

    }


    public static String getLoginName(Context ctx) {
        String loginName = null;

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        loginName = userPref.getString(PREF_CODE_LOGIN_NAME, null);

        return loginName;
    }

    /**
     * Never returns an empty string: a missing contact id is replaced by a generated anonymous
     * one, which is also saved, so this getter can write.
     */
    public static String getUserID(Context ctx) {
        String loginName = "";

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        loginName = userPref.getString(PREF_CODE_CONTACT_ID, "");

        if (loginName == null) loginName = "";

        if (loginName.isEmpty()) {
            //...If there was no user id saved
            loginName = setGeneratedUserID(ctx);

            // no need for saving here because it saves in setGeneratedUserID
        }

        return loginName;
    }

    /**
     * Logged in to the prayer service: the stored user id is a real account's, not blank and not
     * an "anonymous" one.
     */
    public static boolean isUserLoggedInToPrayerAPI(Context ctx) {
        String userID = getUserID(ctx);
        // getUserID never returns "", so the blank test only rejects ids made entirely of
        // whitespace.
        return !userID.trim().isEmpty() && !userID.contains("anonymous");
    }

    /**
     * False when a login name is shown but the prayer service no longer has the account, so
     * prayers would not reach it: the user must log in again.
     */
    public static boolean getPrayerSyncStatus(Context ctx) {
        String loginName = getLoginName(ctx);
        // No login name gives true. A login name with a real account id gives true. A login name
        // with an "anonymous_user--" id gives false.
        return loginName == null || loginName.isEmpty() || isUserLoggedInToPrayerAPI(ctx);
    }

    public static void saveAuthToken(Context ctx, String token) {

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPref.edit();
        editor.putString(PREF_AUTH_TOKEN, token);
        editor.commit();

    }

    public static String getAuthToken(Context ctx) {
        String token = "";

        SharedPreferences userPref = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        token = userPref.getString(PREF_AUTH_TOKEN, "");

        return token;

    }

    /**
     * Shares a plain-text link through the system chooser. A story with a link shares that link. A
     * story with no link but with a video id shares a link built from that id. A null item shares
     * the live-stream title and URL from string resources. An item with neither a link nor a video
     * id shares empty strings.
     */
    public static void share(NewsItem newsItem, Context ctx, String prefix) {


        String url = "";
        String title = "";
        if (newsItem != null) {


            if (!newsItem.isShow()) {
                if (newsItem.isWatchStory()) {
                    newsItem.isShow();
                }

            }

            if (newsItem.getLink() != null && !newsItem.getLink().isEmpty()) {
                title = newsItem.getTitle();
                url = newsItem.getLink();
            } else {
                //...If there is no "link" extra but there is a brightcove video id, use the brightcove video id for the link
                if (newsItem.getBrightcoveVideoId() != null) {
                    // This writes into the caller's item, so any later share of the same item
                    // takes the link branch.
                    newsItem.setLink("https://www.newsnetwork.example/tv/" + newsItem.getBrightcoveVideoId());
                    title = newsItem.getTitle();
                    url = newsItem.getLink();
                }
            }

        } else {
            title = ctx.getString(R.string.cbn_news_live_title);
            url = ctx.getString(R.string.live_news_share_url);

        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");


        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);

        String shareBodyText = url;

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
        ctx.startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }


    private static final String PREF_DATE_LAST_OPENED = "PREF_DATE_LAST_OPENED";
    private static final String PREF_ITERABLE_UPGRADE_COMPLETE = "PREF_ITERABLE_UPGRADE_COMPLETE";

    /**
     * id must name a float resource; passing true resolves references to their final value.
     * getValue throws Resources.NotFoundException for an unknown id.
     */
    public static float getFloatVal(int id, Context ctx)
    {
        float value = 0;

        TypedValue outValue = new TypedValue();
        ctx.getResources().getValue(id, outValue, true);
        value = outValue.getFloat();

        return value;
    }

    /**
     * Writes the marker on every call, so only the first call after install, or after this file is
     * cleared, returns true. Later calls return false, so read the result once and use
     * NewsApplication, which is updated here as well.
     */
    public static boolean getIsFirstTimeUser(Context ctx)
    {
        boolean firstTime = false;

        /**
         * ... will be true only for brand new installations on the device since preferences are destroyed upon uninstalls
         */

        SharedPreferences preferences = ctx.getSharedPreferences(NEW_USER_PREFS, Context.MODE_PRIVATE);

        int value = preferences.getInt(PREF_CODE_KEY, DOESNT_EXIST);

        if (value != PREF_CODE) {
            firstTime = true; //if there is no saved value or unverifiable saved value, user is treated as a first time user
        }

        preferences.edit().putInt(PREF_CODE_KEY, PREF_CODE).apply();

        NewsApplication.setIsFirstTimeUser(firstTime);

        return firstTime;
    }

    /**
     * Returns the label of an installed package, or "" when that package is not installed.
     */
    public static String getAppNameFromPackageName(final Context context, final String packageName) {
        try {
            final PackageManager pm = context.getPackageManager();
            final String applicationName = (String) pm.getApplicationLabel(pm.getApplicationInfo(packageName, 128));
            return applicationName;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the versionName of this app's own package from the package manager.
     */
    public static String getVersionNumber(Context ctx)
    {
        PackageInfo pInfo = null;
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Version Exception", e.toString());

        }
        return pInfo.versionName;

    }


    public static String removeParametersFromDeepLink(String url)
    {

        URI myURI = URI.create(url);

        String path = myURI.getPath();
        String authority = myURI.getAuthority();

        String strippedURL = authority + path;

        myURI.getRawPath();
        try {
            myURI.toURL();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        myURI.toString();

        return strippedURL;
    }

    public static String addHttpIfMissing(String url)
    {
        String correctedUrl = "";

        if(url != null) {
            if (url.toLowerCase().contains("http")){
                correctedUrl = url;
            }
            else
            {
                url = url.toLowerCase();
                if(url.length() > 3)
                {
                    String httpStr = url.substring(0,2);
                    String www = url.substring(0, 3);
                    if(www.equals("www"))
                    {
                        correctedUrl = "https://" + url;
                    }
                }
            }
        }

        return correctedUrl;
    }
}
