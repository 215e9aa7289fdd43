/*
 * Ties the player screen to the Android lifecycle. On create and on resume it loads the caption
 * preference into Compose state and registers the Cast session listener, if a CastContext is
 * present. While resumed it keeps the window's screen-on flag set, and it clears the flag on
 * pause. For live previews, pause and stop stop and release the ExoPlayer held in the Ref.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.util.Log
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import kotlin.jvm.internal.Ref

/**
 * CBNPlayer's lifecycle observer; the controls have their own PlayerLifecycleListener. The Cast
 * session manager expects SessionManagerListener<Session>, hence the unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
class CBNPlayerLifecycleListener(
    private val context: Context,
    private val castContext: Ref.ObjectRef<CastContext?>,
    private val sessionManagerListener: CBNPlayerSessionManagerListener,
    private val isCaptionsEnabledDelegate: MutableState<Boolean>,
    private val configuration: CBNPlayerConfiguration,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>

    ): DefaultLifecycleObserver {


    override
    fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.d("Activity", "onCreate")
        isCaptionsEnabledDelegate.value =  PlayerUtil.getCaptionEnabledPreference(context)
        // Safe calls skip registration when the Ref holds no CastContext or it has no session
        // manager.
        castContext.element?.sessionManager?.addSessionManagerListener(sessionManagerListener as SessionManagerListener<Session>)
    }

    override
    fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d("Activity", "onResume")
        // findActivity may return null, for example for a non-activity context, and then the flag
        // is not set.
        context.findActivity()?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Read again on each resume, so a caption setting changed while paused is picked up.
        isCaptionsEnabledDelegate.value = PlayerUtil.getCaptionEnabledPreference(context)
        // The same listener is registered again on each resume, after the registration in
        // onCreate.
        castContext.element?.sessionManager?.addSessionManagerListener(sessionManagerListener as SessionManagerListener<Session>)

    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        context.findActivity()?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // Only live previews give up the player on pause, and !! throws if the Ref is empty.
        // Regular playback keeps its player.
        if (configuration.isLivePreviewEnabled){
            exoPlayer.element!!.stop()
            exoPlayer.element!!.release()
        }
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("Activity", "onStop")
        if (configuration.isLivePreviewEnabled)
        {
            // In onStop the player is stopped and released only while it is still playing.
            if (exoPlayer.element!!.isPlaying){
                exoPlayer.element!!.stop()
                exoPlayer.element!!.release()
            }
        }
    }
}
