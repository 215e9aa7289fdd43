package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

/**
 * Returns null for every index, so all items report the same content type.
 */
class ItemsIndexedItemLambda(
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Nothing? {
        // The lookup still checks the index; no content type is reported
        items[index]
        return null
    }
}
