package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Uses the same image as dummyIcon, so swapping the two in a row keeps its width unchanged. Only
 * the tint differs.
 */
private val nextPageIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = "next page icon",
        tint = Color.Gray
    )
}

// Invisible placeholder that keeps the same width as the next page icon
private val dummyIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ChevronRight,
        contentDescription = "next page icon",
        tint = Color.Transparent
    )
}

/**
 * Content for a lazy-list item that draws nothing and adds a blank entry 75 dp tall.
 */
private val nextPageIconComposable: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(75.dp))
}
