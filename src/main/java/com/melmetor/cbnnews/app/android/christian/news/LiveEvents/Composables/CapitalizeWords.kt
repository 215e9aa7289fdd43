/*
 * Uppercases the first letter of a string with English locale rules, and of each space-separated
 * word through the extension function.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

internal object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence =
        it.capitalize(Locale("en"))
}

fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalize() }
