/*
 * Distinguishes a login from a signup in authentication analytics.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class AuthEventType {
    LOGIN, SIGNUP
}
