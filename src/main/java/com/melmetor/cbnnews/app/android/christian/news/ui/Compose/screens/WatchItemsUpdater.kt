/*
 * Publishes the items of the selected Watch tab into shared state and records the tab index in
 * NewsApplication.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication

class WatchItemsUpdater(private val watchItemList: MutableState<List<NewsItem>>) : (Int, List<NewsItem>) -> Unit {
    override fun invoke(selectedTabIdx: Int, items: List<NewsItem>) {
        // Tab index 2 hides its first item, so five items show as four, and an empty list stays
        // empty.
        val shownItems = if (selectedTabIdx == 2) items.drop(1) else items
        watchItemList.value = shownItems
        NewsApplication.setCurrentNewsSectionNum(selectedTabIdx)
    }
}
