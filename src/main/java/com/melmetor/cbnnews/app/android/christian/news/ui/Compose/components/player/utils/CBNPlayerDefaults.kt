/*
 * Supplies concrete holders for the settings and callbacks that drive a video player and its
 * on-screen controls, as implementations of CBNPlayerConfiguration and
 * CBNPlayerControlsConfiguration. The two classes only store values and run no logic of their own.
 * Every property is a var, so a holder can be changed after it is built.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils

import androidx.mediarouter.media.MediaRouter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.exoplayer2.Player

/**
 * Namespaces the two default implementations, so callers can build them as
 * CBNPlayerDefaults.PlayerConfiguration or CBNPlayerDefaults.PlayerControlsConfiguration.
 */
object CBNPlayerDefaults {
    /**
     * Only currentTopic, hlsURL and dashURL have to be passed. Every other property has a default,
     * so callers name just what they change. Each callback defaults to a no-op lambda, which makes
     * an event with no handler do nothing rather than fail. Playback values start at zero:
     * mediaLength is 0, position is 0L, and layoutConfiguration is Bounded. For example,
     * PlayerConfiguration(null, hls, dash) builds a bounded, non-live, non-casting setup with all
     * flags off, except livePreviewCanDisappear, which defaults to true.
     */
    class PlayerConfiguration(
        override var currentTopic: String?,
        override var hlsURL: String,
        override var dashURL: String,
        override var mediaLength: Int = 0,
        override var metadata: BrightCoveMetadata? = null,
        override var layoutConfiguration: LayoutConfiguration = LayoutConfiguration.Bounded,
        override var isLive: Boolean = false,
        override var isCasting: Boolean = false,
        override var isLivePreviewEnabled: Boolean = false,
        override var livePreviewCanDisappear: Boolean = true,
        override var shouldDisableControls: Boolean = false,
        override var showThumbnail: Boolean = false,
        override var showClosedButton: Boolean = false,
        override var currentNewsItem: NewsItem? = null,
        override var position: Long = 0L,
        override var onTimelineChanged: (Long) -> Unit = {},
        override var onShowCastButton: (Boolean) -> Unit = {},
        override var onCastSessionStarting: () -> Unit = {},
        override var onCastSessionStarted: () -> Unit = {},
        override var onCastSessionEnded: () -> Unit = {},
        override var onFocusChanged: (Boolean, Long) -> Unit = { _, _ -> },
        override var onCastingChanged: (Boolean) -> Unit = {},
        override var onFocusedConfigurationEvent: (Boolean) -> Unit = {},
        override var onLiveCoverClick: () -> Unit = {},
        override var onScreenStateChange: (PlayerScreenState) -> Unit = {},
        override var onMediaRouteChanged: (MediaRouter.RouteInfo) -> Unit = {},
        override var onClosePlayer: () -> Unit = {},
        override var onPlayerStarted: (Long) -> Unit = {}
    ) : CBNPlayerConfiguration

    /**
     * No property here has a default, so every value, including the Player instance, the current
     * time and the total duration, must be supplied at construction. onFullscreenClicked is
     * higher-order: its handler receives a function of type (Boolean) -> Unit rather than a plain
     * value.
     */
    class PlayerControlsConfiguration(
        override var currentNewsItem: NewsItem?,
        override var currentTopic: String?,
        override var metadata: BrightCoveMetadata?,
        override var playerScreenState: PlayerScreenState,
        override var player: Player,
        override var currentTime: Long,
        override var totalDuration: Long,
        override var isPlaying: Boolean,
        override var isCasting: Boolean,
        override var isLive: Boolean,
        override var mediaLength: Int,
        override var isCaptionsEnabled: Boolean,
        override var isLivePreviewEnabled: Boolean,
        override var isNotBuffering: Boolean,
        override var showControls: Boolean,
        override var showClosedButton: Boolean,
        override var shouldDisableControls: Boolean,
        override var canLivePreviewDisappear: Boolean,
        override var isFullscreen: Boolean,
        override var showThumbnail: Boolean,
        override var onCurrentTimeChanged: (Long) -> Unit,
        override var onTotalDurationChanged: (Long) -> Unit,
        override var onIsPlayingChanged: (Boolean) -> Unit,
        override var onPlayerStarted: (Long) -> Unit,
        override var onShowControls: (Boolean) -> Unit,
        override var onPlayerReady: (Boolean) -> Unit,
        override var onCaptionState: () -> Unit,
        override var onFullscreenClicked: (((Boolean) -> Unit) -> Unit),
        override var onShareClicked: () -> Unit,
        override var onLiveCoverClick: () -> Unit,
        override var onClosePlayer: () -> Unit
    ) : CBNPlayerControlsConfiguration
}
