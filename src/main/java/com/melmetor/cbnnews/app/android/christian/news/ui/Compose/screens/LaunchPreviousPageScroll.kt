/*
 * Wraps previousPageScroll as a no-argument callback over the shared list and page states. Each
 * invocation launches a coroutine in the given scope to run the suspending scrolls, so the
 * first-page check and the page decrement happen inside that coroutine, not at invocation time.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPreviousPageScroll(
    private val coroutineScope: CoroutineScope,
    private val paginationListScrollState: LazyListState,
    private val searchListState: LazyListState,
    private val context: Context,
    private val currentPageState: MutableState<Int>,
    private val currentSearchTermState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            previousPageScroll(
                paginationListScrollState, searchListState, context,
                currentPageState, currentSearchTermState
            )
        }
    }
}
