/*
 * Hosts a Compose-based video player inside a fragment, for either a single news item or a live
 * channel, and forwards player and ad events to the host activity. Arguments set by newInstance
 * are read in onCreate. onCreateView then builds a PlayerComposer around the layout's ComposeView.
 * Each onResume fetches the item's video data through BrightCoveViewModel, picks a caption track
 * and a stream URL, and hands them to PlayerComposer.playVideo. State is also shared through
 * static fields on NewsApplication (castPosition, currentNewsItem, showFullScreen), and
 * full-screen requests are routed to UICallbacks on tablets in landscape or to a screen rotation
 * otherwise.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.app.MediaRouteButton
import com.melmetor.cbnnews.app.android.christian.news.BaseCastActivity
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.CastCallback
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.BrightCoveAPIResponse
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModel
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Passes itself to PlayerComposer, so the overridden listener methods below receive the player's
 * share, full-screen and close events; the ad methods receive ad request results.
 */
class PlayerFragment : Fragment(), AdCallback, PlayerListener {
    companion object {
        @JvmStatic
        fun newInstance(newsItem: NewsItem, autoPlay: Boolean, showCloseButton: Boolean, isLiveEvent: Boolean): PlayerFragment {
            val fragment = PlayerFragment()
            val args = Bundle()
            args.putSerializable("NEWS_ITEM_PARCELABLE", newsItem)
            args.putBoolean("IS_LIVE_EVENT", isLiveEvent)
            args.putBoolean("AUTO_PLAY", autoPlay)
            args.putBoolean("SHOW_CLOSE_EXTRA", showCloseButton)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(channel: String): PlayerFragment {
            val fragment = PlayerFragment()
            val args = Bundle()
            args.putString("CHANNEL_EXTRA", channel)
            fragment.arguments = args
            return fragment
        }
    }

    private var mCastContext: CastContext? = null
    /**
     * Assigned only in onCreateView, and only when a context is available; every later use assumes
     * that assignment happened.
     */
    private lateinit var playerComposer: PlayerComposer

    private var newsItem: NewsItem? = null
    /**
     * Starts at 0 and is replaced either by the saved instance state or, in onResume, by a
     * positive NewsApplication.castPosition.
     */
    private var playerPosition: Long = 0
    private var autoPlay = false
    private var wasPlaying = false
    private var isLiveEvent = false
    private var mMediaRouteButton: MediaRouteButton? = null
    private var ll_show_schedule: LinearLayout? = null
    private lateinit var playerViewContainer: ComposeView
    private var brightCoveViewModel: BrightCoveViewModel? = null
    /**
     * Flipped on each onFullscreenChanged call; it is separate from the orientation-driven
     * setIsFullscreen calls in onConfigurationChanged.
     */
    private var isFullScreen = false
    var uiCallbacks: UICallbacks? = null
    private var showCloseButton = false
    private var playLiveChannel = false

    /**
     * Progress flags that are reset to false on every onResume.
     */
    private var twentyFiveSent = false
    var fiftySent = false
    var seventyFiveSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A news item argument takes precedence; the channel key is only consulted when no item
        // was passed.
        if (requireArguments().containsKey("NEWS_ITEM_PARCELABLE")) {
            newsItem = requireArguments().getSerializable("NEWS_ITEM_PARCELABLE") as NewsItem?
            Log.e("news", newsItem?.title.toString())
        } else if (requireArguments().containsKey("CHANNEL_EXTRA")) {
            playLiveChannel = true
        }

        if (requireArguments().containsKey("AUTO_PLAY")) {
            autoPlay = requireArguments().getBoolean("AUTO_PLAY")
        }
        if (requireArguments().containsKey("SHOW_CLOSE_EXTRA")) {
            showCloseButton = requireArguments().getBoolean("SHOW_CLOSE_EXTRA")
        }
        if (requireArguments().containsKey("IS_LIVE_EVENT")) {
            isLiveEvent = requireArguments().getBoolean("IS_LIVE_EVENT")
        }

        // Without a saved state the position stays 0 and wasPlaying stays false.
        if (savedInstanceState != null) {
            playerPosition = savedInstanceState.getLong("ARG_VIDEO_POSITION")
            wasPlaying = savedInstanceState.getBoolean("ARG_VIDEO_PLAYING")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Resets the shared cast position, so onResume only adopts a cast position that is set
        // again after this view was created.
        NewsApplication.castPosition = 0
        val view = inflater.inflate(R.layout.fragment_compose_player, container, false)
        playerViewContainer = view.findViewById(R.id.playerView)

        context?.let {
            playerComposer = PlayerComposer(
                playerViewContainer,
                it,
                mCastContext,
                this
            )
            playerComposer.compose()
            playerComposer.setShowCloseButton(showCloseButton)
            // Applies the live-event preset only from the argument value; a later setLiveEvent
            // call does not re-apply it.
            if (isLiveEvent) {
                playerComposer.liveEventPreset()
            }

            newsItem?.let { item -> playerComposer.setNewsItem(item) }
        }
        return view
    }


    private fun getBrightCoveData() {
        // The view model is scoped to this fragment, so repeated calls from onResume reuse the
        // same instance.
        brightCoveViewModel = ViewModelProvider(this).get(BrightCoveViewModel::class.java)
        if (newsItem == null) {
            return
        }
        val observer = brightCoveViewModel?.getBrightCoveVideo(newsItem!!)
        // The observer is bound to the fragment's lifecycle, and a new one is registered on each
        // call.
        observer?.observe(this) { result: BrightCoveAPIResponse? ->
            //BRIGHTCOVE Meta-Data MAPPING//

            //Loop through and get Caption URL
            if (result?.text_tracks != null) {
                if (result.text_tracks.size > 0) {
                    // There is no break, so when several English caption tracks match, the last
                    // one wins; live channels never store a caption URL on the item.
                    for (textTrack in result.text_tracks) {
                        if (textTrack.src != null) {
                            val src = textTrack.src
                            if (src.isNotEmpty()) {
                                if (textTrack.kind != null && textTrack.kind == "captions") {
                                    if (textTrack.label != null && textTrack.label == "EN") {
                                        val captionURL = textTrack.src
                                        if (!playLiveChannel) {
                                            newsItem!!.captionURL = captionURL
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Stream selection: with sources [DASH A, x-mpegURL B] the first loop sets A and the
            // second overwrites it with B. The apple mpegurl type is tried only when neither
            // earlier type matched. Null or empty sources return without playing anything.
            var source = ""
            if (result?.sources != null) {
                if (result.sources.size > 0) {
                    for (videoSrc in result.sources) {
                        if (videoSrc.type != null && videoSrc.type.contains("application/dash+xml")) {
                            source = videoSrc.src
                            break
                        }
                    }
                    for (videoSrc in result.sources) {
                        if (videoSrc.type != null && videoSrc.type.contains("application/x-mpegURL")) {
                            source = videoSrc.src
                            break
                        }
                    }
                    if (source == "") {
                        for (videoSrc in result.sources) {
                            if (videoSrc.type != null && videoSrc.type.contains("application/vnd.apple.mpegurl")) {
                                source = videoSrc.src
                                break
                            }
                        }
                    }
                } else {
                    return@observe
                }
            } else {
                return@observe
            }
            Log.e("[URL]", source.toString())
            // Claims the app-wide current item only when none is set, then writes the chosen URL
            // onto whichever item is current, which may be one set elsewhere.
            if (NewsApplication.currentNewsItem == null) {
                NewsApplication.currentNewsItem = newsItem
            }
            if (NewsApplication.currentNewsItem != null) {
                NewsApplication.currentNewsItem?.videoURL = source
            }

            // result is non-null here because both null branches returned; any missing custom
            // field is reported as "Unknown".
            playerComposer.playVideo(
                uri = source,
                metadata = BrightCoveMetadata(
                    series = result.custom_fields?.show_series_name ?: "Unknown",
                    season = result.custom_fields?.season ?: "Unknown",
                    episode = result.custom_fields?.episode_number ?: "Unknown",
                    channel = result.name ?: "Unknown",
                    type = result.custom_fields?.video_type ?: "Unknown",
                    category = result.custom_fields?.video_content_category ?: "Unknown",
                    topic = result.custom_fields?.cbn_topic ?: "Unknown"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A positive cast position overrides the restored position.
        if (NewsApplication.castPosition > 0) {
            playerPosition = NewsApplication.castPosition
        }

        var orientation = resources.configuration.orientation
        if (activity is UICallbacks) uiCallbacks =
            activity as UICallbacks?
        if (wasPlaying || playLiveChannel) {
            if ((activity is BaseCastActivity && (activity as BaseCastActivity).castSession == null) || (activity is BaseCastActivity && !(activity as BaseCastActivity).castSession.isConnected)) {
                startVideo(false)
            }
        }
        // Clears any orientation lock so the device's rotation applies again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        val FULL_DEVICE = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireActivity())

        if (!playLiveChannel) {
            //cast
            if (FULL_DEVICE == ConnectionResult.SUCCESS) {
                // Cast setup runs one second later, and only for non-live content on devices where
                // Google Play services report SUCCESS.
                Handler().postDelayed({ setupCastButton() }, 1000)
            }
        }

        twentyFiveSent = false
        fiftySent = false
        seventyFiveSent = false
        // Refetches the video data on every resume, so playback starts again from the observer's
        // result.
        getBrightCoveData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Portrait leaves full screen; every other orientation, including undefined, enters it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            playerComposer.setIsFullscreen(false)
        } else {
            playerComposer.setIsFullscreen(true)
        }
    }


    private fun setupCastButton() {
        if (activity != null) {
            // Looks up the route button in the activity's layout, not the fragment's.
            mMediaRouteButton = requireActivity().findViewById<View>(R.id.mMediaRouteButton) as MediaRouteButton
            if (mMediaRouteButton != null) {
                CastButtonFactory.setUpMediaRouteButton(requireActivity().applicationContext, mMediaRouteButton!!)
                mCastContext = CastContext.getSharedInstance(requireActivity())

                //Show the cast button only when cast devices are available
                if (mCastContext != null) {
                    if (activity is CastCallback) {
                        (activity as CastCallback?)!!.castSession
                        // The button is shown in every cast state except NO_DEVICES_AVAILABLE, and
                        // only when the activity implements CastCallback; otherwise the visibility
                        // is left unchanged.
                        if (mCastContext!!.castState != CastState.NO_DEVICES_AVAILABLE) {
                            mMediaRouteButton?.visibility = View.VISIBLE
                        } else {
                            mMediaRouteButton?.visibility = View.GONE
                        }
                    }
                } else {
                    mMediaRouteButton?.visibility = View.GONE
                }
            }
        }
    }

    fun stopPlayer()
    {
        playerComposer.stopPlayer()
    }

    fun startVideo(playAd: Boolean = false) {
        // Hands an already connected cast session to the activity, which takes over playback on
        // the receiver.
        if (activity is BaseCastActivity && (activity as BaseCastActivity).castSession != null && (activity as BaseCastActivity).castSession.isConnected) {
            (activity as BaseCastActivity).onApplicationConnected((activity as BaseCastActivity).castSession)
        }
    }

    /**
     * Delegates to populateAdFile, so the same before-playback and non-empty rules apply.
     */
    fun setAdDataToNewsItem(adData: String) {
        populateAdFile(adData)
    }

    fun setLiveEvent(liveEvent: Boolean)
    {
        this.isLiveEvent = liveEvent
    }

    fun setNowPlayingFields(currentShowName: String, timestamp: Long) {}
    fun showLiveEventCompleteOverlay(show: Boolean) {}

    fun addRemoveNowPlaying(show: Boolean, orientation: Int) {}


    override fun onShareNewsItem() {
        GeneralUtil.share(
            newsItem,
            activity,
            "Video - Share"
        )
        // An analytics failure is logged and swallowed, including a null newsItem hitting the
        // non-null assertion; the share call above has already run.
        try {
            FirebaseAnalyticUtil.setFirebaseIconClick(
                requireActivity(),
                "Share Video",
                "share",
                newsItem!!.title
            )
        } catch (e: Exception) {
            Log.e("FB Analytics Error", e.toString())
        }
    }

    override fun onFullscreenChanged() {
        val orientation = resources.configuration.orientation
        val tablet = resources.getBoolean(R.bool.isTablet)

        // Toggles full screen from the stored flag, not from the current orientation, and mirrors
        // it into NewsApplication.showFullScreen.
        isFullScreen = !isFullScreen

        NewsApplication.showFullScreen = isFullScreen

        // Tablets in landscape delegate to the activity, which picks the live or regular layout.
        // Tablets in portrait and all phones rotate the screen. A tablet in any other orientation
        // only changes the flags.
        if (tablet && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (uiCallbacks != null) {
                if (playLiveChannel) {
                    uiCallbacks!!.showTabletFullScreenLive(isFullScreen)
                } else {
                    uiCallbacks!!.showTabletFullScreen(isFullScreen,false)
                }

            }
        } else if (tablet && orientation == Configuration.ORIENTATION_PORTRAIT) {
            rotate()
        } else if (!tablet) {
            rotate()
        }
    }

    override fun onClosePlayerClicked() {
        // Does nothing when the activity does not implement UICallbacks, because uiCallbacks is
        // only assigned in onResume.
        uiCallbacks?.closePlayer()
    }

    private fun rotate() {
        UI_Util.rotate(activity as Activity?, false)
    }

    fun releasePlayer()
    {
        playerComposer.release()
    }

    fun getLiveChannelURL() : String
    {
        return "https://feeds.example/Feeds/Video/BC/M3U8.aspx?id=4932914475001"
    }

    /**
     * The ad VMAP is attached only before first playback; null or empty input is ignored.
     */
    override fun populateAdFile(result: String?) {
        if (!wasPlaying && !result.isNullOrEmpty()) newsItem?.adVMAP = result
    }

    /**
     * A failed ad request falls back to fetching the video data, which plays without an ad.
     */
    override fun showAdRequestError(result: String?) {
        getBrightCoveData()
    }
}

/**
 * These names match the literal bundle keys used above; only IS_LIVE_EVENT is visible outside this
 * file.
 */
private const val ARG_VIDEO_PLAYING = "ARG_VIDEO_PLAYING"
private const val ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION"
private const val CHANNEL_EXTRA = "CHANNEL_EXTRA"
private const val SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA"
private const val AUTO_PLAY = "AUTO_PLAY"
private const val NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE"
const val IS_LIVE_EVENT = "IS_LIVE_EVENT"
