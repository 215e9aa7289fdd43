/*
 * Offset function that ignores its input and always returns 800.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

internal object TextSizePanelSlideInOffsetY : Function1<Int, Int> {
    override fun invoke(i: Int): Int {
        return 800
    }
}
