/*
 * Reacts to ExoPlayer events for the player screen. A behind-live-window error is recovered by
 * reseeking and preparing again. When playback becomes ready, it picks a caption language from the
 * current tracks and, outside live preview, applies caption settings to the track selector. It
 * then updates the playing, buffering and has-played Compose state, and pauses locally if the Cast
 * playback has played through. The player is read from a Ref, so events always act on its current
 * instance.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import kotlin.jvm.internal.Ref

class CBNPlayerListener(
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    private val configuration: CBNPlayerConfiguration,
    private val trackSelector: DefaultTrackSelector,
    private val autoPlay: Boolean,
    private val isCaptionsEnabledDelegate: MutableState<Boolean>,
    private val castPlayedThroughDelegate : MutableState<Boolean>,
    private val isPlayingDelegate : MutableState<Boolean>,
    private val isNotBufferingDelegate: MutableState<Boolean>,
    private val hasPlayedDelegate: MutableState<Boolean>
                        ): Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // A live stream that has fallen behind is moved to its default position, the live edge,
        // before prepare reloads it. Other errors are left alone.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW){
            exoPlayer.element!!.seekToDefaultPosition()
            exoPlayer.element!!.prepare()
        }
    }
    override
    fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when(playbackState){
            Player.STATE_READY -> {
                Log.e("Player", "STATE READY x")
                // Stays "en" when no text track group exists.
                var lang = "en"
                val textTracks = exoPlayer.element!!.currentTracks.groups
                    // Use the language of the last text track group, if any
                    for (i in textTracks){
                        // 3 matches ExoPlayer's C.TRACK_TYPE_TEXT. Only the first format of each
                        // group is read, so groups "es" then "fr" give lang "fr".
                        if (i.type == 3){
                            val mTrackAudio = i.mediaTrackGroup
                            Log.e("Subs", "Available "+ mTrackAudio.getFormat(0).language)
                            lang = mTrackAudio.getFormat(0).language.toString()
                        }
                    }


                // Live previews keep their track parameters unchanged on every ready state.
                if (!configuration.isLivePreviewEnabled) {
                    // Renderer 2 is disabled whenever captions are off. An undetermined-language
                    // text track may be picked when none matches lang.
                    trackSelector.setParameters(
                        trackSelector
                            .buildUponParameters()
                            .setRendererDisabled(
                                2,
                                !isCaptionsEnabledDelegate.value //disable rendering
                            )
                            .setSelectUndeterminedTextLanguage(
                                true //use track without language if language is not defined
                            ).setPreferredTextLanguage(lang) //prefer specific language track
                    )
                }

                // When Cast has played through, the local player is paused and marked not playing.
                // The buffering flag is then left unchanged.
                if (castPlayedThroughDelegate.value)
                {
                    isPlayingDelegate.value =false
                    exoPlayer.element!!.pause()

                }
                else{
                    isNotBufferingDelegate.value = true
                    // Without Cast, the playing state follows the autoPlay setting passed to the
                    // constructor.
                    isPlayingDelegate.value = autoPlay
                }

                // Set in both branches, on every transition to ready.
                hasPlayedDelegate.value = true

            }
            // The ended state is only logged, and other states are ignored.
            Player.STATE_ENDED -> {
                Log.e("Player", "STATE Ended x")
            }
        }
    }
}
