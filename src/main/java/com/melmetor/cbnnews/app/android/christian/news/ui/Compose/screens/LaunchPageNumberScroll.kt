/*
 * Wraps pageNumberScroll as a no-argument callback that holds a zero-based page index and the
 * shared list and page states. Each invocation launches a separate coroutine in the given scope
 * because the scrolls inside suspend, so two quick invocations start two coroutines.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchPageNumberScroll(
    private val coroutineScope: CoroutineScope,
    private val index: Int,
    private val paginationListScrollState: LazyListState,
    private val searchListState: LazyListState,
    private val context: Context,
    private val currentPageState: MutableState<Int>,
    private val currentSearchTermState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            pageNumberScroll(
                index, paginationListScrollState, searchListState, context,
                currentPageState, currentSearchTermState
            )
        }
    }
}
