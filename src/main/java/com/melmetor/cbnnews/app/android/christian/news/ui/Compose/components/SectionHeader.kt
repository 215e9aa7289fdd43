package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Sized to 30dp, larger than Icon's default 24dp. Screen readers announce the description "Search
 * Icon" for this icon.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.size(30.dp),
        imageVector = Icons.Default.Search,
        contentDescription = "Search Icon",
        tint = Color(0xFFB4B4B4)
    )
}
