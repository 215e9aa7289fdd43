/*
 * Gives every index a null content type, since items cannot hold null; the list lookup still
 * throws on an out-of-range index.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

@JvmInline
value class ItemsIndexedNullContentType(
    private val items: kotlin.collections.List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }

}
