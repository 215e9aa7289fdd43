/*
 * Exposes a MutableState as a (NewsItem) -> Unit callback, so invoking it overwrites the held
 * current item.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class CurrentNewsItemSetter(private val currentNewItem: MutableState<NewsItem?>):(NewsItem)->Unit {
    override fun invoke(item: NewsItem) {
        currentNewItem.value = item
    }

}
