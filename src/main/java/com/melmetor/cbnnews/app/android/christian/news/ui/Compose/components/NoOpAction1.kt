/*
 * Do-nothing callback, passed by SessionStartAction alongside its VIDEO_STARTED tracking call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

object NoOpAction1 : () -> Unit {
    override fun invoke(): Unit {}
}
