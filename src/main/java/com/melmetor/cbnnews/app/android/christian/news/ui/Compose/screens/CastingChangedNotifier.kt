package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

// Forwards the casting flag together with the item's Brightcove video id.
internal class CastingChangedNotifier(private val onCastingChanged: (Boolean, String) -> Unit, private val newItem: NewsItem) : (Boolean) -> Unit {
    /**
     * The id comes from the item captured at construction, not from whichever item is current
     * later.
     */
    override fun invoke(isCasting: Boolean) {
        onCastingChanged.invoke(isCasting, newItem.brightcoveVideoId)
    }
}
