/*
 * Reports whether a news item is currently selected by reading the shared state on every call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class WatchItemSelectedCheck(
    private val currentNewsItem: MutableState<NewsItem?>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return currentNewsItem.value != null
    }

}
