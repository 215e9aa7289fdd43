/*
 * Yields null for every list index, though an out-of-range index still throws.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

class IndexedItemPlaceholder(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
