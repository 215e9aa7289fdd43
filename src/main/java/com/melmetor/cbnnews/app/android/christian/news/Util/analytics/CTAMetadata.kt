/*
 * Bundles an element's name, text, style, screen, section and description, with a URL that
 * defaults to null.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class CTAMetadata(
    val name: String,
    val text: String,
    val style: String,
    val screen: String,
    val section: String,
    val description: String,
    val url: String? = null
)
