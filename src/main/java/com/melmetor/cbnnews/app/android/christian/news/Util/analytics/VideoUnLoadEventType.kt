/*
 * Unload reasons recorded in VideoMetadata, which defaults to COMPLETED when none is passed.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class VideoUnLoadEventType {
    COMPLETED, BACKGROUND, VIDEO_UNLOADED
}
