/*
 * Provides two identical 70dp spacers, one for lazy grids and one for lazy lists, since each lazy
 * container's item content needs its own receiver scope.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyGridItemScope receiver lets this fit a grid item slot.
 */
internal val newsListGridBottomSpacer: @Composable() (LazyGridItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(70.dp)
    )
}

internal val newsListBottomSpacer: @Composable() (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(70.dp)
    )
}
