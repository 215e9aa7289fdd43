package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdErrorEvent (the ad service is not rebuilt here): an ad's error. */
public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
