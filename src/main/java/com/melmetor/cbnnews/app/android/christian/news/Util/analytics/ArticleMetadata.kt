/*
 * Holds an article's category, title and topic for analytics events.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class ArticleMetadata(
    val category: String,
    val title: String,
    val topic: String
)
