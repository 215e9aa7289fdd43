package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Predicate to check if there's an active news item.
 */
internal class WatchListHasNewsItem(
    private val currentNewsItemState: MutableState<NewsItem?>
) : () -> Boolean {
    /**
     * This is true only while an item is selected. Called during composition, the read subscribes
     * the caller to changes in currentNewsItemState.
     */
    override fun invoke(): Boolean = currentNewsItemState.value != null
}
