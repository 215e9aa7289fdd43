/*
 * Ties playback to the host lifecycle: resume starts playing, while pause and stop both pause it.
 * The composer's shared isPlaying flag is kept in step on resume and pause.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.content.Context
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType

class PlayerLifecycleListener(
    private val composer: PlayerComposer,
    private val context: Context,
    private val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.e("PlayerComposer", "onCreate")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.e("PlayerComposer", "onResume")
        composer.isPlaying = true
        // The ?. call skips playback when no ExoPlayer exists, but isPlaying is still set to true.
        composer.exoPlayer?.play()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.e("PlayerComposer", "onPause")
        composer.exoPlayer?.pause()
        composer.isPlaying = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("PlayerComposer", "onStop")
        composer.exoPlayer?.pause()
        // A stop alone does not mean the app has left, so the unload event is sent as BACKGROUND
        // only when the app is no longer in the foreground.
        if (!PlayerComposer.isApplicationForeground(context)) {
            sendUnloadVideoEvent(VideoUnLoadEventType.BACKGROUND)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.e("PlayerComposer", "onDestroy")
    }
}
