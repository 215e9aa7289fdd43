/*
 * Immutable search record in which only term is required; every other field is nullable and
 * defaults to null.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class SearchMetadata(
    val term: String,
    val topic: String? = null,
    val title: String? = null,
    val position: String? = null,
    val contentType: String? = null,
    val pageNumber: Int? = null,
    val url: String? = null
)
