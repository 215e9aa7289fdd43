/*
 * Bundles series, season, episode, channel, type, category and topic labels into one analytics
 * record.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class BrightCoveMetadata(
    val series: String,
    val season: String,
    val episode: String,
    val channel: String,
    val type: String,
    val category: String,
    val topic: String
)
