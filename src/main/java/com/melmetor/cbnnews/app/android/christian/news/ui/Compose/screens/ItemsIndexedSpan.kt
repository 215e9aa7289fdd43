/*
 * Adapts a span function that takes an index and an item into the span lambda the grid calls,
 * fetching the item from the captured list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(
    private val span: LazyGridItemSpanScope.(index: Int, item: Any) -> GridItemSpan,
    private val items: kotlin.collections.List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(cell: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span scope becomes the receiver of the wrapped function.
        return span(cell, index, items[index])
    }

}
