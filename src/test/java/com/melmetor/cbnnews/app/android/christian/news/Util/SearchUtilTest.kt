/*
 * Checks that SearchUtil.getItemsByPageNumber cuts a result list into pages of a given size, with
 * pages counted from 1.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pages the older launcher's search list loads from its results. */
class SearchUtilTest {
    @Test
    fun eachPageStartsAtItsOwnFirstResult() {
        // Twenty results in pages of 15: page 1 holds nodes 0 to 14, and page 2 holds the last
        // five, 15 to 19.
        val results = (0 until 20).map { NewsItem().apply { nodeId = "$it" } }
        assertEquals((0 until 15).map { "$it" }, SearchUtil.getItemsByPageNumber(1, results, 15).map { it.nodeId })
        assertEquals((15 until 20).map { "$it" }, SearchUtil.getItemsByPageNumber(2, results, 15).map { it.nodeId })
    }
}
