package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

// Always yields 800, whatever the input.
internal object SlideOutOffsetY : (Int) -> Int {
    /**
     * This matches SlideInOffsetY, so the content slides out to where it slid in from.
     */
    override fun invoke(fullHeight: Int): Int = 800
}
