/*
 * Builds the click callback for items shown after the watch list, offsetting each position by the
 * watch list size so that numbering continues from it.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem

internal class VodItemIndexedClickAction(
    private val onVODItemClicked: (NewsItem?, Pair<Int, Int>) -> Unit,
    private val feed: FeedState,
    private val watchItemList: MutableState<MutableList<NewsItem>>,
) : (Int, NewsItem?) -> Unit {

    override fun invoke(index: Int, item: NewsItem?) {
        // A null item is ignored and no click is reported.
        item?.apply {
            onVODItemClicked(
                this,
                Pair(
                    watchItemList.value.size + (index + 1),
                    watchItemList.value.size + feed.feed.feeddata.getMoreWatchStories(
                        excluding = watchItemList.value
                    ).size,
                )
            )
        }
    }

}
