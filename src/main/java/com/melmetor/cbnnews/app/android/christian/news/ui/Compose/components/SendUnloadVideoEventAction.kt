/*
 * Acts as a no-argument callback that writes to Compose video-tracking state when a video unloads.
 * The caller shares these MutableState objects, so the writes reach it.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType

class SendUnloadVideoEventAction(
    private val videoUnLoadType: VideoUnLoadEventType,
    private val canSendUnLoadEvent: MutableState<Boolean>,
    private val playTime: MutableState<Int>,
    private val videoSecondsViewed: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        sendUnload()
    }

    private fun sendUnload() {
        when (videoUnLoadType) {
            // A completed video only closes the gate, leaving the counters as they are.
            VideoUnLoadEventType.COMPLETED -> {
                canSendUnLoadEvent.value = false
            }

            else -> {
                // Every other unload type zeroes both counters and leaves the gate open.
                playTime.value = 0
                videoSecondsViewed.value = 0
            }
        }
    }
}
