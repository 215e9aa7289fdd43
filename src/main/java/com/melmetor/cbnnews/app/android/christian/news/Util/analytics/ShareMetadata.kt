/*
 * Immutable record of three required Strings, none of which has a default.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class ShareMetadata(
    val url: String,
    val title: String,
    val contentType: String
)
