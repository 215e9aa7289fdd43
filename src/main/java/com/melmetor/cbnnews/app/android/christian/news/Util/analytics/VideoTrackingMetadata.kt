/*
 * Immutable record of one video's session, content id, descriptive text, length, player metadata
 * and component name.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class VideoTrackingMetadata(
    val sessionId: String,
    val contentId: String,
    val title: String,
    val length: Int,
    val type: String,
    val keywords: String,
    val playerMetadata: PlayerMetadata,
    val component_name: String)
