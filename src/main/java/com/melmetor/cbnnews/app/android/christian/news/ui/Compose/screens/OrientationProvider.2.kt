package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.res.Configuration

/**
 * Reads the orientation from the configuration on every call instead of caching it at
 * construction.
 */
class OrientationProvider(private val configuration: Configuration) : () -> Int {
    override fun invoke(): Int = configuration.orientation
}
