/*
 * Moves playback between the local ExoPlayer and a Cast receiver as Cast session callbacks arrive.
 * On start it builds metadata from the current news item, loads the stream on the receiver and
 * registers a one-second progress listener that copies the remote position into shared Compose
 * state. On end it restores that saved position locally and resumes playback. lastPositionDelegate
 * is the hand-off between the two players, and the framework calls onSessionEnding before
 * onSessionEnded, so the position kept in ending is the one ended seeks to.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Player.findActivity
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Each Ref and MutableState argument is shared with whoever constructs this listener, so writes
 * made here are visible there and the reverse.
 */
class CBNPlayerSessionManagerListener(
    private val configuration: CBNPlayerConfiguration,
    private val coroutineScope: CoroutineScope,
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    private val trackSelector: DefaultTrackSelector,
    private val castPlayer: Ref.ObjectRef<CastPlayer?>,
    private var lastPositionDelegate: MutableState<Long>,
    private val castContext: Ref.ObjectRef<CastContext?>,
    private var showControlsDelegate: MutableState<Boolean>,
    private val context: Context,
    private var currentTimeDelegate: MutableState<Long>,
) : SessionManagerListener<Session> {
    /**
     * Runs the hand-back in the coroutine scope: reports casting off and session ended, drops the
     * CastPlayer, then repositions and starts the local player at full volume.
     */
    override fun onSessionEnded(p0: Session, p1: Int) {
        Log.e("Session", "onSessionEnded")
        coroutineScope.launch {
            endSession()
            configuration.onCastSessionEnded()
            // Turn local audio back on now that playback returns to the device
            trackSelector.setParameters(
                trackSelector.parameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                    .build()
            )

            // Release before nulling so the old CastPlayer is shut down rather than just
            // forgotten; onSessionStarting creates a new one for the next session.
            if (castPlayer.element != null) {
                castPlayer.element?.release()
                castPlayer.element = null
            }

            // Live streams rejoin at the default position near the live edge; on-demand video
            // resumes where the receiver last reported, for example 93000 ms.
            if (configuration.isLive) {
                exoPlayer.element!!.seekToDefaultPosition()
            } else {
                exoPlayer.element!!.seekTo(lastPositionDelegate.value)
            }
            exoPlayer.element!!.volume = 1f
            exoPlayer.element!!.play()
        }
    }

    private fun endSession() {
        configuration.onCastingChanged(false)
    }

    override fun onSessionEnding(p0: Session) {
        Log.e("Session", "onSessionEnding")
        // Keeps the larger of the receiver position and the saved one: receiver at 45000 with
        // 30000 saved stores 45000, but with no CastPlayer the 0 fallback never replaces a
        // positive saved value.
        if ((castPlayer.element?.currentPosition
                ?: 0) >= lastPositionDelegate.value
        ) {
            lastPositionDelegate.value = castPlayer.element?.currentPosition ?: 0
        }
        if (configuration.isLive) {
            exoPlayer.element!!.seekToDefaultPosition()
        } else {
            exoPlayer.element!!.seekTo(lastPositionDelegate.value)
        }
        configuration.onCastingChanged(false)
        configuration.onCastSessionEnded()
    }

    override fun onSessionResumeFailed(p0: Session, p1: Int) {
        Log.e("Session", "onSessionResumeFailed")
    }

    override fun onSessionResumed(p0: Session, p1: Boolean) {
        Log.e("Session", "onSessionResumed")
    }

    override fun onSessionResuming(p0: Session, p1: String) {
        Log.e("Session", "onSessionResuming")
    }

    override fun onSessionStartFailed(p0: Session, p1: Int) {
        Log.e("Session", "onSessionStartFailed")
    }

    override fun onSessionStarted(p0: Session, p1: String) {
        Log.e("Session", "onSessionStarted")


        // Live casting only loads the stream on the receiver; unlike the on-demand branch it does
        // not save the local position, mark casting on or show controls.
        if (configuration.isLive) {
            val newsItem = configuration.currentNewsItem
            if (newsItem != null) {

                val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

                movieMetadata.putString(
                    MediaMetadata.KEY_TITLE,
                    newsItem.title
                )
                movieMetadata.putString(MediaMetadata.KEY_ALBUM_ARTIST, "Example News")
                movieMetadata.putString(
                    MediaMetadata.KEY_SERIES_TITLE,
                    newsItem.seriesName
                )
                newsItem.thumbnail16x9?.let {
                    movieMetadata.addImage(WebImage(Uri.parse(it)))
                }
                // Uses dashURL unless it is empty, in which case a hard-coded playlist URL is
                // loaded; the MIME type follows isLive, HLS for live and DASH otherwise.
                val mediaInfo = MediaInfo.Builder(
                    (if (configuration.dashURL.isEmpty()) "https://live.stream.example/live/playlist.m3u8"
                    else configuration.dashURL)
                ).setContentType(
                    if (configuration.isLive) "application/x-mpegURL"
                    else "application/dash+xml"
                )
                    .setMetadata(movieMetadata)
                    .build()
                // Each safe call means the load is silently skipped when there is no cast context,
                // session or remote client.
                castContext.element?.sessionManager?.currentCastSession?.remoteMediaClient?.load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(mediaInfo)
                        .setAutoplay(true)
                        .setCurrentTime(
                            if (configuration.isLive) 0 else lastPositionDelegate.value
                            )
                        .build()
                )
            }
        } else {
            val newsItem = configuration.currentNewsItem
            if (newsItem != null) {
                configuration.onCastSessionStarted()
                // Captures the local position before loading so it can be restored if the session
                // ends before any progress update arrives.
                lastPositionDelegate.value = exoPlayer.element!!.currentPosition
                configuration.onCastingChanged(true)
                showControlsDelegate.value = true

                val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

                movieMetadata.putString(
                    MediaMetadata.KEY_TITLE,
                    newsItem.title
                )
                movieMetadata.putString(MediaMetadata.KEY_ALBUM_ARTIST, "Example News")
                movieMetadata.putString(
                    MediaMetadata.KEY_SERIES_TITLE,
                    newsItem.seriesName
                )
                newsItem.thumbnail16x9?.let {
                    movieMetadata.addImage(WebImage(Uri.parse(it)))
                }
                val mediaInfo = MediaInfo.Builder(
                    (if (configuration.dashURL.isEmpty()) "https://live.stream.example/live/playlist.m3u8"
                    else configuration.dashURL)
                ).setContentType(
                    if (configuration.isLive) "application/x-mpegURL"
                    else "application/dash+xml"
                )
                    .setMetadata(movieMetadata)
                    .build()
                // Autoplay starts the receiver at once, and because isLive is false in this branch
                // the start time is always the local playhead.
                castContext.element?.sessionManager?.currentCastSession?.remoteMediaClient?.load(
                    MediaLoadRequestData.Builder()
                        .setMediaInfo(mediaInfo)
                        .setAutoplay(true)
                        .setCurrentTime(if (configuration.isLive) 0 else exoPlayer.element!!.currentPosition)
                        .build()
                )
            }
        }

        // Mirror the remote playback position locally once per second
        CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.addProgressListener(
            { progress, _ ->
                context.findActivity()?.runOnUiThread {
                    // Hops to the UI thread before writing Compose state; if the context has no
                    // activity the update is dropped.
                    updateProgress(progress, currentTimeDelegate, lastPositionDelegate)
                }
            }, 1000
        )

        if (configuration.currentNewsItem != null) {
            coroutineScope.launch {
                cbnPlayerSessionStarted(
                    castContext,
                    configuration,
                    exoPlayer,
                    trackSelector
                )
            }
        }
    }

    /**
     * Called once per remote progress tick: the counter grows by one each call and the saved
     * position is replaced by the receiver's progress in milliseconds, so three ticks ending at
     * 120000 add 3 and store 120000.
     */
    private fun updateProgress(
        progress: Long,
        currentTimeDelegate: MutableState<Long>,
        lastPositionDelegate: MutableState<Long>,
    ) {
        currentTimeDelegate.value = currentTimeDelegate.value + 1
        lastPositionDelegate.value = progress
    }

    /**
     * Replaces any previous CastPlayer before the session starts, so only one is held at a time;
     * castContext must already be set or the !! throws.
     */
    override fun onSessionStarting(p0: Session) {
        Log.e("Session", "onSessionStarting")
        castPlayer.element?.release()
        castPlayer.element = CastPlayer(castContext.element!!)
    }

    override fun onSessionSuspended(p0: Session, p1: Int) {
        Log.e("Session", "onSessionSuspended")
    }
}
