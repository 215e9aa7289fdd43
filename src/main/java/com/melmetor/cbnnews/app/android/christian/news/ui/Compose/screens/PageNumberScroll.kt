/*
 * Moves the search results to a chosen page by storing the zero-based index as the current page,
 * scrolling the pagination strip to that button and returning the result list to its top, then
 * logging the choice.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata

suspend fun pageNumberScroll(
    index: Int, paginationListScrollState: LazyListState, searchListState: LazyListState,
    context: Context, currentPageState: MutableState<Int>,
    searchTermState: MutableState<String>
) {
    currentPageState.value = index
    paginationListScrollState.animateScrollToItem(currentPageState.value)
    // Each animateScrollToItem suspends until it finishes, so the list resets only after the strip
    // scroll ends, and the event is logged last.
    searchListState.animateScrollToItem(0)
    // The page is logged 1-based, so index 0 logs page 1.
    FirebaseAnalyticUtil.onTrackSearchEvent(
        context,
        SearchEventType.SEARCH_PAGE_NUMBER_SELECTED,
        SearchMetadata(
            term = searchTermState.value,
            pageNumber = index + 1
        )
    )
}
