package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

/**
 * Stateless (Int) -> Boolean form that builds one LargeItemIndexMatch per call.
 */
internal object LargeItemIndexPredicate : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean = LargeItemIndexMatch(index).invoke()
}
