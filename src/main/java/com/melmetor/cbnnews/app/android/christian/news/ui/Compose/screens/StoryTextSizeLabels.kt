/*
 * Three Composable RowScope lambdas, each drawing a centered, extra-bold label in
 * PlayerComposer.CBN_BLUE for one text size: Normal, Large or Extra-Large.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer

/**
 * As RowScope extension lambdas, these can be invoked only inside a Row's content.
 */
private val normalTextSizeLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Normal",
        color = PlayerComposer.CBN_BLUE,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}

private val largeTextSizeLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Large",
        color = PlayerComposer.CBN_BLUE,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}

private val extraLargeTextSizeLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Extra-Large",
        color = PlayerComposer.CBN_BLUE,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center
    )
}
