/*
 * Handles the result of resolving a VOD item's streams. invoke first writes the metadata, the item
 * and the HLS/DASH URLs into the caller's shared state and marks the item as playing, so local
 * playback state changes whether or not casting is active. Only then does it look up the shared
 * CastContext. With an active remote client, it stops the current media and loads either the same
 * media again or the new DASH stream, reports casting through onCastingChanged and swaps the route
 * button icon.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.google.android.gms.cast.framework.CastContext

// Maps a URL triple from BrightCove to the currentNewsItem and casts to Chromecast when a session is active.
// Caller: the onVODItemClicked handler of WatchListComposable.
// Side effects: updates vodMetadata, currentNewsItem, hlsURL, dashURL and sets isCurrentNewsItemPlaying to true; when a cast session is playing or has media, reloads it and updates the mediaRouteButton icon.
internal class WatchListVodCastAction(
    private val newsItem: NewsItem,
    private val castContentID: String,
    private val onCastingChanged: (Boolean, String) -> Unit,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val vodMetadata: MutableState<BrightCoveMetadata?>,
    private val currentNewsItem: MutableState<NewsItem?>,
    private val hlsURL: MutableState<String?>,
    private val dashURL: MutableState<String?>,
    private val isCurrentNewsItemPlaying: MutableState<Boolean>
) : (Triple<String?, String?, String?>, BrightCoveMetadata) -> Unit {

    override fun invoke(urls: Triple<String?, String?, String?>, metadata: BrightCoveMetadata) {
        vodMetadata.value = metadata
        // The third URL in the triple is ignored; only HLS and DASH are kept.
        val (hls, dash, _) = urls
        currentNewsItem.value = newsItem
        hlsURL.value = hls
        dashURL.value = dash
        isCurrentNewsItemPlaying.value = true
        
        // Reload the cast session if one is playing or holds media
        val castContext = CastContext.getSharedInstance()
        // Each step is a safe call, so with no session or no remote client the block below is
        // skipped and only the state updates above take effect.
        val session = castContext?.sessionManager?.currentCastSession
        val remoteMediaClient = session?.remoteMediaClient
        
        if (remoteMediaClient != null && 
            (remoteMediaClient.isPlaying || remoteMediaClient.hasMediaSession())) {
            remoteMediaClient.stop()
            val movieMetadata = com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE)
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, newsItem.title)
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_ALBUM_ARTIST, "CBN")
            movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SERIES_TITLE, newsItem.seriesName)
            newsItem.getThumbnail16x9()?.let { 
                movieMetadata.addImage(com.google.android.gms.common.images.WebImage(android.net.Uri.parse(it))) 
            }
            // dashURL.value was set to dash above, so a null DASH URL gives an empty content ID
            // here; this mediaInfo is only used when the item differs from castContentID.
            val mediaInfo = com.google.android.gms.cast.MediaInfo.Builder(dashURL.value ?: "")
                .setContentType("application/dash+xml")
                .setMetadata(movieMetadata)
                .build()
            
            // If castContentID equals this item's Brightcove id, the receiver's existing mediaInfo
            // is reloaded at its approximate stream position; any other id loads the new DASH
            // media from time 0.
            if (castContentID == newsItem.getBrightcoveVideoId()) {
                castContext.sessionManager.currentCastSession?.remoteMediaClient?.load(
                    com.google.android.gms.cast.MediaLoadRequestData.Builder()
                        .setMediaInfo(remoteMediaClient.mediaInfo)
                        .setAutoplay(true)
                        .setCurrentTime(remoteMediaClient.approximateStreamPosition)
                        .build()
                )
            } else {
                castContext.sessionManager.currentCastSession?.remoteMediaClient?.load(
                    com.google.android.gms.cast.MediaLoadRequestData.Builder()
                        .setMediaInfo(mediaInfo)
                        .setAutoplay(true)
                        .setCurrentTime(0L)
                        .build()
                )
            }
            // Runs after either load, reporting casting as true with this item's Brightcove id.
            onCastingChanged(true, newsItem.getBrightcoveVideoId())
            mediaRouteButton.setRemoteIndicatorDrawable(context.getDrawable(com.melmetor.cbnnews.app.android.christian.news.R.drawable.ic_baseline_cast_connected_24))
        }
    }
}
