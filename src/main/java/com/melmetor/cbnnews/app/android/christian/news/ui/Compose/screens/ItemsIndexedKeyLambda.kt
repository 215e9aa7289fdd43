/*
 * Turns an (index, item) key function into an index-only one by fetching items[index] before
 * calling key.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

class ItemsIndexedKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
