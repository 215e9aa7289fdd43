/*
 * Android creates this object before any screen, and onCreate prepares the shared libraries and
 * databases once per process. The static fields act as a process-wide store: one screen writes a
 * value such as the current item, section, search term or cast position, and another reads it
 * later. They hold their values only while the process lives and start again from their defaults
 * after it is restarted. buildDataSourceFactory wraps the factory from buildHttpDataSourceFactory,
 * so both layers report to the same bandwidth meter.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.work.Configuration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.FirebaseApp;
import com.melmetor.cbnnews.app.android.christian.news.Util.GMSUtil;
import com.melmetor.cbnnews.app.android.christian.news.DAO.NewsItemDBKot;
import com.melmetor.cbnnews.app.android.christian.news.DAO.PrayerDB;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.SeriesMapping;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application: starts Firebase (from the google_app_id resources), Fresco for the drawee
 * views and the two Room databases, gives WorkManager its configuration when it first starts, and
 * holds the app-wide state the screens share. The state is static; Kotlin reads and writes the
 * fields, Java uses the accessors.
 */
public class NewsApplication extends Application implements Configuration.Provider {
    /** The app talks to its production hosts. */
    public static final boolean IS_DEV_VERSION = false;
    public static final boolean IS_KINDLE_VERSION = false;
    /** The link of the watch feed's live-channel item. */
    public static final String LIVE_CHANNEL_LINK = "mediaapp://livechannel";

    /**
     * Assigned in onCreate, which Android runs before creating any activity, service or receiver,
     * so those can read it without a null check.
     */
    public static NewsItemDBKot newsItemDBKot;

    /** Null until the feed has loaded. */
    public static EntireFeed entireFeed;
    public static NewsItem currentNewsItem;
    /**
     * Zero until a screen sets it.
     */
    public static int currentNewsSectionNum;
    public static long castPosition;
    public static boolean showFullScreen;
    public static boolean casting_to_live;
    public static boolean captions_on;
    /**
     * Written only in onCreate, from the Play services check; isPlayUpdated reads it.
     */
    public static boolean playUpdated;
    public static String searchTerm;
    /**
     * Starts as an empty list rather than null, so readers can iterate before the first
     * setItemList. setItemList replaces the reference, so code still holding the old list keeps
     * the old contents.
     */
    public static List<NewsItem> itemList = new ArrayList<>();
    /**
     * Zero until the first setLastTimeRefreshed.
     */
    public static long lastTimeRefreshed;
    public static boolean isIterableUserSet;
    public static boolean isFirstTimeUser;
    public static ArrayList<SeriesMapping> seriesNames = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so Firebase is ready before any later code in the process asks for an
        // instance.
        FirebaseApp.initializeApp(this);
        // Fresco must be initialized before any SimpleDraweeView is inflated, and this runs before
        // any activity exists.
        Fresco.initialize(this);
        // The returned database is not kept in this class.
        PrayerDB.getDatabase(this);
        // build() does not open the file; Room opens it on the first query. The name "newsitemdb"
        // is the database file on disk, so changing it makes the app start with an empty database.
        newsItemDBKot = Room.databaseBuilder(this, NewsItemDBKot.class, "newsitemdb").build();
        // Cast needs Play services: without them the screens leave the Cast framework alone
        playUpdated = new GMSUtil().checkGooglePlayServices(this);
    }

    /**
     * The data sources of the older player (ExoPlayerSingleton): http(s) through
     * buildHttpDataSourceFactory, file, asset and data URIs read locally. A given meter listens to
     * every transfer; null leaves bandwidth estimation out.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSource.Factory(this, buildHttpDataSourceFactory(bandwidthMeter))
                .setTransferListener(bandwidthMeter);
    }

    /**
     * Util.getUserAgent joins the app name with the app's version name and the Android and
     * ExoPlayer versions. Every http(s) request from the player carries this header.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)))
                .setTransferListener(bandwidthMeter);
    }

    /**
     * WorkManager reads this when it initializes on demand; an empty builder keeps every default
     * setting.
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static EntireFeed getEntireFeed() {
        return entireFeed;
    }

    public static void setEntireFeed(EntireFeed feed) {
        entireFeed = feed;
    }

    public static NewsItem getCurrentNewsItem() {
        return currentNewsItem;
    }

    public static void setCurrentNewsItem(NewsItem newsItem) {
        currentNewsItem = newsItem;
    }

    public static int getCurrentNewsSectionNum() {
        return currentNewsSectionNum;
    }

    public static void setCurrentNewsSectionNum(int sectionNum) {
        currentNewsSectionNum = sectionNum;
    }

    public static long getCastPosition() {
        return castPosition;
    }

    public static void setCastPosition(long position) {
        castPosition = position;
    }

    public static boolean isShowFullScreen() {
        return showFullScreen;
    }

    public static void setShowFullScreen(boolean fullScreen) {
        showFullScreen = fullScreen;
    }

    public static boolean isCasting_to_live() {
        return casting_to_live;
    }

    public static void setCasting_to_live(boolean castingToLive) {
        casting_to_live = castingToLive;
    }

    public static void setCaptions_on(boolean captionsOn) {
        captions_on = captionsOn;
    }

    public static boolean isPlayUpdated() {
        return playUpdated;
    }

    public static String getSearchTerm() {
        return searchTerm;
    }

    public static void setSearchTerm(String term) {
        searchTerm = term;
    }

    /**
     * Returns the shared list itself, not a copy, so a caller that edits it changes what every
     * other screen sees.
     */
    public static List<NewsItem> getItemList() {
        return itemList;
    }

    public static void setItemList(List<NewsItem> items) {
        itemList = items;
    }

    public static long getLastTimeRefreshed() {
        return lastTimeRefreshed;
    }

    public static void setLastTimeRefreshed(long time) {
        lastTimeRefreshed = time;
    }

    public static boolean isIsIterableUserSet() {
        return isIterableUserSet;
    }

    public static void setIsIterableUserSet(boolean userSet) {
        isIterableUserSet = userSet;
    }

    public static void setIsFirstTimeUser(boolean firstTime) {
        isFirstTimeUser = firstTime;
    }

    public static ArrayList<SeriesMapping> getSeriesNames() {
        return seriesNames;
    }

    public static void setSeriesNames(ArrayList<SeriesMapping> names) {
        seriesNames = names;
    }
}
