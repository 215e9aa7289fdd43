/*
 * Closed set of two constants, so a when over it must cover both.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class PlayType {
    AUTO_PLAY,
    MANUAL_PLAY
}
