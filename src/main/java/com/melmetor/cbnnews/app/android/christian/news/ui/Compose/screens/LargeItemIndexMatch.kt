package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

// True for the first two positions of every group of six.
internal class LargeItemIndexMatch(
    private val index: Int
) : () -> Boolean {
    /**
     * For example, 0, 1, 6, 7 and 12 match, while 2 to 5 do not.
     */
    override fun invoke(): Boolean = index % 6 == 0 || (index - 1) % 6 == 0
}
