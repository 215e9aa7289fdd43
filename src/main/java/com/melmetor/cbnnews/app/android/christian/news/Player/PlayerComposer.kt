/*
 * Runs an ExoPlayer HLS video player inside a ComposeView, draws custom Compose controls and a
 * live-preview cover over it, and reports video analytics events. The player and its track
 * selector are built when the object is constructed. A caller loads a stream with playVideo,
 * starts it with setPlayWhenReady or liveEventPreset, and calls compose to put the Player
 * composable on screen. Player turns player callbacks into Compose state for the controls, runs
 * coroutines that auto-hide the controls, poll the position and count watched seconds, and sends
 * loaded, play, completed and unload events. Setters write snapshot-state fields that composition
 * reads, so each setter call shows up as a recomposition; release frees the player and the track
 * selector at the end.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoEventType
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.VideoUnLoadEventType
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.formatMinSec
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.trackPlayTimePipeline
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.gms.cast.framework.CastContext
import java.util.UUID
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class is responsible for composing the player layout, updating the ui according to the
 * player state and its lifecycle events
 */
class PlayerComposer(
    private val composeView: ComposeView,
    private val context: Context,
    private val castContext: CastContext?,
    private val listener: PlayerListener? = null,
) {

    //region Fields
    private val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
    /**
     * Gives 1920x1080 as both the minimum and the maximum video size, so adaptive selection aims
     * at that one size. It prefers English text and also accepts text tracks with no language tag.
     * Renderer index 2 starts disabled; onCaptionsStateChanged flips the same index as captions
     * are toggled, so that code and this setup must stay in step.
     */
    private val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory).apply {
        setParameters(
            buildUponParameters()
                .setSelectUndeterminedTextLanguage(true)
                .setMaxVideoSize(1920, 1080)
                .setMinVideoSize(1920, 1080)
                .setPreferredTextLanguage("en")
                .setRendererDisabled(2, true)
                .build()
        )
    }
    /**
     * Used only when the live cover is tapped while canLivePreviewDisappear is false; with no
     * listener set, such a tap does nothing.
     */
    private var livePreviewClickListener: ClickListener? = null

    /**
     * Snapshot state with a private setter, so only setNewsItem changes it and any composition
     * reading it recomposes.
     */
    internal var currentNewsItem by mutableStateOf<NewsItem?>(null)
        private set
    /**
     * Written by playVideo before the media is loaded, so events raised while the stream prepares
     * can already see the new metadata.
     */
    internal var currentMetadata by mutableStateOf<BrightCoveMetadata?>(null)
        private set
    /**
     * Nullable, and every use goes through a safe call. playVideo builds a new player only when
     * this is null, reusing the shared trackSelector.
     */
    internal var exoPlayer: ExoPlayer?
    internal var showLivePreview by mutableStateOf(false)
        private set
    /**
     * Decides two things: what a tap on the live cover does, and which branch the showControls
     * effect in Player takes.
     */
    internal var canLivePreviewDisappear by mutableStateOf(true)
        private set
    /**
     * UI-side flag set by setPlayWhenReady, liveEventPreset and the play/pause button, not by the
     * player's own onIsPlayingChanged callback. It keys the play-time effect and gates the
     * position ticker.
     */
    internal var isPlaying by mutableStateOf(false)
    private var isLive by mutableStateOf(false)
    /**
     * Switches the player box between two fixed aspect ratios, a wider one in fullscreen.
     */
    private var isFullscreen by mutableStateOf(false)
    private var showClosedButton by mutableStateOf(false)

    //endregion

    init {
        // Built eagerly so that playVideo and liveEventPreset find a player ready to use.
        exoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnLivePreviewClickListener(clickListener: ClickListener) {
        livePreviewClickListener = clickListener
    }

    /**
     * Call after construction; Player reads the current state fields, so setters may be called
     * before or after this.
     */
    fun compose() {
        composeView.setContent {
            Player()
        }

    }

    /**
     * Stops and releases the player but leaves the track selector alone, unlike release.
     */
    fun stopPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
    }

    /**
     * Keeps metadata for the video events, loads an HLS stream and prepares it, but does not start
     * playback. That is left to setPlayWhenReady or liveEventPreset. The subtitle configuration
     * points at the same playlist URI, so captions come from the stream itself.
     */
    fun playVideo(uri: String, metadata: BrightCoveMetadata) {
        currentMetadata = metadata
        // Rebuilds with the same trackSelector, so caption and size settings carry over to the new
        // player.
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
        }
        exoPlayer?.run {
            // Wraps an HTTP data source in an HLS factory, so playlists and segments are fetched
            // over HTTP.
            val dataSourceFactory = DefaultHlsDataSourceFactory(DefaultHttpDataSource.Factory())
            // The caption entry points at the same playlist as the video, declared as an HLS
            // playlist with the default selection flag.
            val subtitleConfig = MediaItem.SubtitleConfiguration
                .Builder(Uri.parse(uri))
                .setLanguage("en")
                .setMimeType("application/x-mpegURL")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
            // An empty LiveConfiguration builder leaves all live-offset and playback-speed targets
            // at the player's defaults.
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().build())
                .setSubtitleConfigurations(listOf(subtitleConfig))
                .build()
            // With chunkless preparation off, preparation also loads media segments to find the
            // tracks, instead of relying on the playlist alone.
            val mediaSource = HlsMediaSource
                .Factory(dataSourceFactory)
                .setAllowChunklessPreparation(false)
                .createMediaSource(mediaItem)
            // Replaces whatever was loaded before; playback state is then reset by prepare.
            setMediaSource(mediaSource)
            // Scales video to fit inside the surface without cropping.
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            prepare()
        }
    }


    /**
     * Builds the whole player UI and wires player events, lifecycle events and timers into local
     * state. All remembered values live as long as this composition, so a new composition starts a
     * fresh set of counters and flags.
     */
    @Composable
    fun Player() {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // These three are filled from the player listener's onEvents and feed the bottom slider
        // and time labels.
        var totalDuration by remember { mutableStateOf(0L) }
        var currentTime by remember { mutableStateOf(0L) }
        var bufferedPercentage by remember { mutableStateOf(0) }
        // Starts true, so the controls show at first and the showControls effect hides them after
        // its delay.
        var showControls by remember { mutableStateOf(true) }
        // Set by play/pause and seek; makes the next auto-hide wait 6 s instead of 3 s, then
        // clears itself.
        var addDelay by remember { mutableStateOf(false) }
        var isCaptionsEnabled by remember { mutableStateOf(false) }
        // Counter used only as the key of the position ticker; each change relaunches that effect.
        var showControlsCount by remember { mutableStateOf(0L) }
        var canStartSendingProgressEvents by remember { mutableStateOf(false) }
        var canSendUnloadEvent by remember { mutableStateOf(true) }
        // Held as MutableState so the listener and playerLoadedEvent can both read and write the
        // same flag.
        val canSendInitialPlayEvent = remember { mutableStateOf(false) }
        val playerLoadedCount = remember { mutableStateOf(0) }
        // Starts at 1 and is replaced by whatever trackVideoEvent returns on each call.
        var trackedQuartile by remember { mutableStateOf(1) }
        var playTime by remember { mutableStateOf(0) }
        // MutableState is passed down so the event helpers read the live count that the play-time
        // effect keeps increasing.
        val videoSecondsViewed = remember { mutableStateOf(0) }
        // rememberSaveable keeps the same id across activity recreation; a fresh composition
        // without saved state gets a new random UUID.
        val sessionId = rememberSaveable { mutableStateOf(UUID.randomUUID().toString()) }

        // Example: position 30000 ms of 120000 ms gives 25 %, bucket 25; position 118800 ms gives
        // 99 %, bucket 75. A NaN ratio gives 0, and any value outside 0..100 also falls to 0.
        val progressQuartile = {
            //This function returns the current video progress in terms of 0, 5, 10, 25, 50, 75 or 100 %
            val progressPercentage = exoPlayer?.let { player ->
                val percentage =
                    player.currentPosition.toFloat() / (exoPlayer?.duration?.toFloat() ?: 0f) * 100
                (if (percentage.isNaN()) 0 else percentage).toInt()
            } ?: 0
            when (progressPercentage) {
                in 0..4 -> 0
                in 5..9 -> 5
                in 10..24 -> 10
                in 25..49 -> 25
                in 50..74 -> 50
                in 75..99 -> 75
                in 100..100 -> 100
                else -> 0
            }
        }

        // Each call passes the current bucket and the last tracked value, then stores the returned
        // value as trackedQuartile for the next call.
        val sendTrackVideoEvent: (VideoEventType) -> Unit = { videoEventType ->
            trackedQuartile = trackVideoEvent(
                context = context,
                playerComposer = this@PlayerComposer,
                videoEventType = videoEventType,
                sessionId = sessionId,
                progressQuartile = progressQuartile(),
                trackedQuartile = trackedQuartile,
                videoSecondsViewed = videoSecondsViewed,
            )
        }

        // Runs on first composition with count 0 and again each time the listener bumps the count;
        // VIDEO_LOADED goes out on the first bump only.
        LaunchedEffect (playerLoadedCount.value) {
            playerLoadedEvent(
                context = context,
                composer = this@PlayerComposer,
                playerLoadedCount = playerLoadedCount,
                sessionId = sessionId,
                canSendInitialPlayEvent = canSendInitialPlayEvent
            )
        }

        // PlayerCompletedEvent returns a lambda; the listener calls it every time playback reaches
        // STATE_ENDED.
        val sendCompletedEvent: () -> Unit = PlayerCompletedEvent(
            context = context,
            composer = this@PlayerComposer,
            videoSecondsViewed = videoSecondsViewed,
            sessionId = sessionId,
            progressQuartile = progressQuartile
        )

        // One-shot guard: the flag is cleared before sending, so later calls from the lifecycle
        // observer or the listener disposal do nothing for the rest of this composition.
        val sendUnloadVideoEvent: (VideoUnLoadEventType) -> Unit = { unloadEventType ->
            if (canSendUnloadEvent) {
                canSendUnloadEvent = false
                trackUnloadVideoEvent(
                    context = context,
                    playerComposer = this@PlayerComposer,
                    unloadEventType = unloadEventType,
                    videoSecondsViewed = videoSecondsViewed,
                    playtime = playTime,
                    sessionId = sessionId,
                    progressQuartile = progressQuartile()
                )
            }
        }

        // Relaunched whenever isPlaying or showLivePreview changes, which cancels the previous
        // collector. No time is counted while the live cover is shown.
        LaunchedEffect(isPlaying, showLivePreview) {
            if (showLivePreview) {
                return@LaunchedEffect
            }
            // Seeds the pipeline with the playTime counted so far, so a resume continues from it.
            val playTimePipeline = trackPlayTimePipeline(playTime)
            // When paused, the new pipeline is cancelled at once and nothing is counted until
            // isPlaying turns true again.
            if (!isPlaying) {
                playTimePipeline.cancel()
                return@LaunchedEffect
            }
            playTimePipeline.consumeEach { avgTimePerSecond ->
                Log.e("PlayTime", avgTimePerSecond.toString())
                // If the value received equals the current playTime it is bumped by one, else
                // taken as is. Example: playTime 5 and value 5 gives 6; value 8 gives 8. Each
                // value received adds one to videoSecondsViewed.
                playTime =
                    if (avgTimePerSecond == playTime) (avgTimePerSecond + 1)
                    else avgTimePerSecond
                videoSecondsViewed.value++
            }
        }

        // Keyed on Unit, so the observer is added once, bound to the lifecycle read at first
        // composition, and removed when Player leaves composition.
        DisposableEffect(Unit) {
            val observer = PlayerLifecycleListener(
                composer = this@PlayerComposer,
                context = context,
                sendUnloadVideoEvent = sendUnloadVideoEvent
            )
            lifecycle.addObserver(observer)

            onDispose {
                lifecycle.removeObserver(observer)
            }
        }

        // Relaunches on every change of showControls, including the change back to false, which
        // just starts a timer that sets false again. A tap while controls already show writes the
        // same value, so the timer does not restart.
        LaunchedEffect(showControls) {
            if (canLivePreviewDisappear) {
                // Hides the controls after 3 s, or 6 s when addDelay was set by a button press
                // since the last relaunch.
                launch {
                    if (addDelay) {
                        delay(3000)
                        addDelay = false
                    }
                    delay(3000)
                    showControls = false
                }
                // Resets the ticker key; this relaunches the position ticker only when the count
                // was not already 0.
                launch {
                    showControlsCount = 0
                }
            } else {
                // When the cover cannot disappear, the controls never stay up: any tap is undone
                // here and playback is asked to continue.
                showControls = false
                exoPlayer?.playWhenReady = true
            }
        }

        // Self-sustaining loop: each run waits 1 s, refreshes currentTime and changes the count,
        // which relaunches this effect. Once a run finds isPlaying false, the loop stops until the
        // showControls effect changes the count again.
        LaunchedEffect(showControlsCount) {
            if (!isPlaying) {
                return@LaunchedEffect
            }
            delay(1000)
            // Clamped at 0 because the player can report a negative position before media is
            // ready.
            currentTime = exoPlayer?.currentPosition?.coerceAtLeast(0L) ?: 0L
            // Wraps after 10: at 10 the count goes to 11 and is set back to 0, which still changes
            // the key and keeps the loop going.
            showControlsCount++
            if (showControlsCount > 10) {
                showControlsCount = 0
            }
        }

        // Created once per context; the view is bound to whichever player exoPlayer holds at that
        // moment.
        val playerView = remember(context) {
            StyledPlayerView(context).apply {
                player = exoPlayer
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                subtitleView?.apply {
                    visibility = View.VISIBLE
                }
                setShowSubtitleButton(true)
                // The built-in controller is off; the Compose overlay replaces it, and a tap on
                // the view only shows that overlay.
                useController = false
                setOnClickListener {
                    showControls = true
                }
            }
        }
        // The fixed ratio sets the height from the width, so the video and overlays share one box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (isFullscreen) 1.9277108f else 1.7777778f),
            contentAlignment = Alignment.Center
        ) {
            // Keyed on Unit, so the listeners are added once per composition of this box and
            // removed on dispose.
            DisposableEffect(Unit) {
                val listener = object : Player.Listener {
                    override fun onEvents(player: Player, events: Player.Events) {
                        super.onEvents(player, events)
                        // Duration is negative until the player knows it, so it is clamped to 0 to
                        // keep the slider range and labels valid.
                        totalDuration = player.duration.coerceAtLeast(0L)
                        currentTime = player.currentPosition.coerceAtLeast(0L)
                        bufferedPercentage = player.bufferedPercentage
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        // STATE_READY recurs after seeks and rebuffering. The flag lets
                        // playerLoadedCount advance only once.
                        if (playbackState == Player.STATE_READY && !canSendInitialPlayEvent.value) {
                            canSendInitialPlayEvent.value = true
                            playerLoadedCount.value++
                        }
                        // Fires on each transition into STATE_ENDED, for example again after
                        // replaying to the end.
                        if (playbackState == Player.STATE_ENDED) {
                            sendCompletedEvent()
                        }
                    }

                    override fun onIsPlayingChanged(isPlayingContent: Boolean) {
                        super.onIsPlayingChanged(isPlayingContent)
                        // A Play event is sent each time content starts or resumes, not only the
                        // first time.
                        if (isPlayingContent) {
                            canStartSendingProgressEvents = true
                            sendTrackVideoEvent(VideoEventType.Play)
                        }
                    }
                }
                exoPlayer?.addListener(listener)
                // Logging-only listener; see PlayerAnalyticsListener below.
                val analyticsListener = PlayerAnalyticsListener()
                exoPlayer?.addAnalyticsListener(analyticsListener)

                // The analytics listener is removed here; the player listener and the unload
                // sender are handed to PlayerListenerDisposable, whose dispose handles them.
                onDispose {
                    exoPlayer?.removeAnalyticsListener(analyticsListener)
                    PlayerListenerDisposable(
                        sendUnloadVideoEvent = sendUnloadVideoEvent,
                        composer = this@PlayerComposer,
                        listener = listener
                    ).dispose()
                }
            }

            // Hosts the remembered view, so recomposition reuses it instead of building a new one.
            AndroidView({ playerView }, Modifier.fillMaxSize())

            PlayerControls(
                showControls = showControls,
                isPlaying = isPlaying,
                isCaptionsEnabled = isCaptionsEnabled,
                isLive = isLive,
                showClosedButton = showClosedButton,
                totalDuration = totalDuration,
                currentTime = currentTime,
                bufferedPercentage = bufferedPercentage,
                control = object : PlayerControl {
                    // The argument is the playing state shown on the button, not the player's own
                    // state. The local flag is flipped by hand, since no player callback updates
                    // it.
                    override fun onPlayPause(isPlayingContent: Boolean) {
                        when (isPlayingContent) {
                            true -> exoPlayer?.pause()
                            false -> exoPlayer?.play()
                        }
                        addDelay = true
                        isPlaying = !isPlaying
                    }

                    override fun onSeekBackwards() {
                        // Both seek buttons jump 30000 ms (30 s) from the current position and
                        // lengthen the next auto-hide.
                        exoPlayer?.seekTo((exoPlayer?.currentPosition ?: 0L) - 30000)
                        addDelay = true
                    }

                    override fun onSeekForward() {
                        exoPlayer?.seekTo((exoPlayer?.currentPosition ?: 0L) + 30000)
                        addDelay = true
                    }

                    // The slider value is a position in milliseconds because its range runs from 0
                    // to totalDuration.
                    override fun onSeekChanged(seekTo: Float) {
                        exoPlayer?.seekTo(seekTo.toLong())
                    }

                    // Toggles the local ratio first, then tells the outer listener, which may also
                    // call setIsFullscreen.
                    override fun onFullscreenClicked() {
                        isFullscreen = !isFullscreen
                        listener?.onFullscreenChanged()
                    }

                    override fun onShareClicked() {
                        listener?.onShareNewsItem()
                    }

                    // Example: captions off (false) means renderer 2 is enabled here and the flag
                    // becomes true; captions on means the renderer is disabled and the flag
                    // becomes false.
                    override fun onCaptionsStateChanged() {
                        var selectedCaptions = "en"
                        // Each text group overwrites the choice, so the language of the first
                        // format of the last text group wins; with no text group it stays "en".
                        exoPlayer?.currentTracks?.groups?.forEach { trackGroup ->
                            if (trackGroup.type == C.TRACK_TYPE_TEXT) {
                                Log.e(
                                    "Subs",
                                    "Available " + trackGroup.mediaTrackGroup.getFormat(0).language
                                )
                                selectedCaptions =
                                    trackGroup.mediaTrackGroup.getFormat(0).language.toString()
                            }
                        }
                        trackSelector .setParameters(
                            trackSelector
                                .buildUponParameters()
                                .setRendererDisabled(2, isCaptionsEnabled)
                                .setSelectUndeterminedTextLanguage(true)
                                .setPreferredTextLanguage(selectedCaptions)
                        )
                        isCaptionsEnabled = !isCaptionsEnabled
                    }

                    override fun onClosePlayerClicked() {
                        listener?.onClosePlayerClicked()
                    }


                }
            )

            // The cover sits above the video and the controls in the box, so while shown it takes
            // taps meant for them.
            LivePreview(
                showLivePreview,
                onLiveCoverClick = {
                    if (canLivePreviewDisappear) {
                        showLivePreview = false
                        // Restores sound muted by liveEventPreset once the viewer dismisses the
                        // cover.
                        exoPlayer?.volume = 1f
                    } else {
                        livePreviewClickListener?.onClick()
                        Log.e("Click", "Composer")
                    }
                }

            )
        }
    }

    /**
     * Plain setters for snapshot state; each write recomposes the parts of Player that read the
     * value.
     */
    fun setShowCloseButton(value: Boolean) {
        showClosedButton = value
    }

    fun setIsLive(value: Boolean) {
        this.isLive = value
    }

    fun setNewsItem(newsItem: NewsItem) {
        this.currentNewsItem = newsItem
    }

    fun setIsFullscreen(value: Boolean) {
        this.isFullscreen = value
    }

    /**
     * Starts muted autoplay with the cover on top. With canDisappear true a tap on the cover
     * reveals the video and sound; with false the tap goes to livePreviewClickListener and the
     * controls stay hidden.
     */
    fun liveEventPreset(canDisappear: Boolean = true) {
        exoPlayer?.run {
            playWhenReady = true
            volume = 0f
        }
        isPlaying = true
        showLivePreview = true
        canLivePreviewDisappear = canDisappear
        isLive = true
    }

    /**
     * Sets the UI flag together with playWhenReady so the play-time effect and position ticker
     * start at once.
     */
    fun setPlayWhenReady() {
        exoPlayer?.playWhenReady = true
        isPlaying = true
    }

    /**
     * Final cleanup: besides the player, the shared track selector is released too, so playVideo
     * should not be called afterwards.
     */
    fun release() {
        exoPlayer?.stop()
        exoPlayer?.release()
        trackSelector.release()
    }

    /**
     * Only writes debug logs for metadata, cues, tracks, media metadata and audio decoder setup;
     * it changes no state.
     */
    class PlayerAnalyticsListener : AnalyticsListener {

        override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
            super.onMetadata(eventTime, metadata)
            // Logs only the first entry of each metadata batch.
            Log.d("onMeta", metadata.get(0).toString())
        }

        override fun onCues(eventTime: AnalyticsListener.EventTime, cueGroup: CueGroup) {
            super.onCues(eventTime, cueGroup)
            Log.d("Cues", cueGroup.toString())
        }

        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            super.onTracksChanged(eventTime, tracks)
            Log.d("Tracks", tracks.groups.toString())
        }

        override fun onMediaMetadataChanged(
            eventTime: AnalyticsListener.EventTime,
            mediaMetadata: MediaMetadata
        ) {
            super.onMediaMetadataChanged(eventTime, mediaMetadata)
            Log.d("MetaCH", mediaMetadata.subtitle.toString())
        }

        override fun onAudioDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
            super.onAudioDecoderInitialized(
                eventTime,
                decoderName,
                initializedTimestampMs,
                initializationDurationMs
            )
            Log.d("AudioDecoderInit", decoderName)

        }

    }


    /**
     * Stateless composables and helpers that work without an instance of the player.
     */
    companion object {


        const val CBN_NEWS_LIVE =
            "https://live-stream.example/stream-a/playlist.m3u8"

        const val CBN_NEWS_LIVE_BRIGTHCOVE =
            "https://live-stream.example/stream-a/playlist.m3u8"

        const val CBN_NEWS_THUMBNAIL =
            "http://media.example/images/channel-thumb_16x9.jpg"

        const val LIVE_CHANNEL =
            "https://live-stream.example/stream-b/playlist.m3u8"

        /**
         * Active-track colour of the seek slider.
         */
        val CBN_BLUE = Color(0xFF009BDF)

        /**
         * Fallback written in the live branch of the analytics bundle when an id or keywords are
         * missing.
         */
        private const val NA = "NA"

        /**
         * Fallback for names, series, ids and keywords elsewhere in the analytics bundle.
         */
        private const val UNKNOWN = "Unknown"

        private const val KEYWORDS_KEY = "keywords"

        private const val SHOW_NAME_KEY = "showName"

        private const val PROGRESS_PERCENTAGE_KEY = "progressPercent"

        /**
         * Used to show the content of the video player ui.
         *
         * Extra parameters can be passed to configure further the layout.
         *
         * @param showControls: Used to show or hide the animated content of the player.
         *
         * @param isLive: Used to set the ui to live or not.
         *
         * @param isCaptionsEnabled: Used to set the state of the captions. If true, captions will be shown.
         *
         * @param control A [PlayerControl] defining the actions to be performed when one of the buttons
         * of this view is clicked.
         * @param isFullscreen [isFullscreen] Used to set the ui to fullscreen or not.
         * @param layoutConfiguration [LayoutConfiguration] Layout configuration of the player.
         * @param playerScreenState [PlayerScreenState] Used to determine where we are looking at this being composable and show more specific
         * content for that composable.
         */
        @Composable
        fun PlayerControls(
           isFullscreen: Boolean = false,
           layoutConfiguration: LayoutConfiguration = LayoutConfiguration.Bounded,
           playerScreenState: PlayerScreenState = PlayerScreenState.Portrait,
           showControls: Boolean,
           isPlaying: Boolean,
           isCaptionsEnabled: Boolean,
           isLive: Boolean,
           showClosedButton: Boolean,
           totalDuration: Long,
           currentTime: Long,
           bufferedPercentage: Int,
           control: PlayerControl,
        ) {
            // All controls fade in and out together as showControls changes.
            AnimatedVisibility(
                visible = showControls,
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    PlayerControlsContent(
                        isFullscreen = isFullscreen,
                        playerScreenState = playerScreenState,
                        showClosedButton = showClosedButton,
                        isPlaying = isPlaying,
                        isLive = isLive,
                        isCaptionsEnabled = isCaptionsEnabled,
                        totalDuration = totalDuration,
                        currentTime = currentTime,
                        bufferedPercentage = bufferedPercentage,
                        control = control
                    )

                }
            )
        }

        /**
         * Used to set the live preview image, this is the view that obstructs the video on start up
         * when a live preview is defined
         *
         * Extra parameters can be passed to configure further the layout.
         *
         * @param showLivePreview: Used to show or hide the animated content of the player.
         *
         */
        @Composable
        fun LivePreview(
            showLivePreview: Boolean,
            onLiveCoverClick: () -> Unit
        ) {
            // The cover fades in and out; while hidden it takes no taps.
            AnimatedVisibility(
                visible = showLivePreview,
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    LivePreviewContent(
                        onLiveCoverClick = onLiveCoverClick::invoke
                    )
                }
            )
        }

        /**
         * Used to show the top controls of the player.
         *
         * Extra parameters can be passed to configure further the layout.
         *
         * @param isCaptionsEnabled: if true, the captions button is shown as enabled.
         *
         * @param showClosedButton: if true, the close button will be displayed.
         *
         * @param onFullscreenClicked: Callback for when the fullscreen button is clicked.
         *
         * @param onShareClicked: Callback for when the share button is clicked.
         *
         * @param onClosePlayerClicked: Callback for when the close button is clicked.
         *
         * @param onCaptionsStateChanged: Callback for when the captions button is clicked.
         */
        @Composable
        fun TopControls(
            isCaptionsEnabled: Boolean,
            showClosedButton: Boolean,
            onFullscreenClicked: () -> Unit,
            onShareClicked: () -> Unit,
            onClosePlayerClicked: () -> Unit,
            onCaptionsStateChanged: () -> Unit
        ) {
            // Buttons are packed at the end of the row, so removing the close button shifts
            // nothing but the row's end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 10.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = { onShareClicked() },
                    content = {
                        Icon(
                            painterResource(id = R.drawable.ic_share),
                            tint = Color.White,
                            contentDescription = "Share",
                        )
                    }
                )

                // The captions icon is grey while captions are off and white while on.
                IconButton(
                    onClick = { onCaptionsStateChanged() }, content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_closed_caption),
                            tint = if (isCaptionsEnabled) Color.White else Color.Gray,
                            contentDescription = "Captions",
                        )
                    }

                )

                IconButton(
                    onClick = { onFullscreenClicked() }, content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_expand),
                            tint = Color.White,
                            contentDescription = "FullScreen",
                        )
                    }

                )

                // The close button is left out entirely rather than hidden, so it takes no space
                // when off.
                if (showClosedButton) {
                    IconButton(
                        onClick = {
                            onClosePlayerClicked()
                        },
                        content = {
                            Icon(
                                painterResource(id = R.drawable.ic_exit),
                                tint = Color.White,
                                contentDescription = "Close",
                            )
                        }
                    )
                }
            }
        }

        @Composable
        fun CenterControls(
            isPlaying: Boolean,
            onPlayPause: (Boolean) -> Unit,
            onSeekBackwards: () -> Unit,
            onSeekForward: () -> Unit,
        ) {
            // SpaceEvenly keeps the play button centred between the two seek buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {


                IconButton(
                    onClick = onSeekBackwards,
                    content = {
                        Icon(
                            painterResource(id = R.drawable.ic_seek_backward),
                            contentDescription = "SeekBackward",
                            tint = Color.White,
                        )
                    }
                )

                IconButton(
                    onClick = {
                        // The handlers take whether the content is playing now: pause if so, else play
                        onPlayPause(isPlaying)

                    },
                    content = {
                        Icon(
                            painter =
                            if (!isPlaying)
                                painterResource(id = R.drawable.ic_play)
                            else
                                painterResource(id = R.drawable.ic_pause),
                            tint = Color.White,
                            contentDescription = "Play",
                        )
                    }
                )
                IconButton(
                    onClick = onSeekForward,
                    content = {
                        Icon(
                            painterResource(id = R.drawable.ic_seek_forward),
                            contentDescription = "SeekForward",
                            tint = Color.White,
                        )
                    }
                )
            }
        }

        @Composable
        fun BottomControls(
            totalDuration: Long,
            currentTime: Long,
            bufferedPercentage: Int,
            onSeekChanged: (Float) -> Unit,
        ) {
            // Current time, the stacked sliders, then total time sit in one row.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = currentTime.formatMinSec(),
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(fraction = 0.85f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Two sliders overlap in one box: a disabled one behind shows buffered
                        // percent (0..100), the seek slider on top shows position in ms.
                        Box(contentAlignment = Alignment.TopStart) {
                            Slider(
                                value = bufferedPercentage.toFloat(),
                                onValueChange = {},
                                enabled = false,
                                valueRange = 0f..100f,
                                colors = SliderDefaults.colors(
                                    disabledThumbColor = Color.Transparent,
                                    disabledActiveTrackColor = Color.Gray
                                )
                            )

                            // With totalDuration 0 the range collapses to 0..0, so the thumb stays
                            // at the start until the duration is known.
                            Slider(
                                value = currentTime.toFloat(),
                                onValueChange = onSeekChanged,
                                valueRange = 0f..totalDuration.toFloat(),
                                colors = SliderDefaults.colors(
                                    thumbColor = Color.White,
                                    activeTrackColor = CBN_BLUE,
                                    inactiveTrackColor = Color.White.copy(
                                        alpha = 0.5f
                                    )
                                )
                            )
                        }

                    }
                    Text(
                        text = totalDuration.formatMinSec(),
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )

                }

            }
        }

        /**
         * Builds the analytics bundle describing the given news item and the playback progress.
         */
        fun getNewsItemAnalyticBundle(
            currentNewsItem: NewsItem?,
            mediaSeries: String = "",
            totalDuration: Long,
            currentTime: Long
        ): Bundle {
            // Playback fields go in for every call; item fields only when currentNewsItem is not
            // null.
            val bundle = Bundle()
            bundle.apply {
                putString("contentPlayerName", "Android Exoplayer")
                putLong("mediaLength", totalDuration)
                putString("mediaSeries", mediaSeries.ifEmpty { UNKNOWN })
                // Added only when the progress falls in a 25 %, 50 % or 75 % band; below 25 % no
                // key is written.
                val currentProgress = getCurrentProgress(totalDuration, currentTime)
                if (currentProgress.isNotEmpty()) {
                    putString(PROGRESS_PERCENTAGE_KEY, currentProgress)
                }
                // The current position in milliseconds, stored as a double.
                putDouble("playTime", currentTime.toDouble())
            }
            if (currentNewsItem != null) {
                bundle.apply {
                    // A null or empty title gives UNKNOWN.
                    putString("mediaName", currentNewsItem.title?.ifEmpty { UNKNOWN } ?: UNKNOWN)
                    // An exact title match selects the live branch; any other title is treated as
                    // video on demand.
                    if (currentNewsItem.title == "Example Channel - Live") {
                        putString("mediaChannel", "Example Channel - Live")
                        putString("mediaType", "LIVE")
                        putString(
                            "videoId",
                            if (currentNewsItem.brightcoveVideoId.isNullOrEmpty()) NA
                            else currentNewsItem.brightcoveVideoId
                        )

                        // Keywords are cut to their first 98 characters; empty or null keywords
                        // give NA in this branch.
                        currentNewsItem.keywords?.let {
                            if (it.isNotEmpty()) {
                                if (it.length > 98) {
                                    putString(KEYWORDS_KEY, it.substring(0, 98))
                                } else {
                                    putString(KEYWORDS_KEY, it)
                                }
                            } else {
                                putString(KEYWORDS_KEY, NA)
                            }
                        } ?: putString(KEYWORDS_KEY, NA)

                    } else {
                        // Unlike the live branch, blank values here fall back to UNKNOWN, and
                        // whitespace-only strings count as blank.
                        putString("mediaType", "VOD")
                        putString(
                            "videoId",
                            if (currentNewsItem.brightcoveVideoId.isNullOrBlank()) UNKNOWN
                            else currentNewsItem.brightcoveVideoId
                        )
                        val keywords = currentNewsItem.keywords
                        if (!keywords.isNullOrBlank()) {
                            if (keywords.length > 98) {
                                putString(KEYWORDS_KEY, keywords.substring(0, 98))
                            } else {
                                putString(KEYWORDS_KEY, keywords)
                            }
                        } else {
                            putString(KEYWORDS_KEY, UNKNOWN)
                        }
                    }
                }
            }
            return bundle
        }


        /**
         * Example: 30000 of 100000 ms is 30 % and gives "25% watched". Exactly 50 % matches the
         * first band, since bands are checked in order. A zero duration gives NaN or infinity,
         * which matches no band and returns an empty string.
         */
        private fun getCurrentProgress(totalDuration: Long, currentTime: Long): String {
            val currentProgress = currentTime.toFloat() / totalDuration * 100
            return when (currentProgress) {
                in 25f..50f -> "25% watched"
                in 50f..75f -> "50% watched"
                in 75f..100f -> "75% watched"
                else -> ""
            }
        }

        /**
         * Returns false while the keyguard is locked, even if the app's process is in front.
         */
        fun isApplicationForeground(context: Context): Boolean {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardLocked) {
                return false
            }
            val myPid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses!!
            // Looks for this process by pid; true only when its importance is
            // IMPORTANCE_FOREGROUND, and false when no entry matches.
            for (processInfo in runningAppProcesses) {
                if (processInfo.pid == myPid) {
                    return processInfo.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                }
            }
            return false
        }

    }
}
