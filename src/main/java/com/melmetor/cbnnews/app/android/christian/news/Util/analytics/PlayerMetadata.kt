/*
 * Immutable record of playback counters, each an Int defaulting to 0, plus a String playType
 * defaulting to "Unknown".
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class PlayerMetadata(
    val replayGrandTotal: Int = 0,
    val replayCount: Int = 0,
    val playType: String = "Unknown",
    val percentViewed: Int = 0,
    val secondsViewed: Int = 0,
    val playTime: Int = 0,
    val uniquePlay: Int = 0,
    val currentTime: Int = 0,
    val unLoadEventType: VideoUnLoadEventType = VideoUnLoadEventType.COMPLETED,
    val brightCoveMetadata: BrightCoveMetadata
)
