/*
 * Supplies a call-to-action button label as a callable composable. The message fixed at
 * construction is drawn as bold white 15 sp text in the theme's body1 style.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class AlertComposerCtaButtonContent(private val buttonMessage: String) {
    @Composable
    operator fun invoke(button: RowScope) {
        Text(
            buttonMessage,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1
        )
    }

}
