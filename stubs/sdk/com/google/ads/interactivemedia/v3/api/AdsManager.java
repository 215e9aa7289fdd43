package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdsManager (the ad service is not rebuilt here): plays loaded ads. */
public interface AdsManager {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);
}
