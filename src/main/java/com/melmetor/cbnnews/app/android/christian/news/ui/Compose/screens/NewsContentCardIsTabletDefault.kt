/*
 * Supplies false as the default answer to whether the device is a tablet.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

internal object NewsContentCardIsTabletDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
