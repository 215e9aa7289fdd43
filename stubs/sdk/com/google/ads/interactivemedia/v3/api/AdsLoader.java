package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdsLoader (the ad service is not rebuilt here): requests ads. */
public interface AdsLoader {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
