/*
 * Wraps content in a Material 3 theme whose colour scheme follows darkTheme, which defaults to the
 * system setting; both schemes share the brand primary and differ only in background. Also
 * declares the app's font family in five weights from bundled font resources.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melmetor.cbnnews.app.android.christian.news.R

/**
 * The app's Compose theme: Material 3 colours around the brand blue, light or dark.
 */
@Composable
fun NewsTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Used as primary in both schemes, so changing it recolours light and dark alike.
    val brand = Color(0xFF009BDF)
    // Only primary and background are set; every other colour role keeps the Material 3 default of
    // the chosen scheme.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme(primary = brand, background = Color(0xFF161616))
        else lightColorScheme(primary = brand, background = Color.White),
        content = content
    )
}

/**
 * The app's text face in its weights.
 */
val fonts = FontFamily(
    Font(R.font.proximanova_light, FontWeight.Light),
    Font(R.font.proximanova_regular, FontWeight.Normal),
    Font(R.font.proximanova_medium, FontWeight.Medium),
    Font(R.font.proximanova_semibold, FontWeight.SemiBold),
    Font(R.font.proximanova_bold, FontWeight.Bold)
)
