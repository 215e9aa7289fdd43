/*
 * Renders a video surface for the configuration's player, with overlay controls, a thumbnail, a
 * cast placeholder, a live preview and a buffering spinner, and reports the viewing lifecycle
 * through FirebaseAnalyticUtil. Remembered flags and counters are shared by three send lambdas,
 * several LaunchedEffects and a player listener. The listener counts READY states, and the first
 * one sends VIDEO_LOADED, whose callback arms the initial-play flag; the first
 * onIsPlayingChanged(true) then opens progress reporting. A play-time effect counts seconds and
 * emits VOD progress bands while playing. ON_STOP and disposal send VIDEO_UNLOADED, STATE_ENDED
 * sends VIDEO_COMPLETED, and a live series change closes one session and opens another.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.net.Uri
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CastConnected
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerComposer
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GMSUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.PlayType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.trackPlayTimePipeline
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.util.UUID
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * autoPlay decides whether playback starts once VIDEO_LOADED is acknowledged, and whether events
 * are tagged AUTO_PLAY or MANUAL_PLAY. The player, the UI flags such as showControls and
 * isPlaying, and every callback come from configuration, so the caller owns them and this function
 * only reads and signals them.
 */
@Composable
fun CBNPlayerControls(
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
    layoutConfiguration: LayoutConfiguration,
    configuration: CBNPlayerControlsConfiguration
) {
    val context = LocalContext.current
    // Saveable, so the session id survives activity recreation while the counters below restart
    // from their initial values; a live series change replaces it.
    var sessionId = rememberSaveable {
        mutableStateOf(UUID.randomUUID().toString())
    }
    // Buffered percentage sampled only when the player reaches READY, then passed to
    // PlayerControls.
    var bufferedCount = remember {
        mutableStateOf(0)
    }
    // Handed to the control object; any change to it restarts the auto-hide countdown effect
    // below.
    var addDelay = remember {
        mutableStateOf(false)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Stays false until the player first plays after VIDEO_LOADED was acknowledged; VOD progress
    // bands are ignored until then.
    var canStartSendingProgressEvents = remember {
        mutableStateOf(false)
    }
    // Latch paired with sendProgressEventCount so each progress band is counted only once; see the
    // band ladder below.
    var canSendProgressEvent = remember {
        mutableStateOf(true)
    }
    var canSendUnLoadEvent = remember {
        mutableStateOf(true)
    }
    // Armed by the VIDEO_LOADED callback and consumed by the first onIsPlayingChanged(true).
    var canSendInitialPlayEvent = remember { mutableStateOf(false) }
    // Gates the play-time effect; it is cleared for about a second around a live show change so
    // that no seconds are counted while the session is swapped.
    var canTrackPlayTime = remember {
        mutableStateOf(false)
    }
    // Incremented on every STATE_READY, including those after rebuffering; only the step to 1
    // sends VIDEO_LOADED, and any value above 0 lets the live show-change effect run.
    val playerLoadedCount = remember {
        mutableStateOf(0)
    }
    // Index of the next progress band to report, from 0 for 1–4 % up to 5 for 75–99 %. It only
    // moves forward, so seeking back never repeats a band.
    var sendProgressEventCount = remember {
        mutableStateOf(0)
    }
    // Starts at 1 and drops to 0 after the first acknowledged event, so only that event of a
    // session counts as a unique play.
    var uniquePlay = remember {
        mutableStateOf(1)
    }
    // Seconds counted by the play-time effect, reported with VIDEO_UNLOADED and reset after that
    // send or after completion.
    var playTime = remember {
        mutableStateOf(0)
    }
    // Seconds watched since the last progress, unload or completion report, each of which resets
    // it.
    var videoSecondsViewed = remember {
        mutableStateOf(0)
    }
    // Series of the live show that was on at the last acknowledged event, so VIDEO_COMPLETED after
    // a show change names the show that ended rather than the new one.
    var previousShow = remember { mutableStateOf("") }

    // Created once per context and reused across recompositions, so AndroidView, the lifecycle
    // observer and the player binding all address the same StyledPlayerView.
    val view = remember(context) {
        StyledPlayerView(context).apply {
            // Bounded layouts stretch the video to the box and ignore its aspect ratio; unbounded
            // ones fit and letterbox.
            resizeMode = if (layoutConfiguration == LayoutConfiguration.Bounded) {
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            useController = false // Disable default controller
        }
    }
    // Close the player on back press without sending the unload event
    BackHandler {
        // Cleared before onClosePlayer so that any dispose following the close finds the unload
        // disarmed.
        canSendUnLoadEvent.value = false
        configuration.onClosePlayer()
        Log.e("BackHandler", "CBNPlayerControls")
    }

    // Current progress rounded down to the last reached quartile step
    val progressQuartile = {
        val percentage = floor(
            configuration.player.currentPosition.toFloat() / configuration.player.duration * 100
        ).roundToInt()

        when {
            // Example: position 45 000 ms of 120 000 ms gives 37.5, which is floored to 37, falls
            // in 25..49 and reports 25; any value outside 0..100 reports 0.
            percentage in 0..4 -> 0
            percentage in 5..9 -> 5
            percentage in 10..24 -> 10
            percentage in 25..49 -> 25
            percentage in 50..74 -> 50
            percentage in 75..99 -> 75
            else -> if (percentage == 100) {
                100
            } else 0
        }
    }

    // Sends a tracking event with a full metadata snapshot and runs onCompletion inside the
    // helper's completion callback. Length is mediaLength for live and whole seconds of duration
    // for VOD, so 95 500 ms gives 95; the position is floored seconds, and the quartile is always
    // 0 for live.
    val sendTrackVideoEvent: (VideoEventType, () -> Unit) -> Unit = { event, onCompletion ->
        FirebaseAnalyticUtil.onTrackVideoEvent(
            context,
            event,
            VideoMetadata(
                sessionId.value,
                if (configuration.isLive) VideoType.LIVE else VideoType.VOD,
                configuration.currentNewsItem,
                configuration.metadata,
                if (configuration.isLive) configuration.mediaLength else (configuration.player.duration / 1000).toInt(),
                floor(configuration.player.currentPosition / 1000f).roundToInt(),
                if (configuration.isLive) 0 else progressQuartile(),
                uniquePlay.value,
                if (autoPlay) PlayType.AUTO_PLAY else PlayType.MANUAL_PLAY,
                videoSecondsViewed = videoSecondsViewed.value
            )
        ) {
            // Only progress reports reset the watched seconds here, so each one carries the
            // seconds since the previous reset.
            if (event == VideoEventType.VIDEO_PROGRESS) {
                videoSecondsViewed.value = 0
            }
            uniquePlay.value = 0
            if (configuration.isLive) {
                // Records the show on air now, which sendCompletedEvent uses after a series
                // change.
                previousShow.value = configuration.metadata?.series ?: ""
            }
            onCompletion()
        }
    }

    // Sends at most once per arming. The flag is cleared after a successful send so ON_STOP and
    // onDispose do not both report. It is re-armed on ON_START and by a live show change's new
    // VIDEO_LOADED, and cleared by back press.
    val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit = { videoUnLoadType ->
        if (canSendUnLoadEvent.value) {
            // Carries the same snapshot as the other events plus the accumulated playTime and the
            // unload type.
            FirebaseAnalyticUtil.onTrackVideoEvent(
                context,
                VideoEventType.VIDEO_UNLOADED,
                VideoMetadata(
                    sessionId.value,
                    if (configuration.isLive) VideoType.LIVE else VideoType.VOD,
                    configuration.currentNewsItem,
                    configuration.metadata,
                    if (configuration.isLive) configuration.mediaLength else (configuration.player.duration / 1000).toInt(),
                    floor(configuration.player.currentPosition / 1000f).roundToInt(),
                    if (configuration.isLive) 0 else progressQuartile(),
                    autoPlay = if (autoPlay) PlayType.AUTO_PLAY else PlayType.MANUAL_PLAY,
                    videoSecondsViewed = videoSecondsViewed.value,
                    playTime = playTime.value,
                    unLoadEventType = videoUnLoadType
                )
            ) {
                // The counters are zeroed so that the next armed unload reports only time played
                // after this one.
                canSendUnLoadEvent.value = false
                playTime.value = 0
                videoSecondsViewed.value = 0
            }
        }
    }

    // For live streams the metadata copy puts previousShow in its first property, so the report
    // names the show that ended even when metadata already holds the next series. For VOD the
    // current series is used, falling back to "Unknown".
    val sendCompletedEvent: (() -> Unit) -> Unit = { onCompletion ->
        FirebaseAnalyticUtil.onTrackVideoEvent(
            context,
            VideoEventType.VIDEO_COMPLETED,
            VideoMetadata(
                sessionId.value,
                if (configuration.isLive) VideoType.LIVE else VideoType.VOD,
                configuration.currentNewsItem,
                configuration.metadata?.copy(
                    if (configuration.isLive) previousShow.value
                    else configuration.metadata?.series ?: "Unknown"
                ),
                if (configuration.isLive) configuration.mediaLength else (configuration.player.duration / 1000).toInt(),
                floor(configuration.player.currentPosition / 1000f).roundToInt(),
                if (configuration.isLive) 0 else progressQuartile(),
                autoPlay = if (autoPlay) PlayType.AUTO_PLAY else PlayType.MANUAL_PLAY,
                videoSecondsViewed = videoSecondsViewed.value
            )
        ) {
            onCompletion()
        }
    }

    // Runs whenever the load count changes, but only the first READY (count 1) sends VIDEO_LOADED.
    // Its callback arms the initial-play flag and play-time tracking, records the live show and,
    // with autoPlay, starts the player, so playback waits for the load event to be acknowledged.
    LaunchedEffect(playerLoadedCount.value) {
        if (playerLoadedCount.value == 1) {
            FirebaseAnalyticUtil.onTrackVideoEvent(
                context,
                VideoEventType.VIDEO_LOADED,
                VideoMetadata(
                    sessionId = sessionId.value,
                    videoType = if (configuration.isLive) VideoType.LIVE else VideoType.VOD,
                    newsItem = configuration.currentNewsItem,
                    brightCoveMetadata = configuration.metadata,
                    length = if (configuration.isLive) configuration.mediaLength else (configuration.player.duration / 1000).toInt()
                )
            ) {
                canSendInitialPlayEvent.value = true
                canTrackPlayTime.value = true
                if (configuration.isLive) {
                    previousShow.value = configuration.metadata?.series ?: ""
                }
                if (autoPlay) {
                    configuration.player.play()
                }
            }
        }
    }
    // Runs once on entry. In live preview it hides the controls and leaves playback alone;
    // otherwise it pauses the player and reports not playing, and later the VIDEO_LOADED callback
    // can start playback when autoPlay is set.
    LaunchedEffect(Unit) {
        if (configuration.isLivePreviewEnabled) {
            configuration.onShowControls(false)
        } else {
            configuration.onIsPlayingChanged(false)
            configuration.player.pause()
        }
    }
    // A new show on the live stream ends the current session and starts a new one
    LaunchedEffect(configuration.metadata?.series) {
        // The count check skips the first composition, when nothing has loaded yet, so only a real
        // change of series ends a session.
        if (configuration.isLive && playerLoadedCount.value > 0) {
            // Tracking stops first so that no seconds accrue to the ending session while its
            // reports go out.
            canTrackPlayTime.value = false
            sendCompletedEvent {
                // The unload, the new session id and the counter resets all wait until
                // VIDEO_COMPLETED is acknowledged; the new VIDEO_LOADED then re-arms unload so the
                // new show can report its own.
                sendUnloadVideoEvent(VideoUnLoadEventType.VIDEO_UNLOADED)
                sessionId.value = UUID.randomUUID().toString()
                uniquePlay.value = 1
                playTime.value = 0
                videoSecondsViewed.value = 0
                sendTrackVideoEvent(VideoEventType.VIDEO_LOADED) {
                    canSendUnLoadEvent.value = true
                }
            }

            // Tracking resumes after a fixed second, whether or not the callbacks above have run;
            // the flag change restarts the play-time effect.
            delay(1000)
            canTrackPlayTime.value = true
        }

    }
    // Restarts whenever playback or the tracking flag changes. The previous run is cancelled,
    // which ends its consumeEach and cancels that channel. Each run seeds the pipeline with the
    // current playTime, so counting continues where it stopped.
    LaunchedEffect(
        configuration.isPlaying,
        canTrackPlayTime.value
    ) {
        if (configuration.isLivePreviewEnabled) return@LaunchedEffect
        val channel = trackPlayTimePipeline(playTime.value)
        if (configuration.isPlaying && canTrackPlayTime.value) {
            channel.consumeEach { i ->
                //Tracking the video time
                if (configuration.isNotBuffering) {
                    // When the emitted value equals the current count, the count advances by one;
                    // otherwise it takes the emitted value. Seconds count only while not
                    // buffering.
                    if (i == playTime.value) {
                        playTime.value = (i + 1)
                    } else {
                        playTime.value = i
                    }
                    videoSecondsViewed.value++
                }

                //Track the video progress in video
                configuration.onCurrentTimeChanged(max(configuration.player.currentPosition, 0L))
                if (!configuration.isLive) {
                    // Band ladder for VOD: band n reports when sendProgressEventCount equals n,
                    // and the latch then bumps the count so the band cannot report again. Example:
                    // at 3 % with count 0 the event goes out and count becomes 1; at 6 %, count 1
                    // matches, the event is sent and count becomes 2.
                    if (canStartSendingProgressEvents.value) {
                        val currentPlayPercentage = {
                            floor(
                                configuration.player.currentPosition.toFloat() / configuration.player.duration * 100
                            ).roundToInt()
                        }
                        when {
                            currentPlayPercentage() in 1..4 -> {
                                if (sendProgressEventCount.value == 0) {
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }
                            }

                            currentPlayPercentage() in 5..9 -> {
                                if (sendProgressEventCount.value == 1) {
                                    canSendProgressEvent.value = true
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                } else {
                                    // Arriving with a lower count, as after a seek forward, leaves
                                    // the skipped bands unreported. The count is raised to this
                                    // band's index, and with the latch still closed this band
                                    // reports on the next emission.
                                    if (sendProgressEventCount.value < 1) {
                                        sendProgressEventCount.value = 1
                                    }
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }

                            }

                            currentPlayPercentage() in 10..24 -> {
                                if (sendProgressEventCount.value == 2) {
                                    canSendProgressEvent.value = true
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                } else {
                                    if (sendProgressEventCount.value < 2) {
                                        sendProgressEventCount.value = 2
                                    }
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }
                            }

                            currentPlayPercentage() in 25..49 -> {
                                if (sendProgressEventCount.value == 3) {
                                    canSendProgressEvent.value = true
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                } else {
                                    if (sendProgressEventCount.value < 3) {
                                        sendProgressEventCount.value = 3
                                    }
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }
                            }

                            currentPlayPercentage() in 50..74 -> {
                                if (sendProgressEventCount.value == 4) {
                                    canSendProgressEvent.value = true
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                } else {
                                    if (sendProgressEventCount.value < 4) {
                                        sendProgressEventCount.value = 4
                                    }
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }
                            }

                            // Highest band; 0 % and 100 % match no branch and send no progress
                            // here, and completion comes from STATE_ENDED instead.
                            currentPlayPercentage() in 75..99 -> {
                                if (sendProgressEventCount.value == 5) {
                                    canSendProgressEvent.value = true
                                    sendTrackVideoEvent(VideoEventType.VIDEO_PROGRESS) {}
                                } else {
                                    if (sendProgressEventCount.value < 5) {
                                        sendProgressEventCount.value = 5
                                    }
                                }
                                if (canSendProgressEvent.value) {
                                    sendProgressEventCount.value++
                                    canSendProgressEvent.value = false
                                }

                            }
                        }
                    }
                }
            }
        } else {
            // While paused, or while tracking is not allowed, the fresh channel is cancelled
            // without being read.
            channel.cancel()
        }
    }
    // A change of showControls or addDelay cancels the pending hide and starts a new 3 s
    // countdown, while casting keeps the controls shown. The countdown clears addDelay before
    // hiding, and if it was set that change schedules one more hide.
    LaunchedEffect(
        configuration.showControls,
        addDelay.value
    ) {
        // Nothing auto-hides while controls are disabled or while the live preview may not
        // disappear.
        if (!configuration.shouldDisableControls && configuration.canLivePreviewDisappear) {
            if (configuration.isCasting) {
                configuration.onShowControls(true)
            } else {
                launch {
                    delay(3000)
                    addDelay.value = false
                    configuration.onShowControls(false)
                }
            }
        }


    }


    // On tablets in an unbounded, non-fullscreen layout the player takes 88 % of the available
    // height; otherwise it takes all of it.
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(if (isTablet && layoutConfiguration == LayoutConfiguration.Unbound && !configuration.isFullscreen) 0.88f else 1f)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Registered once per composition. Adding the observer replays events up to the current
        // lifecycle state, so on a screen that is already started ON_START attaches the listener
        // at once.
        DisposableEffect(Unit) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    configuration.onIsPlayingChanged(isPlaying)
                    // Only the first play after VIDEO_LOADED opens progress reporting; the flag is
                    // consumed, so later pauses and resumes change nothing.
                    if (isPlaying && canSendInitialPlayEvent.value) {
                        canSendInitialPlayEvent.value = false
                        canStartSendingProgressEvents.value = true
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // Every READY counts, but only the first triggers VIDEO_LOADED; the
                            // buffered percentage is sampled at this moment.
                            playerLoadedCount.value++
                            bufferedCount.value = configuration.player.bufferedPercentage
                        }

                        // The watched and played seconds are reset once completion is
                        // acknowledged, so a later unload does not report them again.
                        Player.STATE_ENDED -> sendCompletedEvent {
                            videoSecondsViewed.value = 0
                            playTime.value = 0
                        }
                    }
                }
            }
            val lifecycleListener = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        // Re-arms unload for each foreground period and re-attaches the listener
                        // that ON_STOP removed.
                        canSendUnLoadEvent.value = true
                        configuration.player.addListener(listener)
                        view.onResume()
                    }

                    Lifecycle.Event.ON_STOP -> {
                        view.onPause()
                        // The unload is sent, if still armed, before the listener is removed.
                        sendUnloadVideoEvent(VideoUnLoadEventType.VIDEO_UNLOADED)
                        configuration.player.removeListener(listener)
                    }

                    else -> {}
                }
            }
            lifecycle.addObserver(lifecycleListener)
            onDispose {
                // If ON_STOP already reported, the flag is cleared and this call sends nothing.
                sendUnloadVideoEvent(VideoUnLoadEventType.VIDEO_UNLOADED)
                configuration.player.removeListener(listener)
                lifecycle.removeObserver(lifecycleListener)
            }
        }
        val gmsUtil = GMSUtil()
        // While casting, and only when the GMSUtil check passes, a cast icon replaces the video
        // surface.
        if (configuration.isCasting && gmsUtil.checkGooglePlayServices(context)) {
            Box(
                modifier = Modifier
                    .background(Color.Black)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.CastConnected,
                    contentDescription = "Cast Icon",
                    modifier = Modifier.fillMaxSize(0.5f),
                    tint = Color.Gray
                )
            }
        } else {
            if (configuration.showThumbnail) {
                AnimatedVisibility(
                    visible = configuration.showThumbnail,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    val imageUrl = configuration.currentNewsItem
                    // The thumbnail URL is decoded before the painter loads it; a null item or
                    // thumbnail passes through as null.
                    val painter = rememberAsyncImagePainter(Uri.decode(imageUrl?.thumbnail16x9))

                    // Display the image
                    Image(
                        painter = painter,
                        contentDescription = "news item image",
                        modifier = Modifier.fillMaxSize()
                    )
                }
            } else {
                AnimatedVisibility(
                    visible = !configuration.showThumbnail,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Hosts the remembered view. update disables the built-in controller again on
                    // every recomposition, so only the Compose controls appear.
                    AndroidView(
                        factory = { view },
                        modifier = Modifier.fillMaxSize(),
                        update = {
                            view.useController = false
                        })
                }
            }
        }
        // Rebinds the surface whenever the caller supplies a different player instance.
        LaunchedEffect(configuration.player) {
            view.player = configuration.player
            Log.e("PLayer", "Player")
        }
        AnimatedVisibility(
            visible = configuration.showControls,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            // The control object receives the send lambda, the load and play state holders,
            // addDelay and the view, so the controls share the same state objects this function
            // tracks.
            PlayerComposer.PlayerControls(
                isFullscreen = configuration.isFullscreen,
                layoutConfiguration = layoutConfiguration,
                playerScreenState = configuration.playerScreenState,
                showControls = configuration.showControls,
                isPlaying = configuration.isPlaying,
                isCaptionsEnabled = configuration.isCaptionsEnabled,
                isLive = configuration.isLive,
                showClosedButton = configuration.showClosedButton,
                totalDuration = configuration.totalDuration,
                currentTime = configuration.currentTime,
                bufferedPercentage = bufferedCount.value,
                control = CBNPlayerControlsPlayerControl(
                    configuration, sendTrackVideoEvent, playerLoadedCount, canSendInitialPlayEvent,
                    canStartSendingProgressEvents, addDelay, layoutConfiguration, view
                )
            )
        }
        // A tap on the live preview unmutes the player when the preview may disappear; otherwise
        // it goes to onLiveCoverClick.
        PlayerComposer.LivePreview(configuration.isLivePreviewEnabled) {
            if (configuration.canLivePreviewDisappear)
                configuration.player.volume = 1f
            else configuration.onLiveCoverClick()
        }
        // The spinner shows whenever the configuration reports buffering.
        AnimatedVisibility(
            visible = !configuration.isNotBuffering,
            enter = fadeIn(),
            exit = fadeOut(),
            content = playerSpinner
        )
    }
}

// Reuses the spinner from the activity layout, detached from its inflated parent
internal val playerSpinner: @Composable AnimatedVisibilityScope.() -> Unit = {
    AndroidView(
        modifier = Modifier.size(100.dp),
        factory = {
            val view = LayoutInflater.from(it).inflate(R.layout.activity_main_compose, null, false)
            val spinner = view.findViewById(R.id.player_spinner) as ProgressBar
            val parent = spinner.parent as ViewGroup?
            parent?.removeView(spinner)
            spinner
        },
    )
}
