package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts

/**
 * Cut to the 100 characters an analytics value may hold.
 */
fun String.shortened(): String = take(100)
