/*
 * Click callback for one search result that asks the item model to load the full story by the
 * item's link. It hands the model a StoryClickListener that carries the result's topic, position
 * and the shared term and page states. Opening the story and logging the selection happen later,
 * when that listener receives the loaded item.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.StoryRetrieveCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.IndividualItemModel

class RetrieveStoryAction(
    private val individualItemModel: IndividualItemModel,
    private val item: NewsItem,
    private val onNewsItemClicked: (NewsItem) -> Unit,
    private val context: Context,
    private val topic: String,
    private val index: Int,
    private val currentSearchTermState: MutableState<String>,
    private val currentPageState: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        // The listener keeps the state objects themselves, so the term and page it logs are read
        // when the item arrives, not when the click happens.
        val storyRetrieveCallback: StoryRetrieveCallback =
            StoryClickListener(
                onNewsItemClicked,
                context,
                topic,
                index,
                currentSearchTermState,
                currentPageState
            )
        individualItemModel.retrieveItem(item.link, storyRetrieveCallback)
    }
}
