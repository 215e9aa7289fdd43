package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

/**
 * Defines possible visual states of the player.
 */
enum class PlayerScreenState {
    Portrait,
    HalfFull,
    Fullscreen
}
