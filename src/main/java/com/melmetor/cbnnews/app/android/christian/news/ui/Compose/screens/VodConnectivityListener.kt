/*
 * Reacts to a connectivity change for one news item. On true it reports the status, then, in the
 * given scope, resets the player, pauses briefly and, if the item has a Brightcove video id, calls
 * getVideoUrl with a WatchListVodCastAction as its completion. That action is built from this
 * listener's constructor values, and the MutableState objects are handed to it unchanged. On false
 * it only reports the loss. Its (Boolean) -> Unit type matches ConnectivityCheck's listener
 * parameter.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.getVideoUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VodConnectivityListener(
    private val coroutineScope: CoroutineScope,
    private val onConnectivityStatusChanged: (Boolean) -> Unit,
    private val onResetPlayerDefaults: () -> Unit,
    private val newsItem: NewsItem,
    private val brightCoveViewModel: BrightCoveViewModelKt,
    private val castContentID: String,
    private val onCastingChanged: (Boolean, String) -> Unit,
    private val mediaRouteButton: MediaRouteButton,
    private val context: Context,
    private val vodMetadata: MutableState<BrightCoveMetadata?>,
    private val currentNewsItem: MutableState<NewsItem?>,
    private val hlsURL: MutableState<String?>,
    private val dashURL: MutableState<String?>,
    private val isCurrentNewsItemPlaying: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Each true call launches a new coroutine, so repeated true notifications repeat the reset and
     * the fetch.
     */
    override fun invoke(isConnected: Boolean) {
        if (isConnected) {
            // The status is reported synchronously, before the launched work starts.
            onConnectivityStatusChanged(true)
            coroutineScope.launch {
                onResetPlayerDefaults()
                // The reset lambda has already returned, so this 25 ms suspension always comes
                // between the reset and the fetch below, and it does not block the scope's thread.
                delay(25)
                // A null or empty id skips the fetch, leaving the player reset and no new URLs
                // requested.
                if (!newsItem.brightcoveVideoId.isNullOrEmpty()) {
                    getVideoUrl(
                        newsItem = newsItem,
                        brightCoveViewModel = brightCoveViewModel,
                        onCompletion = WatchListVodCastAction(
                            newsItem = newsItem,
                            castContentID = castContentID,
                            onCastingChanged = onCastingChanged,
                            mediaRouteButton = mediaRouteButton,
                            context = context,
                            vodMetadata = vodMetadata,
                            currentNewsItem = currentNewsItem,
                            hlsURL = hlsURL,
                            dashURL = dashURL,
                            isCurrentNewsItemPlaying = isCurrentNewsItemPlaying
                        )
                    )
                }
            }
        } else {
            // Loss is reported here; a reconnect reports true above.
            onConnectivityStatusChanged(false)
        }
    }
}
