package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

// Always yields 800, whatever the input.
internal object SlideInOffsetY : (Int) -> Int {
    /**
     * This matches SlideOutOffsetY, so the content slides in from where it slides out to.
     */
    override fun invoke(fullHeight: Int): Int = 800
}
