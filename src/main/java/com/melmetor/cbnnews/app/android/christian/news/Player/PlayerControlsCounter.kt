/*
 * Bumps the controls counter by one, but only while the composer reports playback.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import androidx.compose.runtime.MutableState

fun playerControlsCounter(composer: PlayerComposer, showControlsCount: MutableState<Long>) {
    if (composer.isPlaying) {
        showControlsCount.value = showControlsCount.value + 1
    }
}
