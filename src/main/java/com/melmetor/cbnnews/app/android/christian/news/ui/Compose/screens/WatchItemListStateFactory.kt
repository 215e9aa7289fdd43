/*
 * Each call creates a separate Compose MutableState holding an empty NewsItem list, so no two
 * calls share a list state.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal object WatchItemListStateFactory : () -> MutableState<List<NewsItem>> {
    override fun invoke(): MutableState<List<NewsItem>> = mutableStateOf(emptyList())
}
