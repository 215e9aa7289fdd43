/*
 * Holds fixed composable slot lambdas for an error alert dialog, so callers pass ready content
 * instead of building it inline.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver matches the content slot type of a Material button.
 */
internal val alertDialogOkButtonText: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = "OK"
    )
}

internal val alertDialogErrorTitle: @Composable() (() -> Unit) = {
    Text(
        text = "Error",
        fontSize = 20.sp
    )
}
