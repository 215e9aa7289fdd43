/*
 * Three video kinds, LIVE, VOD and LIVE_EVENT, used to classify a VideoMetadata entry.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class VideoType{
    LIVE, VOD, LIVE_EVENT
}
