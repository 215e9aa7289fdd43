/*
 * Defines the mutable settings a video player is given: the item and topic being shown, HLS and
 * DASH stream addresses, playback position and length, live, casting and display flags, and lambda
 * properties through which player and cast events are reported. Every member is an abstract var,
 * so a concrete implementer must provide each one, and handlers can be reassigned after the object
 * is built.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces

import androidx.mediarouter.media.MediaRouter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

interface CBNPlayerConfiguration {
    // Properties
    var currentNewsItem: NewsItem?
    var currentTopic: String?
    var layoutConfiguration: LayoutConfiguration
    var metadata: BrightCoveMetadata?
    var hlsURL: String
    /**
     * Both stream addresses are non-null Strings, unlike the nullable item, topic and metadata, so
     * an implementer always has to hold some string value for them.
     */
    var dashURL: String
    /**
     * position is a Long while mediaLength is an Int, so the two can cover different ranges; this
     * interface does not fix their units.
     */
    var position: Long
    var mediaLength: Int
    var isLive: Boolean
    var livePreviewCanDisappear: Boolean
    var showClosedButton: Boolean
    var shouldDisableControls: Boolean
    var isCasting: Boolean
    var isLivePreviewEnabled: Boolean
    var showThumbnail: Boolean

    // Callbacks
    var onTimelineChanged: (Long) -> Unit
    var onClosePlayer: () -> Unit
    var onLiveCoverClick: () -> Unit

    // Callback for changes in configuration focus
    var onFocusedConfigurationEvent: (Boolean) -> Unit

    // Callback for changes in screen state
    var onScreenStateChange: (PlayerScreenState) -> Unit

    // Callback for changes in focus state
    var onFocusChanged: (Boolean, Long) -> Unit

    // Callback for showing or hiding the cast button
    var onShowCastButton: (Boolean) -> Unit

    // Callbacks for casting events
    var onCastingChanged: (Boolean) -> Unit
    var onCastSessionStarted: () -> Unit
    /**
     * Receives the androidx MediaRouter route object itself, so implementations depend on that
     * library's type.
     */
    var onMediaRouteChanged: (MediaRouter.RouteInfo) -> Unit
    var onCastSessionStarting: () -> Unit
    var onCastSessionEnded: () -> Unit
    var onPlayerStarted: (Long) -> Unit
}
