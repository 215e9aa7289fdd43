package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's Ad (the ad service is not rebuilt here): an ad's id, title and length. */
public interface Ad {
    String getAdId();

    String getTitle();

    double getDuration();
}
