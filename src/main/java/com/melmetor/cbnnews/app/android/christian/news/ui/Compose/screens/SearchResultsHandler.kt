/*
 * Receives the items of a finished search and splits them into pages stored in the shared pages
 * state. It then records a search results screen view and a results-viewed event for the current
 * term.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata

class SearchResultsHandler(
    private val context: Context, private val searchItemsState: MutableState<List<List<NewsItem>>>,
    private val currentSearchTermState: MutableState<String>
) : (List<NewsItem>) -> Unit {

    override fun invoke(newsItems: List<NewsItem>) {
        // Split the results into pages of 10 items each
        val groupedList = newsItems.chunked(PAGE_COUNT)
        searchItemsState.value = groupedList
        FirebaseAnalyticUtil.setFirebaseScreenName(
            context,
            "Search",
            "Search",
            "Results",
            null
        )
        // The term is read from state when the results arrive, not when the search began.
        FirebaseAnalyticUtil.onTrackSearchEvent(
            context,
            SearchEventType.SEARCH_RESULTS_VIEWED,
            SearchMetadata(
                term = currentSearchTermState.value
            )
        )
    }
}
