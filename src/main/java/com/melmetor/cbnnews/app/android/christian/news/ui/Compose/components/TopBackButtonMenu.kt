package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FormatColorText
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * No size modifier, so these icons take Icon's default size. All share the gray tint 0xFFB4B4B4
 * with the search icon.
 */
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}

internal val textFormatIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.FormatColorText,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}

/**
 * The tint is repeated as a literal, so changing it means editing each icon.
 */
internal val shareIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Share,
        contentDescription = "",
        tint = Color(0xFFB4B4B4)
    )
}
