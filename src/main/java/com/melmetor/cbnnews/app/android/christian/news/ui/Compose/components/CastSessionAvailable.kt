/*
 * Hands playback from the local ExoPlayer to a Cast receiver once a session exists. It fires the
 * configuration callbacks and saves the local position. It then builds Cast metadata and media
 * info from the NewsItem and configuration and loads them on the current session's remote client.
 * Finally it silences the local player by disabling its audio track and zeroing its volume. Live
 * content starts at 0 on the receiver and keeps running locally, while on-demand content resumes
 * at the saved position and is paused locally.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.net.Uri

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage

import kotlin.jvm.internal.Ref

fun castSessionAvailable(
    configuration: CBNPlayerConfiguration,
    exoPlayer: Ref.ObjectRef<ExoPlayer>,
    item    : NewsItem,
    castContext: Ref.ObjectRef<CastContext?>,
    lastPosition: MutableState<Long>,
    showControls: MutableState<Boolean>,
    trackSelector: DefaultTrackSelector
) {
    configuration.onCastSessionStarted()
    // The position is read before loading so that the load request below can resume on-demand
    // content from it.
    lastPosition.value = exoPlayer.element!!.currentPosition
    configuration.onCastingChanged(true)
    showControls.value = true

    val moviesMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
        putString(MediaMetadata.KEY_TITLE, item.title)
        putString(MediaMetadata.KEY_ALBUM_ARTIST, "CBN")
        putString(MediaMetadata.KEY_SERIES_TITLE, item.seriesName)
        item.thumbnail16x9?.let { addImage(WebImage(Uri.parse(it))) }
    }

    // Null when there is no CastContext or no current session; the load below is then skipped, but
    // the local player is still muted.
    val remoteMediaClient = castContext.element?.sessionManager?.currentCastSession?.remoteMediaClient

    // Falls back to the default live stream when no DASH URL is configured
    val remoteConfig = configuration.dashURL
    val url = remoteConfig.ifEmpty {"https://live.example/stream/playlist.m3u8"}

    // The MIME type follows isLive, not the URL: true gives the HLS type, false gives the DASH
    // type.
    val mediaInfo = MediaInfo.Builder(url)
        .setContentType(if (configuration.isLive) "application/x-mpegURL" else "application/dash+xml")
        .setMetadata(moviesMetadata)
        .build()

    remoteMediaClient?.load(
        MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setAutoplay(true)
            .setCurrentTime(if (configuration.isLive) 0 else lastPosition.value)
            .build()
    )

    // mute local playback and pause it unless live
    val player = exoPlayer.element!!
    // Disabling the audio track and setting the volume to 0 together keep the phone silent while
    // the receiver plays.
    trackSelector.setParameters(
        trackSelector.parameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build())
    player.setVolume(0.0f)
    if (!configuration.isLive)
        player.pause()
}
