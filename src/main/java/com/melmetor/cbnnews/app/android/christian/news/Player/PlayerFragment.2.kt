package com.melmetor.cbnnews.app.android.christian.news.Player

/**
 * These keys are private to this file, so only code in this file can read or write them.
 */
private const val ARG_VIDEO_PLAYING = "ARG_VIDEO_PLAYING"
private const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
private const val CHANNEL_EXTRA = "CHANNEL_EXTRA"
private const val SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA"
private const val AUTO_PLAY = "AUTO_PLAY"
private const val NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE"
/**
 * Unlike the keys above, this one is public, so code outside this file can use the same key.
 */
const val IS_LIVE_EVENT = "IS_LIVE_EVENT"
