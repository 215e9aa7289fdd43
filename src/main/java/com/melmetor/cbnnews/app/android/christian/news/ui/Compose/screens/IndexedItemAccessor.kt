package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

/**
 * Computes the LazyColumn key for the item at the given index by passing
 * the index and the item to keyComputer.
 *
 * @param keyComputer Function that computes the final key from (index, item)
 * @param items List the items are read from
 */
class IndexedItemAccessor<T : Any>(
    private val keyComputer: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must lie within items, otherwise an IndexOutOfBoundsException is thrown.
        val item = items[index]
        // LazyColumn requires every computed key to be unique across the list.
        return keyComputer(index, item)
    }
}
