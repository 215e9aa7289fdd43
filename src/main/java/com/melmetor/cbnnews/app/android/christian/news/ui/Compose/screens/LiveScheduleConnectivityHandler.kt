/*
 * Reacts to connectivity changes on the live schedule screen. On true it reports the status, makes
 * the live item current in the application, loads the schedule feed only when nothing is shown,
 * and bumps a refresh counter held in Compose state. When casting and the receiver is active, it
 * restarts the live stream on the receiver on the main thread with fresh metadata, marks casting
 * on, and switches the route button to the connected icon. On false it only reports the lost
 * connection.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.R
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LiveScheduleConnectivityHandler(
    private val liveNewsItem: NewsItem?,
    private val scheduleViewModel: ScheduleViewModel,
    private val isCasting: Boolean,
    private val onConnectivityStatusChanged: (Boolean) -> Unit,
    private val displaySchedules: MutableState<List<LiveScheduleItem>>,
    private val refreshCount: MutableState<Int>,
    private val liveStreamURL: String,
    private val onCastingChanged: (Boolean) -> Unit,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context
) : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        if (connected) {
            onConnectivityStatusChanged(true)
            NewsApplication.setCurrentNewsItem(liveNewsItem)
            // An empty list means no schedule has been loaded yet; a non-empty one is kept and not
            // fetched again on reconnect.
            if (displaySchedules.value.isEmpty()) {
                scheduleViewModel.loadFeed()
            }

            // The value changes on every reconnect, so observers keyed on it run again even when
            // the schedule was already present.
            refreshCount.value += 1

            if (isCasting) {
                val mainScope = MainScope()

                // Cast framework calls and view updates run on the main dispatcher that MainScope
                // uses.
                mainScope.launch {
                    val castContext = CastContext.getSharedInstance()
                    val remoteMediaClient =
                        castContext?.sessionManager?.currentCastSession?.remoteMediaClient

                    // Only a receiver that is playing or holds a media session is restarted; an
                    // idle or missing session leaves the receiver untouched.
                    if ((remoteMediaClient?.isPlaying == true) || (remoteMediaClient?.hasMediaSession() == true)) {
                        // Stopping first drops the playback from before the disconnect, so the
                        // stream is loaded afresh.
                        remoteMediaClient.stop()
                        val castMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                            putString(MediaMetadata.KEY_TITLE, liveNewsItem?.title ?: "")
                            putString(MediaMetadata.KEY_ALBUM_ARTIST, "CBN")
                            putString(MediaMetadata.KEY_SERIES_TITLE, liveNewsItem?.seriesName ?: "")
                            liveNewsItem?.thumbnail16x9?.let {
                                addImage(WebImage(Uri.parse(it)))
                            }
                        }

                        // Fall back to the default live stream when no URL is set
                        val castStreamURL =
                            liveStreamURL.ifBlank { "https://bcovlive-a.akamaihd.net/re8d9f611ee4a490a9bb59e52db91414d/us-east-1/734546207001/playlist.m3u8" }

                        // application/x-mpegURL marks the source as an HLS playlist for the
                        // receiver.
                        val mediaInfo = MediaInfo.Builder(castStreamURL)
                            .setContentType("application/x-mpegURL")
                            .setMetadata(castMetadata)
                            .build()

                        // The session is read again from the cast context, and the load is skipped
                        // if it ended in the meantime.
                        val remoteMediaClient =
                            castContext!!.sessionManager.currentCastSession?.remoteMediaClient
                        // Autoplay from time zero starts playback as soon as the receiver has
                        // loaded the stream.
                        remoteMediaClient?.load(
                            MediaLoadRequestData.Builder()
                                .setMediaInfo(mediaInfo)
                                .setAutoplay(true)
                                .setCurrentTime(0).build()
                        )

                        onCastingChanged(true)
                        mediaRouteButton.let {
                            it.setRemoteIndicatorDrawable(
                                context.getDrawable(R.drawable.ic_baseline_cast_connected_24))
                        }
                    }
                }
            }
        } else {
            // Loss of connectivity is reported here. A reconnect reports true above.
            onConnectivityStatusChanged(false)
        }
    }
}
