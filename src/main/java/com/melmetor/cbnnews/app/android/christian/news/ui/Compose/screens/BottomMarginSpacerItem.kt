/*
 * Supplies a lazy grid item that is only an empty spacer, sized by a shared height state.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class BottomMarginSpacerItem(
    private val bottomMarginHeight: MutableState<Dp>,
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Reading the state's value during composition makes this cell recompose when the height
        // changes; the grid scope is not used.
        Spacer(modifier = Modifier.height(bottomMarginHeight.value))
    }

}
