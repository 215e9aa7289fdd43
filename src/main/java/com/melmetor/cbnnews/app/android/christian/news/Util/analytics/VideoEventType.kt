/*
 * Six constants; name() on the last one returns "Play" in mixed case.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class VideoEventType {
    VIDEO_LOADED,
    VIDEO_STARTED,
    VIDEO_COMPLETED,
    VIDEO_UNLOADED,
    VIDEO_PROGRESS,
    Play
}
