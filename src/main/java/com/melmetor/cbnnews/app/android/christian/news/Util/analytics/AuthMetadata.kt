/*
 * Carries the authentication method, with an optional user id and type.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

data class AuthMetadata(
    val method: String,
    val userId: String? = "",
    val type: String? = ""
)
