/*
 * Turns a casting flag into a call to onCastingChanged, adding the held item's brightcoveVideoId,
 * which is read again on each call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class CastingChangeForwarder(
    private val onCastingChanged: (Boolean, String) -> Unit,
    private val newItem: NewsItem
) : (Boolean) -> Unit {
    override fun invoke(isCasting: Boolean) {
        onCastingChanged(isCasting, newItem.brightcoveVideoId)
    }
}
