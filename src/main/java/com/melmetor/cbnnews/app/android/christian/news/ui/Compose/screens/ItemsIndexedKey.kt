/*
 * Adapts a key function that takes an index and an item into the index-only key lambda, looking up
 * the item in the captured list.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

class ItemsIndexedKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: kotlin.collections.List<Any>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
