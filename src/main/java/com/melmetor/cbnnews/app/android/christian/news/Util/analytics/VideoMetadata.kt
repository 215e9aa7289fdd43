/*
 * Immutable record of one video's playback state, tying a session and video type to optional news
 * or BrightCove source data.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Counters default to zero, play type to MANUAL_PLAY and unload reason to COMPLETED, so callers
 * pass only identity fields and length; copy() derives updated snapshots.
 */
data class VideoMetadata(
    val sessionId: String,
    val videoType: VideoType,
    val newsItem: NewsItem?,
    val brightCoveMetadata: BrightCoveMetadata?,
    val length: Int,
    val position: Int = 0,
    val percentViewed: Int = 0,
    val uniquePlay: Int = 0,
    val autoPlay: PlayType = PlayType.MANUAL_PLAY,
    val playTime:Int = 0,
    val videoSecondsViewed:Int = 0,
    val unLoadEventType: VideoUnLoadEventType = VideoUnLoadEventType.COMPLETED
)
