/*
 * Turns a key function of index and item into a key lookup by index alone, reading the item from
 * the list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class NewsItemKey(private val key: (index: Int, item: NewsItem) -> Any, private val items: List<NewsItem>) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
