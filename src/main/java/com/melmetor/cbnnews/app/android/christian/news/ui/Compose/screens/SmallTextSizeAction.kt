/*
 * Handles a tap on the small text size: it saves 100 through DataUtil, then a coroutine flips
 * requiresChange, waits 250 ms, flips showTextSizes and sets the WebView's textZoom to 85 percent.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SmallTextSizeAction(
    private val context: Context,
    private val webView: Ref.ObjectRef<WebView?>,
    private val coroutineScope: CoroutineScope,
    private val requiresChange: MutableState<Boolean>,
    private val showTextSizes: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Save and use the text size the user chose
        DataUtil.saveTextSize(context.findActivity(), 100)
        val webViewSettings = webView.element?.settings

        // saveTextSize is called before launch, so the save comes before every state change below.
        coroutineScope.launch {
            requiresChange.value = !requiresChange.value
            delay(250)
            showTextSizes.value = !showTextSizes.value
            webViewSettings?.textZoom = 85
        }
    }
}
