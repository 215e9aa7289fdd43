/*
 * Handles a tap on the medium text size: it saves 140 through DataUtil, then a coroutine flips
 * requiresChange, waits 250 ms, flips showTextSizes and sets the WebView's textZoom to 130
 * percent.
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

internal class MediumTextSizeAction(
    private val context: Context,
    private val webView: Ref.ObjectRef<WebView?>,
    private val coroutineScope: CoroutineScope,
    private val requiresChange: MutableState<Boolean>,
    private val showTextSizes: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Save and use the text size the user chose
        DataUtil.saveTextSize(context.findActivity(), 140)
        val webViewSettings = webView.element?.settings

        coroutineScope.launch {
            // Both states are flipped, not set, so two taps within the delay flip showTextSizes
            // twice and leave it unchanged.
            requiresChange.value = !requiresChange.value
            delay(250)
            showTextSizes.value = !showTextSizes.value
            webViewSettings?.textZoom = 130
        }
    }
}
