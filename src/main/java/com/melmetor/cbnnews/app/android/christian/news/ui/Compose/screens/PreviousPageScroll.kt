/*
 * Steps the search results back one page by decrementing the shared current page, scrolling the
 * pagination strip to it and returning the result list to its top, then logging the new page the
 * same way pageNumberScroll does.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.SearchMetadata

suspend fun previousPageScroll(
    paginationListScrollState: LazyListState, searchListState: LazyListState,
    context: Context, currentPageState: MutableState<Int>,
    searchTermState: MutableState<String>
) {
    // Already on the first page
    if (currentPageState.value <= 0) {
        // A page of 0 or below is left unchanged, and nothing is scrolled or logged.
        return
    }
    currentPageState.value = currentPageState.value - 1
    paginationListScrollState.animateScrollToItem(currentPageState.value)
    searchListState.animateScrollToItem(0)
    // Logging runs after the decrement, so moving from page index 2 to index 1 reports pageNumber
    // 2.
    FirebaseAnalyticUtil.onTrackSearchEvent(
        context,
        SearchEventType.SEARCH_PAGE_NUMBER_SELECTED,
        SearchMetadata(
            term = searchTermState.value,
            pageNumber = currentPageState.value + 1
        )
    )
}
