/*
 * Creates a new list state holding the news of the section currently named by sectionHeader. Each
 * call reads the header anew.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

/**
 * Initial state of the news items of the selected section*/
class NewsListItemsState(
    private val mEntireFeed: EntireFeed,
    private val sectionList: List<String>,
    private val sectionHeader: MutableState<String>
) : () -> MutableState<List<NewsItem>> {
    override fun invoke(): MutableState<List<NewsItem>> {
        // indexOfFirst gives -1 when no name matches. The position found is used directly as an
        // index into feeddata.
        val pos =
            sectionList.indexOfFirst { sectionHeader.value == it }

        return mutableStateOf(mEntireFeed.feeddata[pos].newsFeed)
    }
}
