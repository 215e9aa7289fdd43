/*
 * Keeps one process-wide media player in static fields, together with its track selector, views,
 * ad loader, callbacks and analytics counters, so every screen shares a single playback session.
 * getInstance builds the player once and, on every call, rebinds the activity and callbacks that
 * the shared listener reports to. prepareVideo attaches a view and calls setURI, which builds an
 * HLS or DASH source, optionally merges a WebVTT caption track, wraps it in an IMA ads source when
 * ads are wanted, and prepares the player. The listener turns state changes into spinner,
 * play/pause and analytics calls, labelling playback as live when currentURL equals the live
 * channel URL. releasePlayer tears everything down, so getInstance must run again before setURI,
 * which calls the player and data source factory without checking them.
 */
package com.melmetor.cbnnews.app.android.christian.news.Exo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ExoCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.AdInfo;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class ExoPlayerSingleton {
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String ACTION_VIEW_LIST =
            "com.google.android.exoplayer.demo.action.VIEW_LIST";
    public static final String URI_LIST_EXTRA = "uri_list";
    public static final String EXTENSION_LIST_EXTRA = "extension_list";
    public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";

    public static final String VIDEO_PARCELABLE = "VIDEO_PARCELABLE";

    public static final String EXTENSION_EXTRA = "extension";
    public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";
    public static final String CAPTION_LANGUAGE_ENGLISH = "eng";

    public static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
    public static final String DRM_LICENSE_URL = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";

    // Action keys.
    private static final String ACTION_ARG = "ACTION_ARG";
    private static final String UUID_ARG = ACTION_ARG;
    private static final String PreferExteionsionDecoder_ARG = ACTION_ARG;

    private static String action;
    private static LinearLayout debugRootView;
    private static PlayerView playerView;
    private static Activity activity;

    private static SimpleExoPlayer player;

    /**
     * Playback counts as live only when currentURL is exactly equal to this string;
     * setLive_channel_url can replace it at runtime.
     */
    public static String live_channel_url = "https://services.newsnetwork.example/Feeds/Video/BC/M3U8.aspx?id=4932914475001";

    private static DefaultTrackSelector trackSelector;
    public static final String SPINNER_BROADCAST_INTENT = "com.melmetor.cbntv.app.android.christian.tv.spinner_intent";
    public static final String SPINNER_BROADCAST_IS_BUFFERING_VALUE = "com.melmetor.cbntv.app.android.christian.tv.is_buffering";

    private static Handler mainHandler;
    /**
     * One meter is shared by every data source built with useBandwidthMeter true, so getBitrate
     * reflects all of their traffic.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(null).build();
    /**
     * Set true on buffering and false on ended, idle or stop; setURI uses it to skip reloading a
     * URL that is already playing.
     */
    private static boolean isPlayingNow = false;
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    private static DataSource.Factory mediaDataSourceFactory;

    private static ExoTrackSelection.Factory videoTrackSelectionFactory;
    private static Timeline.Window window;
    private static boolean playerNeedsSource;
    private static long playerPosition;
    private static int playerWindow;
    /**
     * URL most recently handed to setURI; null until then and again after releasePlayer, which
     * makes the next setURI treat any URL as new.
     */
    private static String currentURL;
    private static ImageButton ibtShare;
    private static ImageButton ibtFullScreen;
    private static ToggleButton tgFav;
    private static boolean sameVideo = false;
    private static long bitrate = 0;
    private static boolean isTimelineStatic;
    private static String drmSchemeUuidStr;


    private static boolean isSeeking = false;
    private static NewsItem currentNewsItem;
    private static LiveScheduleItem currentLiveShow;

    private static boolean containsAd = false;
    /**
     * Set when the player reaches ready during an ad and cleared at the next position
     * discontinuity.
     */
    private static boolean adPlaying = false;
    /**
     * View that renders the player and also hosts the IMA ad UI, so it has to be attached before
     * an ads source is built.
     */
    private static PlayerView mPlayerView;
    /**
     * Start of the current play-time interval in epoch milliseconds; zero means no interval is
     * running and getPlayTime reports 0.
     */
    private static long latestPlayTime;

    /**
     * When true the player runs as a muted-style live preview: analytics are skipped, subtitles
     * are hidden and live/VOD checks return false.
     */
    private static boolean mIsLivePreview = false;
    private static ImaAdsLoader mImaAdsLoader;
    private static Uri loadedAdTagUri;

    /**
     * Quartile flags that make getPercentageProgressStr report each milestone once per video;
     * prepareVideo resets them.
     */
    private static boolean zeroSent = false;
    private static boolean twentyFiveSent = false;
    private static boolean fiftySent = false;
    private static boolean seventyFiveSent = false;
    private static boolean hundredSent = false;

    /**
     * Receives spinner, play/pause, caption and overlay updates; replaced by getInstance and
     * setCallback, and the listener always calls the latest one.
     */
    private static ExoCallbacks mExoCallbacks;
    private static Uri captionURI = null;

    /**
     * Must hold the NewsApplication instance because the data source builders cast it; getInstance
     * sets it before building anything.
     */
    private static Context appContext;
    private ImageView mActionBarLogo;

    public static final String HLS_TRANSITION_NAME = "HLS_TRANSITION_NAME";
    private TextView txtTitle;
    private TextView txtDescription;
    private FrameLayout fl_player;
    private String transitionName;
    private boolean preferExtensionDecoders;
    public static final String PLAYER_TYPE_LIVE = "LIVE";
    public static final String PLAYER_TYPE_VOD = "VOD";
    private boolean isFullscreen = false;

    private static ViewGroup adOverlayViewGroup;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies set by the host that was actually requested;
        // the manager is installed as the process default in getInstance.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Creates the player once and reuses it afterwards, but overwrites activity, appContext and
     * callbacks on every call so later screens take over the shared listener's output.
     */
    public static synchronized SimpleExoPlayer getInstance(final Activity p_activity, ExoCallbacks exoCallback) {
        activity = p_activity;
        appContext = p_activity.getApplicationContext();
        mExoCallbacks = exoCallback;

        if (player == null) {
            // Runs after appContext is assigned because buildDataSourceFactory casts it to
            // NewsApplication.
            mediaDataSourceFactory = buildDataSourceFactory(true);
            mainHandler = new Handler();
            window = new Timeline.Window();
            // Installs the cookie manager only if another handler is the default, so repeated
            // creation does not replace it needlessly.
            if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
                CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
            }
            ExoTrackSelection.Factory videoTrackSelectionFactory;
            videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();


            // Create a default TrackSelector
            DefaultTrackSelector.ParametersBuilder params = new DefaultTrackSelector.ParametersBuilder();
            trackSelector =
                    new DefaultTrackSelector(p_activity, videoTrackSelectionFactory);
            // The stored caption preference becomes the preferred text language, so a saved
            // language picks matching subtitle tracks from the start.
            params.setPreferredTextLanguage(PlayerUtil.getCaptionPreference(p_activity));

            DefaultTrackSelector.Parameters selection = params.build();
            trackSelector.setParameters(selection);

            player = new SimpleExoPlayer.Builder(p_activity).setTrackSelector(trackSelector).build();
            // Added only when the player is built, so one listener serves every later activity
            // through the static fields.
            player.addListener(new ListenerClass());
        }
        return player;
    }

    private static class ListenerClass implements Player.Listener {

        @Override
        public void onTracksChanged(Tracks tracks) {
            // Reads the mapped tracks and duration, but nothing is changed or reported from them.
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

            long duration = player.getDuration();

            if (mappedTrackInfo != null) {
                mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO);
                mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // Only hides the spinner; showing it is left to the buffering and discontinuity
            // handlers.
            if(!isLoading){
                mExoCallbacks.showSpinner(isLoading);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            boolean isSpinnerVisible = true;
            if(playbackState==ExoPlayer.STATE_BUFFERING) {
                isPlayingNow = true;
                mExoCallbacks.showPlayPause(false);

                // Lets see if user is at end of video when we need to remove spinner

                try {
                    // Near the end of a video a brief rebuffer should not flash the spinner: for
                    // example 58,500 ms of 60,000 ms gives 0.975, above 0.97, so the spinner stays
                    // hidden. An unknown duration is negative, so the ratio is negative and the
                    // spinner shows.
                    float percentageProgress = (float) player.getCurrentPosition() / (float)player.getDuration();
                    if(percentageProgress>0.97)
                        isSpinnerVisible = false;
                }catch(Exception e){
                    Log.e("Position Error", e.toString());
                }

                if(isSpinnerVisible) {
                    mExoCallbacks.showSpinner(isSpinnerVisible);
                }
                showControls(false);

            } else if (playbackState == ExoPlayer.STATE_ENDED) {
                // Media Playback ended
                isPlayingNow = false;
                // Previews send no analytics; everything else reports a completed watch with the
                // 100% label and shows the completion overlay.
                if(!mIsLivePreview) {
                    String videoType = "videoOnDemand";
                    if(currentURL.equals(getLive_channel_url()) && !mIsLivePreview){
                        videoType = "liveVideo";
                    }

                    mExoCallbacks.showLiveEventCompleteOverlay(true);
                    FirebaseAnalyticUtil.Companion.trackVideo(activity,videoType,"video_ended",player,"100% Watched",null, null,0);
                }

            } else if (playbackState == ExoPlayer.STATE_IDLE) {
                isPlayingNow = false;
                if(!mIsLivePreview) {
                    String videoType = "videoOnDemand";
                    if(currentURL.equals(live_channel_url) && !mIsLivePreview){
                        videoType = "liveVideo";
                    }

                    FirebaseAnalyticUtil.Companion.trackVideo(activity,videoType,"video_ended",player,null,null, null,0);
                }
            } else if (playbackState == ExoPlayer.STATE_READY) {
                mExoCallbacks.showPlayPause(true);

                if(player.isPlayingAd()){
                    adPlaying = true;
                }

                String videoType = "videoOnDemand";
                if(currentURL.equals(live_channel_url) && !mIsLivePreview){
                    videoType = "liveVideo";
                }

                if (playWhenReady) {
                    // Keeps the screen awake only while actually playing; releasePlayer clears the
                    // flag.
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    isSeeking = false;

                    if(!mIsLivePreview) {
                        boolean isStart = false;

                        // A position of at most 1 ms marks the first play, which is reported with
                        // a start value of 1 instead of 0.
                        if(getCurrentPosition()>1){
                            isStart=false;
                        }else{
                            isStart=true;
                        }

                        FirebaseAnalyticUtil.Companion.trackVideo(activity,videoType,"video_play",player,getPercentageProgressStr(),null, 0f, (isStart) ?  1 : 0);
                    }
                } else {
                    if(!mIsLivePreview) {
                        // Skips the pause event at position 0, where the player is ready but has
                        // not started, and zeroes latestPlayTime so the paused time is not counted
                        // by getPlayTime.
                        if (getCurrentPosition() > 1) {
                            FirebaseAnalyticUtil.Companion.trackVideo(activity,videoType,"video_pause",player,getPercentageProgressStr(),null,null,0);
                        }

                        latestPlayTime = 0;
                    }
                }
                mExoCallbacks.showSpinner(false);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Casts the error to ExoPlaybackException to inspect renderer failures before
            // reporting.
            ExoPlaybackException e = (ExoPlaybackException) error;
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                }
            }
            // Marks that the player needs a new source; the host is then asked to remove the
            // player and the error text is sent with the current progress milestone.
            playerNeedsSource = true;

            if(mExoCallbacks!=null){
                mExoCallbacks.removePlayer();
            }

            String videoType = "videoOnDemand";
            if(currentURL.equals(live_channel_url) && !mIsLivePreview){
                videoType = "liveVideo";
            }

            FirebaseAnalyticUtil.Companion.trackVideo(activity,videoType,"video_error",player,getPercentageProgressStr(),e.toString(),null,0);

        }



        @Override
        public void onPositionDiscontinuity(int reason) {
            // A jump in position (a seek, or a move between an ad and content) shows the spinner
            // unless loading is already under way.
            if(!player.isLoading()) {
                mExoCallbacks.showSpinner(true);
                showControls(false);
            }

            // Leaving the ad period clears the flag set when the player became ready during an ad.
            if (adPlaying == true) {
                if (player != null) {
                    adPlaying = false;
                }
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int i) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean b) {

        }

        public void onSeekProcessed() {

        }

    }

    /////////////////////////////////////////////////BUILD MEDIA SOURCE SPECIFICS/////////////////////////////////////////////////
    private static MediaSource buildMediaSource(Uri uri) {
        // The content type is inferred from the URI's extension, such as .mpd for DASH or .m3u8
        // for HLS.
        int type = Util.inferContentType(uri);

        // Sources of unknown type are played as HLS.
        if(type==C.TYPE_OTHER){
            // Anything reported as other, including URLs without a recognised extension, is handed
            // to the HLS factory; types other than DASH and HLS still reach the exception.
            type = C.TYPE_HLS;
        }
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Wraps the content in an IMA ads source driven by an inline VMAP response
     * (the response body itself, handed on as a data URI, not a tag URL). Each call replaces
     * mImaAdsLoader. playerView hosts the ad UI, so it must already be attached.
     */
    private static MediaSource createAdsMediaSource(final MediaSource mediaSource, String adVMAP, PlayerView playerView) throws Exception {

        // Set up the factory for media sources, passing the ads loader and ad view providers.
        releaseAdsLoader();
        // Releasing first keeps at most one loader alive; the new one is stored in mImaAdsLoader
        // so releasePlayer and later calls can free it.
        mImaAdsLoader = new ImaAdsLoader.Builder(appContext)
                .setAdErrorListener(new AdErrorEvent.AdErrorListener() {
                    @Override
                    public void onAdError(AdErrorEvent adErrorEvent) {
                        mExoCallbacks.showSpinner(false);
                        Log.e("AdErrorEvent", adErrorEvent.toString());
                        // An ad failure hides the spinner and drops the loader; content playback
                        // is left to the player.
                        releaseAdsLoader();
                    }
                })
                .setAdEventListener(new AdEvent.AdEventListener() {
                    @Override
                    public void onAdEvent(AdEvent adEvent) {

                        // Events that carry no ad release the loader; events with an ad are copied
                        // into an AdInfo, and either way the spinner is hidden.
                        if(adEvent.getAd()==null) {
                            releaseAdsLoader();
                        }else if(adEvent!=null) {
                            try {
                                AdInfo adInfo = new AdInfo();

                                if (adEvent.getAd() != null) {
                                    adInfo.setAdId(adEvent.getAd().getAdId());
                                    adInfo.setAdTitle(adEvent.getAd().getTitle());
                                    adInfo.setAdLength(Double.toString(adEvent.getAd().getDuration()));
                                    adInfo.setAdsRequested(true);
                                }

                            }catch(Exception e){
                                Log.e("Firebase Ad Error", e.toString());
                            }
                        }
                        mExoCallbacks.showSpinner(false);
                    }
                })
                .build();
        // The loader must know the player before that player is prepared with the ads source built
        // below.
        mImaAdsLoader.setPlayer(player);
        // Build the media source; the VMAP response goes to the loader as a data URI.
        Uri adsResponseUri = Util.getDataUriForString("text/xml", adVMAP);
        // The same data URI serves as the ad tag spec and as the ads id; DefaultMediaSourceFactory
        // builds the sources for the ad media itself, and playerView supplies the ad overlay.
        AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource, new DataSpec(adsResponseUri), adsResponseUri, new DefaultMediaSourceFactory(mediaDataSourceFactory), mImaAdsLoader, playerView);

        return adsMediaSource;
    }



    /**
     * Returns a new DataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
     *                          DataSource factory.
     * @return A new DataSource factory.
     */
    private static DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Throws ClassCastException if appContext is not the NewsApplication instance.
        return ((NewsApplication) appContext).buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Returns a new HttpDataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
     *                          DataSource factory.
     * @return A new HttpDataSource factory.
     */
    private static HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        return ((NewsApplication) appContext).buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    public static void playPause(boolean playPause) {
        if (player != null) {
            // Only changes the play-when-ready flag; it does not prepare a source, so with nothing
            // loaded it just records the intent.
            player.setPlayWhenReady(playPause);
            int isVideoType = player.getPlaybackState();
            switch (isVideoType) {
                case 1:
                    //playerError
                    break;
                case 2:
                    //playerBuffering
                    break;
                case 3:
                    //playerPlay
                    break;
                case 4:
                    //playerEnded
                    break;
                default:
            }
        }
    }
    public static void playPauseLivePreview(boolean playPausePreview) {
        // Acts only in live preview mode, as set by prepareVideo's isAvailable argument.
        if (player != null && mIsLivePreview==true) {
            player.setPlayWhenReady(playPausePreview);
            int isVideoType = player.getPlaybackState();
            switch (isVideoType) {
                case 1:
                    //playerError
                    break;
                case 2:
                    //playerBuffering
                    break;
                case 3:
                    //playerPlay
                    break;
                case 4:
                    //playerEnded
                    break;
                default:
            }
        }
    }

    public static void setURI(NewsItem newsItem, String mp4Url, boolean autoPlay, boolean playAds, boolean isPlayerAvailable) {

        // Ads are switched off on API 19 and below regardless of the caller's request.
        if(Build.VERSION.SDK_INT<=19){
            playAds = false;
        }
        containsAd = false;
        // An empty or null URL returns before currentURL changes, so the previous video stays
        // loaded.
        if(mp4Url==null || mp4Url.isEmpty()){
            return;
        }

        // Null check because may not be shortVideo or preview if needed.
        if(currentURL!=null) {
            if(mp4Url.equals(currentURL)) {
                sameVideo = true;
            }else{
                sameVideo = false;
            }
        }else{
            sameVideo = false;
        }

        // Same URL while playing does nothing, so revisiting a screen continues playback; after
        // ended, idle or stopExoplayer isPlayingNow is false and the same URL is prepared again
        // from the start.
        if(sameVideo && isPlayingNow) {

        }else {
            currentURL = mp4Url;

            //Reset injectedAd url
            String urlWithAd = "";

            Uri upsellUri;
            if (mp4Url != null && !mp4Url.isEmpty()) {
                upsellUri = Uri.parse(mp4Url);
            } else {
                upsellUri = Uri.parse(urlWithAd);
            }



            MediaSource vmapMediaSource = null;
            MergingMediaSource mergedSource = null;
            // Must run after getInstance, which creates mediaDataSourceFactory.
            MediaSource contentMediaSource = buildMediaSource(Uri.parse(mp4Url));

            // A caption URL adds a WebVTT side track marked default with language "en"; merging it
            // with the content makes the subtitles available as a text track of the same item.
            if (newsItem!=null && newsItem.getCaptionURL()!=null && !newsItem.getCaptionURL().isEmpty()) {
                captionURI = Uri.parse(newsItem.getCaptionURL());
                MediaItem.SubtitleConfiguration textFormat = new MediaItem.SubtitleConfiguration.Builder(captionURI).setMimeType(MimeTypes.TEXT_VTT).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build();

                MediaSource captionSource = new SingleSampleMediaSource.Factory(mediaDataSourceFactory).createMediaSource(textFormat, C.TIME_UNSET);

                mergedSource = new MergingMediaSource(contentMediaSource, captionSource);
            }

            // Ads wrap the merged source when captions exist, otherwise the plain content; any
            // failure is logged and playback continues without ads.
            if(newsItem!=null && playAds) {
                try {
                    if(mergedSource!=null){

                        vmapMediaSource = createAdsMediaSource(mergedSource, newsItem.getAdVMAP(), mPlayerView);
                    }else if(contentMediaSource!=null){
                        vmapMediaSource = createAdsMediaSource(contentMediaSource, newsItem.getAdVMAP(), mPlayerView);
                    }


                }catch(Exception e){

                    e.toString();
                    Log.e("Create Ad Media Excep", e.toString());

                }
            }else{
                // Without ads, any loader from a previous video is released so its ads cannot
                // attach to this one.
                releaseAdsLoader();
            }

            // Priority is ads source, then captions-merged source, then plain content; if
            // preparing with ads throws, only the plain content is retried, without captions.
            if(vmapMediaSource!=null) {

                try {
                    player.prepare(vmapMediaSource);
                }catch(Exception e){
                    Log.e("Ad Error", e.toString());
                    player.prepare(contentMediaSource);
                }


            }else if(mergedSource!=null) {
                player.prepare(mergedSource);
            }else {
                player.prepare(contentMediaSource);
            }

            if (!autoPlay) {
                player.setPlayWhenReady(false);
            } else {
                player.setPlayWhenReady(true);
            }
            playerNeedsSource = false;


            // Captions count as enabled whenever a non-empty language preference is stored; the
            // same value is written back by turnOnOffCaptions.
            boolean captionsEnabled = false;
            String captionLanguage = PlayerUtil.getCaptionPreference(activity);
            if (captionLanguage!=null && captionLanguage.isEmpty()==false) {
                captionsEnabled = true;
            }
            mExoCallbacks.setCaptionIcon(captionsEnabled);
            turnOnOffCaptions(captionsEnabled,captionLanguage);
        }
    }

    public static void showControls(boolean showControls){
    }

    /**
     * Only toggles subtitle view visibility, leaving track selection unchanged; previews always
     * hide subtitles, and the preference is saved even when no view is attached.
     */
    public static void turnOnOffCaptions(boolean captionsEnabled, String captionLanguage){
        if(mIsLivePreview==false) {
            if (mPlayerView != null) {
                if (captionsEnabled) {
                    mPlayerView.getSubtitleView().setVisibility(View.VISIBLE);
                } else {
                    mPlayerView.getSubtitleView().setVisibility(View.GONE);
                }
            }
        }else if (mPlayerView != null) {
            mPlayerView.getSubtitleView().setVisibility(View.GONE);
        }
        PlayerUtil.setCaptionPreference(appContext,captionLanguage);
    }

    public static void setCallback(ExoCallbacks exoCallbacks){
        mExoCallbacks = exoCallbacks;
    }

    public static synchronized SimpleExoPlayer getCurrentInstance() {
        return player;
    }

    /**
     * Order matters: the view is attached before setURI because ads use mPlayerView for their UI,
     * and volume is applied after the source is prepared.
     */
    public static void prepareVideo(NewsItem newsItem, String vmapUrl, PlayerView view, boolean autoPlay, final boolean playAd, final boolean isAvailable, float volValue){
        currentNewsItem = newsItem;
        mIsLivePreview = isAvailable;

        adPlaying = false;

        latestPlayTime = System.currentTimeMillis();
        // Rebinds when a different non-null view arrives, or when a URL is given and no view is
        // attached yet; the controller hides after 3,500 ms.
        if(((vmapUrl!=null && mPlayerView==null) || mPlayerView!=view) && view!=null){
            mPlayerView = view;
            attachPlayerViewToPlayer(mPlayerView,3500);
        }
        setURI(newsItem,vmapUrl, autoPlay, playAd, isAvailable);

        setVolume(volValue);
        // Marks the 0% milestone as already sent and clears the rest, so a new video reports 25%,
        // 50%, 75% and 100% once each.
        zeroSent = true;

        twentyFiveSent = false;
        fiftySent = false;
        seventyFiveSent = false;
        hundredSent = false;

    }

    public static void setVolume(float vol){
        if(player!=null) {
            player.setVolume(vol);
        }
    }

    public static boolean isMuted(){
        // With no player the default of 100 means not muted.
        float vol = 100;
        if(player!=null) {
            vol = player.getVolume();
        }
        if(vol==0){
            return true;
        }else{
            return false;
        }
    }

    public static long getCurrentPosition(){
        if(player!=null){
            return player.getCurrentPosition();
        }else{
            return 0;
        }
    }

    public static void seekToPosition(long position){
        if(player!=null){
            player.seekTo(position);
        }
    }

    /**
     * duration is the controller auto-hide timeout in milliseconds.
     */
    public static void attachPlayerViewToPlayer(PlayerView view, int duration){
        view.setPlayer(player);
        view.setControllerShowTimeoutMs(duration);
    }

    /**
     * Stops and clears the flag but keeps the instance and currentURL, so the same URL is reloaded
     * on the next setURI.
     */
    public static void stopExoplayer(){

        if(player!=null) {
            player.stop();
            isPlayingNow = false;
        }

    }

    /**
     * Runs only when both the player and a view exist; the ads loader is released before the
     * player, the view is detached first, and all references are dropped so the next getInstance
     * builds a fresh player.
     */
    public static void releasePlayer() {
        if (player != null && mPlayerView!=null) {

            releaseAdsLoader();
            adPlaying = false;
            player.stop();

            mPlayerView.setPlayer(null);
            mPlayerView = null;
            playerPosition = player.getCurrentPosition();
            currentURL = null;
            player.release();
            player = null;
            trackSelector = null;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Failures are rethrown as IllegalStateException; the fields are nulled afterwards so repeated
     * calls do nothing.
     */
    private static void releaseAdsLoader() {
        if (mImaAdsLoader != null) {
            try {
                mImaAdsLoader.release();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            mImaAdsLoader = null;
            loadedAdTagUri = null;
        }
    }

    public static SimpleExoPlayer getPlayer(){
        return player;
    }


    /**
     * Returns 0 to 100; for example 30,000 ms of 120,000 ms gives 25. An unknown duration is
     * negative, smaller than the position, so the result stays 0.
     */
    public static float getPercentageProgress(){
        float percentageProgress = 0;
        if(player !=null) {
            Float position = (float) player.getCurrentPosition();
            Float duration = (float) player.getDuration();
            if (duration >= position) {
                percentageProgress = ((float) position / (float) duration) * 100;
            }
        }
        return (percentageProgress);
    }
    /**
     * Returns a milestone label at most once per flag, otherwise "0". Values exactly at 25, 50 or
     * 75 match no band. For example 99.5 with the 75% flag unset returns "75% watched", and the
     * next call returns "100% watched".
     */
    public static String getPercentageProgressStr(){
        float pp = 0;
        if(player!=null) {
            Float position = (float) player.getCurrentPosition();
            Float duration = (float) player.getDuration();

            if (duration >= position) {
                pp = ((float) position / (float) duration) * 100;
            }
        }
        String pp2 = "0";
        if(pp<25 && zeroSent==false){
            zeroSent = true;
            pp2 = "0% watched";
        }
        if (pp > 25 && pp < 50 && twentyFiveSent==false) {
            twentyFiveSent = true;
            pp2 = "25% watched";
        } else if (pp > 50 && pp < 75 && fiftySent==false) {
            fiftySent = true;
            pp2 = "50% watched";
        } else if (pp > 75 && pp < 100 && seventyFiveSent==false) {
            seventyFiveSent = true;
            pp2 = "75% watched";
        } else if (pp > 99 && hundredSent==false) {
            hundredSent = true;
            pp2 = "100% watched";
        }
        return(pp2);
    }


    /**
     * Reports the system-wide captioning setting, independent of the stored caption preference.
     */
    private static boolean checkIfCaptionsEnabled(){
        CaptioningManager captioningManager
                = (CaptioningManager) appContext.getSystemService(Context.CAPTIONING_SERVICE);
        return captioningManager.isEnabled();
    }
    /**
     * Checks whether the last four characters contain "mp3", so "clip.mp3" matches; a string
     * shorter than four characters makes substring throw.
     */
    private static boolean checkIfMp3(Uri uri){
        boolean isMP3 = false;
        String getUrlStr;
        if (uri != null){
            getUrlStr = uri.toString();
            if (getUrlStr != null)
                if (getUrlStr.substring(getUrlStr.length() - 4, getUrlStr.length()).toLowerCase().contains("mp3")){
                    isMP3 = true;
                }
        }
        return isMP3;
    }

    /**
     * Whole seconds by integer division: 125,900 ms gives 125. Returns 0 when no URL has been set.
     */
    public static long getVideoDuration(){
        long videoDuration = 0;
        if(currentURL!=null) {
            try {
                videoDuration = player.getDuration();

                videoDuration= videoDuration/1000;
            } catch (NumberFormatException nfe) {
                Log.e("Integer parse error",nfe.toString());
            }
        }
        return videoDuration;
    }


    /**
     * Same as getVideoDuration but left in milliseconds.
     */
    public static long getDurationForAd(){
        long videoDuration = 0;
        if(currentURL!=null) {
            try {
                videoDuration = player.getDuration();
            } catch (NumberFormatException nfe) {
                Log.e("Integer parse error",nfe.toString());
            }
        }
        return (videoDuration);
    }

    /**
     * The position is cast to int milliseconds, then rounded to seconds: 65,600 ms gives 66.
     */
    public static float getLengthVideoWatched(){
        float secondsWatched = 0;
        if(player!=null && currentURL!=null) {
            try {
                //convert milliseconds to seconds
                secondsWatched = (int) Math.round((int) player.getCurrentPosition() * 0.001);
            } catch (NumberFormatException nfe) {
                Log.e("Integer parse error",nfe.toString());
            }
        }

        return (secondsWatched);
    }

    /**
     * Elapsed seconds since the last call or prepareVideo, with integer division before the float
     * conversion (2,999 ms gives 2); each call restarts the interval, and a zeroed start after a
     * pause yields 0.
     */
    public static float getPlayTime(){
        long timeNow = System.currentTimeMillis();
        float playTime = (timeNow - latestPlayTime)/1000;

        if(latestPlayTime==0) {
            playTime = 0;
        }
        latestPlayTime = timeNow;
        return (playTime);
    }

    public static boolean isExo(){
        if(player==null){
            return false;
        }else{
            return true;
        }
    }



    public static long getBitrate(){

        // Estimate in bits per second from the shared meter, which is also cached in the bitrate
        // field.
        bitrate = BANDWIDTH_METER.getBitrateEstimate();
        return bitrate;
    }

    public static float getFrameRate(){
        float frameRate = 0;
        if(player!=null && player.getVideoFormat()!=null) {
            frameRate = player.getVideoFormat().frameRate;
        }
        return frameRate;
    }

    /**
     * Ready or buffering counts as playing even when paused; isPaused tells the two apart.
     */
    public static boolean isPlaying(){
        boolean playing = false;
        if(player!=null && ( player.getPlaybackState()==ExoPlayer.STATE_READY || player.getPlaybackState()==ExoPlayer.STATE_BUFFERING)){
            playing = true;
        }
        return playing;
    }

    public static boolean isBuffering(){
        boolean buffering = false;
        if(player!=null && player.getPlaybackState()==ExoPlayer.STATE_BUFFERING){
            buffering = true;
        }
        return buffering;
    }


    public static void setIsSeeking(boolean seeking){
        isSeeking = seeking;
    }


    public static boolean adPlaying(){
        boolean isAdPlaying = false;
        if(player!=null && player.isPlayingAd()){
            isAdPlaying = true;
        }
        return isAdPlaying;
    }

    public static boolean isPaused(){
        boolean paused = false;
        // True only when the player is ready and play-when-ready is false; every other state,
        // including no player, gives false.
        if(player!=null && (player.getPlaybackState()!=ExoPlayer.STATE_READY || player.getPlayWhenReady()==true)){

        }else if(player!=null && player.getPlaybackState()==ExoPlayer.STATE_READY && player.getPlayWhenReady()==false){
            paused = true;
        }
        return paused;
    }

    public static boolean isPlayingLiveChannel(){
        boolean isPlayingLive = false;
        // Live means the current URL equals the live channel URL outside preview mode, while ready
        // or buffering.
        if((isPlaying() || isBuffering()) && currentURL!=null && mIsLivePreview==false && currentURL.equals(getLive_channel_url())){
            isPlayingLive = true;
        }
        return isPlayingLive;
    }

    public static boolean livePlayingOrNot() {
        boolean isLive = false;
        if(currentURL!=null && mIsLivePreview==false) {
            if (currentURL.equals(getLive_channel_url())) {
                isLive = true;
            }
        }
        return isLive;
    }

    public static boolean isPlayingVOD(){
        boolean isPlayingVod = false;
        // Any non-live URL outside preview mode that is ready or buffering counts as on-demand.
        if((isPlaying() || isBuffering()) && currentURL!=null && currentURL.equals(getLive_channel_url())==false && mIsLivePreview==false){
            isPlayingVod = true;
        }
        return isPlayingVod;
    }

    public static NewsItem getCurrentNewsItem() {
        return currentNewsItem;
    }

    public static void setCurrentNewsItem(NewsItem currentNewsItem) {
        ExoPlayerSingleton.currentNewsItem = currentNewsItem;
    }

    public static LiveScheduleItem getCurrentLiveShow() {
        return currentLiveShow;
    }

    public static void setCurrentLiveShow(LiveScheduleItem currentLiveShow) {
        ExoPlayerSingleton.currentLiveShow = currentLiveShow;
    }


    public static boolean isLivePreview() {
        return mIsLivePreview;
    }

    public static String getLive_channel_url() {
        return live_channel_url;
    }

    /**
     * Changes which URL the listener and the live/VOD checks treat as the live channel; matching
     * uses exact string equality.
     */
    public static void setLive_channel_url(String live_channel_url) {
        ExoPlayerSingleton.live_channel_url = live_channel_url;
    }
}
