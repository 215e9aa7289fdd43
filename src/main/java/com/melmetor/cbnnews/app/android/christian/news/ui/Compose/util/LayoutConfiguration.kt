/*
 * Two-value enum for whether a layout is unbound or bounded.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

enum class LayoutConfiguration {
    Unbound,
    Bounded
}
