/*
 * Immutable snapshot of a feed load, whose defaults mean loading, an empty EntireFeed and a blank
 * error.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed

data class FeedState(
    val isLoading: Boolean = true,
    val feed: EntireFeed = EntireFeed(),
    val error: String = ""
)
