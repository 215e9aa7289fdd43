/*
 * Turns a key function of index and item into a key-by-index lookup over one list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

class IndexedItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
