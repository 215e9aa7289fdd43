/*
 * Declares the state and event hooks that player controls work with: a non-null ExoPlayer Player,
 * duration and current-time values, playback and display flags, and callback lambdas. Many names
 * also appear in CBNPlayerConfiguration, such as isLive, mediaLength, onLiveCoverClick and
 * onPlayerStarted, and matching names carry matching types there.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.android.exoplayer2.Player

interface CBNPlayerControlsConfiguration {
    // Properties
    var player: Player
    var shouldDisableControls: Boolean
    /**
     * totalDuration and currentTime are Longs while mediaLength is an Int, so they can hold
     * different ranges.
     */
    var totalDuration: Long
    var isLive: Boolean
    var showThumbnail: Boolean
    var canLivePreviewDisappear: Boolean
    var showClosedButton: Boolean
    var isCasting: Boolean
    var isPlaying: Boolean
    var isNotBuffering: Boolean
    var currentTime: Long
    var mediaLength: Int
    var isLivePreviewEnabled: Boolean
    var isFullscreen: Boolean
    var playerScreenState: PlayerScreenState
    var currentNewsItem: NewsItem?
    var currentTopic: String?
    var metadata: BrightCoveMetadata?
    var showControls: Boolean
    var isCaptionsEnabled: Boolean

    // Callbacks
    var onPlayerReady: (Boolean) -> Unit
    var onLiveCoverClick: () -> Unit
    var onClosePlayer: () -> Unit
    var onTotalDurationChanged: (Long) -> Unit
    var onIsPlayingChanged: (Boolean) -> Unit
    var onCurrentTimeChanged: (Long) -> Unit
    var onPlayerStarted: (Long) -> Unit
    /**
     * The handler is passed a function that accepts a Boolean, rather than a Boolean value, so it
     * may call that function to report the resulting fullscreen state.
     */
    var onFullscreenClicked: ((Boolean) -> Unit) -> Unit
    var onShareClicked: () -> Unit
    var onCaptionState: () -> Unit
    var onShowControls: (Boolean) -> Unit
}
