package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdEvent (the ad service is not rebuilt here): an event of an ad. */
public interface AdEvent {
    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
