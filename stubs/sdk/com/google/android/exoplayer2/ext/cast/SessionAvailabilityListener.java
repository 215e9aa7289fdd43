package com.google.android.exoplayer2.ext.cast;

/**
 * Stand-in for ExoPlayer's extension-cast SessionAvailabilityListener (not served here): told
 * when a cast session becomes available or unavailable.
 */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
