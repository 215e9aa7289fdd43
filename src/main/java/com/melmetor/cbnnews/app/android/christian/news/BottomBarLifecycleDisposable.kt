/*
 * Removes a BottomBarLifecycleListener from its Lifecycle when Compose calls dispose, so the
 * listener stops writing state once the effect leaves composition.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class BottomBarLifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val listener: BottomBarLifecycleListener
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(listener)
    }
}
