/*
 * Immutable holder of seven required String fields, with equals, hashCode and copy generated
 * because it is a data class.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class ContentCardMetadata(
    val category: String,
    val position: String,
    val title: String,
    val section: String,
    val type: String,
    val name: String,
    val topic: String
)
