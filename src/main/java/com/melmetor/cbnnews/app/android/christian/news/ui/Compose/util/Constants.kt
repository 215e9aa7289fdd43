/*
 * Groups one shared Compose color and two topic label strings under nested objects.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import androidx.compose.ui.graphics.Color

object Constants {
    object Colors {
        val CBN_BLUE = Color(0xFF009BDF)
    }

    object Topics {
        const val TOP_NEWS = "Top News"
        const val SHOWS = "SHOWS"
    }
}
