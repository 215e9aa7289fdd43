/*
 * Defines a lazy-list item lambda that draws 70dp of blank space; given as an item's content, it
 * pads the end of a schedule list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val liveScheduleBottomSpacer: @Composable() (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.height(70.dp)
    )
}
