package com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

internal object CapitalizeWords : (String) -> CharSequence {
    /**
     * Only the first character is uppercased, using English rules whatever the device locale.
     */
    override fun invoke(it: String): CharSequence =
        it.capitalize(Locale("en"))
}
