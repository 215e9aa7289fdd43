/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

internal object TextSizePanelNoOpClick : Function0<Unit> {
    override fun invoke() {}
}
