/*
 * Closed set of five search event kinds, ordered as declared.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.analytics

enum class SearchEventType {
    SEARCH_INITIATED,
    SEARCH_RESULTS_VIEWED,
    SEARCH_RESULT_SELECTED,
    SEARCH_PAGE_NUMBER_SELECTED,
    SEARCH_FAILED
}
