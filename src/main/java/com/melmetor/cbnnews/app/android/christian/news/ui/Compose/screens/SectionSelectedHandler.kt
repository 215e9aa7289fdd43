/*
 * When a section is selected, shows that section's items and records its number on the application
 * object.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication

internal class SectionSelectedHandler(
    private val newsItemList: MutableState<List<NewsItem>>,
) : (Int, List<NewsItem>) -> Unit {
    override fun invoke(sectionNumber: Int, sectionData: List<NewsItem>) {
        newsItemList.value = sectionData
        NewsApplication.setCurrentNewsSectionNum(sectionNumber)
    }
}
