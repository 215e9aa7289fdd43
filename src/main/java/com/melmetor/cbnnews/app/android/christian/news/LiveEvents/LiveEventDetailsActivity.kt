package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

/**
 * Reads must use these exact strings; changing a value changes the key.
 */
private const val SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA"
private const val NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE"
private const val AUTO_PLAY = "AUTO_PLAY"
