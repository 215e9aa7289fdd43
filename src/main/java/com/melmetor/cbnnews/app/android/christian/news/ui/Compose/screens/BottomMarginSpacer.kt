/*
 * Implements a lazy-list item as a class, so the list can draw a Spacer whose height comes from a
 * shared MutableState.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Adds a bottom margin spacer of the given height.
 */
internal class BottomMarginSpacer(
    private val bottomMarginHeight: MutableState<Dp>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The height is read from the state while composing, so this spacer recomposes at the new
        // height whenever another owner writes bottomMarginHeight.
        Spacer(modifier = Modifier.height(bottomMarginHeight.value))
    }
}
