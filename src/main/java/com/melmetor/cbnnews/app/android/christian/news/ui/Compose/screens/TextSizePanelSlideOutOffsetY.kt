/*
 * Ignores the Int it receives and returns the fixed offset 800.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

internal object TextSizePanelSlideOutOffsetY : Function1<Int, Int> {
    override fun invoke(i: Int): Int {
        return 800
    }
}
