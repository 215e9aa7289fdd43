/*
 * Reads the current orientation from the given configuration each time it is called.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.res.Configuration

internal class OrientationProvider(
    private val configuration: Configuration
) : () -> Int {
    override fun invoke(): Int = configuration.orientation
}
