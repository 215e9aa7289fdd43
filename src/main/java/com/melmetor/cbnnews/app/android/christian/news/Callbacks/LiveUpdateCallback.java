package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

/**
 * albumId is a boxed Long, so it can be null.
 */
public interface LiveUpdateCallback {
    //This is to be used to update the "Now Playing" text on the live music player
    void updateNowPlaying(String songPlaying, Long albumId);
}
