/*
 * Puts the player back into the half-full screen state and then restores its defaults.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

internal class HalfFullScreenReset(
    private val onScreenStateChanged: (PlayerScreenState?) -> Unit,
    private val onResetPlayerDefaults: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onScreenStateChanged(PlayerScreenState.HalfFull)
        // The defaults are reset only after the new screen state has been reported.
        onResetPlayerDefaults()
    }

}
