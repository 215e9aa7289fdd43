/*
 * Builds one ExoPlayer per composition, with its listeners, and then hands it to the controls, the
 * lifecycle observer and the Cast session listener through the same Ref box. Compose states hold
 * playback, caption, focus and screen flags. The listeners and the controls' callbacks write these
 * flags, and each recomposition reads them again into a new controls configuration. The media item
 * is loaded in a LaunchedEffect. The two DisposableEffects first register the lifecycle and Cast
 * session handling, then Cast route discovery, and each undoes its registration when CBNPlayer
 * leaves composition.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.mediarouter.media.MediaRouter
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.framework.CastContext
import kotlin.jvm.internal.Ref

/**
 * The app's video player: an ExoPlayer for the configuration's HLS stream (its DASH stream when no
 * HLS URL is given) under CBNPlayerControls, with the Cast hand-over and the lifecycle handling of
 * the CBNPlayer* classes of this package, which reach the player through the shared exoPlayer box.
 */
@Composable
fun CBNPlayer(modifier: Modifier = Modifier, configuration: CBNPlayerConfiguration) {
    // The context is used for resources, the player builder and MediaRouter, and it is passed on
    // to the share, captions, fullscreen and close actions.
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This scope is tied to this composition, so the coroutines the session manager listener
    // starts in it are cancelled when CBNPlayer leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // On a phone the close action forces portrait. On a tablet it leaves the orientation alone,
    // and this flag also picks the layout.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Every caller that chose autoPlay asked for it; a live preview plays muted.
    val autoPlay = true
    // Each flag is remembered so it survives recomposition. Reading .value in the controls
    // configuration below makes that block recompose when a listener or callback changes the flag.
    val isPlaying = remember { mutableStateOf(false) }
    val isNotBuffering = remember { mutableStateOf(false) }
    val isCaptionsEnabled = remember { mutableStateOf(false) }
    val castPlayedThrough = remember { mutableStateOf(false) }
    val hasPlayed = remember { mutableStateOf(false) }
    val showControls = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }
    val totalDuration = remember { mutableStateOf(0L) }
    val currentTime = remember { CurrentTimeStateFactory() }
    val lastPosition = remember { LastPositionStateFactory() }
    val screenState = remember { ScreenStateFactory() }
    // The player, its listener, the session manager listener and the captions action all share
    // this one track selector, so caption track choices land on the same player.
    val trackSelector = remember { DefaultTrackSelector(context) }
    val castContext = remember { Ref.ObjectRef<CastContext?>().apply { element = CastContext.getSharedInstance() } }
    // The box starts with a null element. In this file it is only handed to the session manager
    // listener and the fullscreen listener.
    val castPlayer = remember { Ref.ObjectRef<CastPlayer?>() }
    // Building the player and adding both listeners inside remember means recomposition neither
    // builds a second player nor adds the listeners twice.
    val exoPlayer = remember {
        Ref.ObjectRef<ExoPlayer>().apply {
            element = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
            // The listener gets the box itself, this, and not the player, so it reaches whatever
            // player the box holds when it runs.
            element.addListener(CBNPlayerListener(this, configuration, trackSelector, autoPlay, isCaptionsEnabled,
                castPlayedThrough, isPlaying, isNotBuffering, hasPlayed))
            element.addListener(PlayerListener(autoPlay, castContext, isNotBuffering, isPlaying, configuration,
                castPlayedThrough, currentTime, lastPosition, hasPlayed))
            if (configuration.isLivePreviewEnabled) element.volume = 0f
        }
    }
    // A new URL is loaded into the same player, whose listeners the controls keep.
    LaunchedEffect(configuration.hlsURL, configuration.dashURL) {
        // For example, an empty hlsURL with a DASH URL set loads the DASH URL with the MPD MIME
        // type.
        val isHls = configuration.hlsURL.isNotEmpty()
        val mediaItem = MediaItem.Builder()
            .setUri(if (isHls) configuration.hlsURL else configuration.dashURL)
            .setMimeType(if (isHls) MimeTypes.APPLICATION_M3U8 else MimeTypes.APPLICATION_MPD)
            .build()
        // setMediaItem replaces any earlier item and starts at configuration.position. The player
        // does not load anything until prepare is called.
        exoPlayer.element.setMediaItem(mediaItem, configuration.position)
        exoPlayer.element.prepare()
    }
    // With the Unit key this runs once. A lifecycle that has already reached RESUMED replays
    // onCreate and onResume to a newly added observer, so the Cast session listener is registered
    // and the screen is kept on right away.
    DisposableEffect(Unit) {
        val sessionManagerListener = CBNPlayerSessionManagerListener(configuration, coroutineScope, exoPlayer,
            trackSelector, castPlayer, lastPosition, castContext, showControls, context, currentTime)
        val lifecycleListener = CBNPlayerLifecycleListener(context, castContext, sessionManagerListener,
            isCaptionsEnabled, configuration, exoPlayer)
        lifecycle.addObserver(lifecycleListener)
        // As the last expression of the block, this is the effect's dispose result, given the
        // lifecycle, the observer and the player for its cleanup.
        PlayerDisposable(lifecycle, lifecycleListener, configuration, exoPlayer)
    }
    // Cast routes decide whether the cast button shows; they are looked for only with a cast context.
    DisposableEffect(Unit) {
        // With no cast context the selector is null, so no discovery is requested.
        val selector = castContext.element?.mergedSelector
        val mediaRouter = MediaRouter.getInstance(context)
        val mediaRouterHandler = MediaRouterHandler(mediaRouter, configuration)
        if (selector != null) {
            mediaRouter.addCallback(selector, mediaRouterHandler, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        }
        // The callback is removed whether or not it was ever added.
        onDispose { mediaRouter.removeCallback(mediaRouterHandler) }
    }

    // isFocused tells both the layout and the controls whether the player is fullscreen.
    CBNPlayerLayoutConfiguration(
        modifier = modifier,
        configuration = configuration.layoutConfiguration,
        isTablet = isTablet,
        showClosedButton = configuration.showClosedButton,
        isFullscreen = isFocused.value
    ) {
        // The actions get the state objects and the player box, not their values, so a click acts
        // on the current player and flags and not on those of the composition that built it.
        CBNPlayerControls(
            modifier = Modifier.clickable(onClick = ControlsToggleAction(configuration, showControls)),
            autoPlay = autoPlay,
            layoutConfiguration = configuration.layoutConfiguration,
            configuration = CBNPlayerDefaults.PlayerControlsConfiguration(
                currentNewsItem = configuration.currentNewsItem,
                currentTopic = configuration.currentTopic,
                metadata = configuration.metadata,
                playerScreenState = screenState.value,
                player = exoPlayer.element,
                currentTime = currentTime.value,
                totalDuration = totalDuration.value,
                isPlaying = isPlaying.value,
                isCasting = configuration.isCasting,
                isLive = configuration.isLive,
                mediaLength = configuration.mediaLength,
                isCaptionsEnabled = isCaptionsEnabled.value,
                isLivePreviewEnabled = configuration.isLivePreviewEnabled,
                isNotBuffering = isNotBuffering.value,
                showControls = showControls.value,
                showClosedButton = configuration.showClosedButton,
                shouldDisableControls = configuration.shouldDisableControls,
                canLivePreviewDisappear = configuration.livePreviewCanDisappear,
                isFullscreen = isFocused.value,
                showThumbnail = configuration.showThumbnail,
                onCurrentTimeChanged = TimelineChangeListener(configuration, currentTime),
                onTotalDurationChanged = TotalDurationUpdater(totalDuration),
                onIsPlayingChanged = PlayingStateListener(isPlaying, castPlayedThrough),
                onPlayerStarted = configuration.onPlayerStarted,
                onShowControls = ShowControlsListener(showControls),
                onPlayerReady = BufferingStateListener(isNotBuffering),
                onCaptionState = CaptionsToggleAction(exoPlayer, trackSelector, context, isCaptionsEnabled),
                onFullscreenClicked = ScreenConfigurationListener(isTablet, configuration, context, castPlayer,
                    exoPlayer, screenState, isFocused),
                onShareClicked = CBNPlayerShareAction(configuration, context),
                onLiveCoverClick = CBNPlayerLiveCoverClickAction(configuration, exoPlayer),
                onClosePlayer = CBNPlayerCloseAction(isTablet, context, configuration, exoPlayer, screenState)
            )
        )
    }
}
