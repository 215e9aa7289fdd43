package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

// Always yields 800, whatever the input.
internal object ExitDurationMillis : (Int) -> Int {
    /**
     * This matches EnterDurationMillis, so leaving and entering take equally long.
     */
    override fun invoke(p1: Int): Int = 800
}
