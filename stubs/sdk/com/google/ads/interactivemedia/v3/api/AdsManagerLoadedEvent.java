package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdsManagerLoadedEvent (the ad service is not rebuilt here). */
public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
