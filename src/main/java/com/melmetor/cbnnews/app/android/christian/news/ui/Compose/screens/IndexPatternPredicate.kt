package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

/**
 * Stateless (Int) -> Boolean form that builds one IndexPatternMatch per call.
 */
internal object IndexPatternPredicate : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = IndexPatternMatch(index).invoke()
}
