/*
 * Serves as the body of a Compose DisposableEffect. On each entry it registers a fresh
 * PlayerLifecycleListener on the given lifecycle and returns a PlayerDisposableEffect holding that
 * same listener, so the later dispose removes exactly the observer added here.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType

class PlayerLifecycleEffect(
    private val lifecycle: Lifecycle,
    private val composer: PlayerComposer,
    private val context: Context,
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(composerScope: DisposableEffectScope): DisposableEffectResult {
        val observer = PlayerLifecycleListener(composer, context, sendUnloadVideoEvent)
        lifecycle.addObserver(observer)
        return PlayerDisposableEffect(composer, lifecycle, observer)
    }
}
