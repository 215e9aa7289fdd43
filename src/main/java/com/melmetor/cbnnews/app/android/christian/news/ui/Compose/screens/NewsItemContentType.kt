/*
 * Returns null as the content type for every index, though reading items[index] first throws on an
 * out-of-range index.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

class NewsItemContentType(private val items: List<NewsItem>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
