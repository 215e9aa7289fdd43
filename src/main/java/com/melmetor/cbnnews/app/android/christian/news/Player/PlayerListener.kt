/*
 * Callbacks a player uses to tell its host about fullscreen changes, share requests and close
 * clicks.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

interface PlayerListener {
    fun onFullscreenChanged()
    fun onShareNewsItem()
    fun onClosePlayerClicked()
}
