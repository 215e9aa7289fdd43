package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

// Always yields 800, whatever the input.
internal object EnterDurationMillis : (Int) -> Int {
    /**
     * This matches ExitDurationMillis, so entering and leaving take equally long.
     */
    override fun invoke(p1: Int): Int = 800
}
