/*
 * Runs a video player screen that plays either one news video or, when no item is given, a
 * built-in live feed, through a shared ExoPlayer singleton drawn into this fragment's PlayerView.
 * The arguments read in onCreate choose the mode. onResume stops any other player and restarts
 * local playback unless a Cast session is connected. It also arms the cast button and the progress
 * analytics, then fetches stream and caption data; for a news item with a usable source, that
 * fetch calls startVideo again. onPause records the position and releases the shared player, so
 * each resume rebuilds playback from playerPosition. The host activity is reached through
 * UICallbacks for fullscreen, close and schedule actions, and app-wide cast position, fullscreen
 * and caption state live in NewsApplication.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.melmetor.cbnnews.app.android.christian.news.BaseCastActivity;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.AdCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.CastCallback;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ExoCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Source;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.TextTrack;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModel;
import com.melmetor.cbnnews.app.android.christian.news.Exo.ExoPlayerSingleton;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.UI_Util;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomTimeBar;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.ViewGroupInterceptor;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Serves as the controller's visibility listener, the shared player's ExoCallbacks target, the
 * click handler for its own buttons, the caption toggle listener and the ad callback target, so
 * all of these events arrive at this one instance.
 */
public class PlayerFragment extends Fragment implements PlayerControlView.VisibilityListener, ExoCallbacks, View.OnClickListener, CompoundButton.OnCheckedChangeListener,AdCallback {
    BrightCoveViewModel brightCoveViewModel;
    /**
     * Keys for the arguments bundle; ARG_VIDEO_POSITION and ARG_VIDEO_PLAYING are used for saved
     * instance state instead.
     */
    public static final String NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE";
    public static final String ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION";
    public static final String ARG_VIDEO_PLAYING = "ARG_VIDEO_PLAYING";
    public static final String IS_LIVE_EVENT = "IS_LIVE_EVENT";
    public static final String CHANNEL_EXTRA = "CHANNEL_EXTRA";
    public static final String SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA";
    public static final String AUTO_PLAY = "AUTO_PLAY";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it; it holds the label of the most recent progress
     * milestone sent to analytics.
     */
    private static String mProgressPercentage="";
    UICallbacks uiCallbacks;
    private PlayerView playerView;
    private FrameLayout player_container;
    private MediaRouteButton mMediaRouteButton;
    private CastContext mCastContext;
    /**
     * Playback position in milliseconds as ExoPlayer reports it. A value above zero makes
     * startVideo seek to it instead of doing a fresh start.
     */
    private long playerPosition;
    private NewsItem newsItem;
    /**
     * Set true in every onPause and restored from saved state. When true, onResume restarts
     * playback and populateAdFile stops attaching ad data.
     */
    private boolean wasPlaying = false;
    /**
     * True only when the arguments carried CHANNEL_EXTRA and no news item. It enables the
     * now-playing and schedule layouts and skips both the cast button setup and the caption URL.
     */
    private boolean playLiveChannel = false;
    private float currentvolume = 0;
    private ImageButton ibt_share;
    private ImageButton ibt_fullscreen;
    private LinearLayout ll_player_media_buttons;
    private ViewGroupInterceptor root;
    private boolean playAd;
    private boolean isfullScreen = false;
    /**
     * Placeholder until onCreateView reads the real configuration orientation; onResume refreshes
     * it again.
     */
    private int orientation = -10;
    boolean tabletSize = false;
    private ImageButton ibt_close;
    private ToggleButton tg_cc;
    boolean autoPlay = true;
    boolean showCloseButton = false;
    private ProgressBar loading_spinner;
    private FrameLayout fl_overlay;
    private TextView tv_playerOverlay;
    private ImageButton ib_live_preview;
    private TextView tv_current_time, tv_current_showName_and_date;
    private ShareActionProvider mShareActionProvider;
    private LinearLayout ll_show_schedule,ll_now_playing;
    private CustomTimeBar exo_progress;
    /**
     * Milestone flags that keep each 25, 50 and 75 percent event to at most one send per resume;
     * onResume clears them.
     */
    private boolean twentyFiveSent=false;
    boolean fiftySent=false;
    boolean seventyFiveSent=false;
    boolean isLiveEvent=false;
    /**
     * Posts the repeating progress check. onPause removes all its pending callbacks, so no check
     * runs while the fragment is paused.
     */
    private final Handler analyticHandler = new Handler();

    public PlayerFragment() {
    }

    /**
     * Builds a fragment for one news video. The item is stored with putSerializable, so NewsItem
     * must be Serializable.
     */
    public static PlayerFragment newInstance(NewsItem newsItem, boolean autoPlay, boolean showCloseButton, boolean isLiveEvent) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEWS_ITEM_PARCELABLE, newsItem);
        args.putBoolean(IS_LIVE_EVENT, isLiveEvent);
        args.putBoolean(AUTO_PLAY, autoPlay);
        args.putBoolean(SHOW_CLOSE_EXTRA, showCloseButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a live-channel fragment. onCreate only tests that CHANNEL_EXTRA is present, so the
     * string's value does not affect playback, and with no news item startVideo falls back to the
     * built-in live feed URL.
     */
    public static PlayerFragment newInstance(String liveExtra) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putSerializable(CHANNEL_EXTRA, liveExtra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Because this is an else-if, a news item wins over CHANNEL_EXTRA: a bundle holding
            // both plays the item in on-demand mode.
            if (getArguments().containsKey(NEWS_ITEM_PARCELABLE)) {
                newsItem = (NewsItem) getArguments().getSerializable(NEWS_ITEM_PARCELABLE);
            } else if (getArguments().containsKey(CHANNEL_EXTRA)) {
                playLiveChannel = true;
            }
            if (getArguments().containsKey(AUTO_PLAY)) {
                autoPlay = getArguments().getBoolean(AUTO_PLAY);
            }
            if (getArguments().containsKey(SHOW_CLOSE_EXTRA)) {
                showCloseButton = getArguments().getBoolean(SHOW_CLOSE_EXTRA);
            }
            if (getArguments().containsKey(IS_LIVE_EVENT)) {
                isLiveEvent = getArguments().getBoolean(IS_LIVE_EVENT);
            }
            if (getArguments().containsKey(AUTO_PLAY)) {
                autoPlay = getArguments().getBoolean(AUTO_PLAY);
            }
        }
        // Restores the position and playing flag written by onSaveInstanceState. That method
        // always stores true, so a recreated fragment restarts playback in onResume.
        if (savedInstanceState != null) {
            playerPosition = savedInstanceState.getLong(ARG_VIDEO_POSITION);
            wasPlaying = savedInstanceState.getBoolean(ARG_VIDEO_PLAYING);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Reset the stored cast position for a fresh player
        NewsApplication.setCastPosition(0);
        View view = inflater.inflate(R.layout.player_layout, container, false);
        player_container = view.findViewById(R.id.player_container);
        tabletSize = getResources().getBoolean(R.bool.isTablet);
        orientation = getResources().getConfiguration().orientation;
        playerView = view.findViewById(R.id.playerView);
        ll_player_media_buttons = view.findViewById(R.id.ll_player_media_buttons);
        loading_spinner = view.findViewById(R.id.loading_spinner);
        ibt_share = view.findViewById(R.id.ibt_share);
        ibt_fullscreen = view.findViewById(R.id.ibt_fullscreen);
        ibt_close = view.findViewById(R.id.ibt_close);
        fl_overlay = view.findViewById(R.id.fl_overlay);
        tv_playerOverlay = view.findViewById(R.id.tv_playerOverlay);
        ib_live_preview = view.findViewById(R.id.ib_live_preview);
        root = view.findViewById(R.id.root);
        ll_now_playing = view.findViewById(R.id.ll_now_playing);
        if (ll_now_playing != null && playLiveChannel ) {
            ll_now_playing.setVisibility(View.VISIBLE);
        }

        tv_current_time = view.findViewById(R.id.tv_current_time);
        tv_current_showName_and_date = view.findViewById(R.id.tv_current_showName_and_date);
        // The schedule entry is looked up only on tablets, so on phones ll_show_schedule stays
        // null.
        if (tabletSize) {
            ll_show_schedule = view.findViewById(R.id.ll_show_schedule);
            ll_show_schedule.setOnClickListener(this);
        }
        ibt_share.setOnClickListener(this);
        ibt_fullscreen.setOnClickListener(this);
        if (ibt_close != null) {
            ibt_close.setOnClickListener(this);
        }
        if (showCloseButton) {
            ibt_close.setVisibility(View.VISIBLE);
        } else {
            ibt_close.setVisibility(View.GONE);
        }
        tg_cc = view.findViewById(R.id.tg_cc);
        if (tg_cc != null) {
            tg_cc.setOnCheckedChangeListener(this);
        }
        setHasOptionsMenu(true);
        setupExoView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any live-event-complete overlay left from before the pause. The call does nothing
        // unless isLiveEvent is true.
        showLiveEventCompleteOverlay(false);
        //Resume from the stored cast position if one is set
        long castPosition = NewsApplication.getCastPosition();
        // A stored cast position above zero overrides the position captured in onPause.
        if (castPosition > 0) {
            playerPosition = castPosition;
        }
        orientation = getResources().getConfiguration().orientation;
        // Re-read on every resume so the reference follows the current host activity.
        if (getActivity() instanceof UICallbacks) {
            uiCallbacks = (UICallbacks) getActivity();
        }
            //We don't want two instances of exoplayer so we stop it on resume
            ExoPlayerSingleton.stopExoplayer();

            // Because && binds before ||, local playback starts when the host is a
            // BaseCastActivity whose session is null or disconnected. A connected session, or a
            // host that is not a BaseCastActivity, takes the else branch and only asks the
            // activity to stop its players.
            if (wasPlaying || playLiveChannel) {
                if ((getActivity() instanceof BaseCastActivity) && ((BaseCastActivity) getActivity()).getCastSession() == null ||
                        ((getActivity() instanceof BaseCastActivity) && !((BaseCastActivity) getActivity()).getCastSession().isConnected())) {
                    //We should startVideo with play_ad = false so the ad doesn't play again.
                    showSpinner(false);
                    startVideo(false);
                } else {
                    showSpinner(false);
                    uiCallbacks.stopPlayers();
                }
            }
        // Hides the controller so the resumed video starts without controls on screen.
        showPlayPause(false);
        // In landscape the schedule entry is shown only for a live channel. In portrait its
        // visibility is left unchanged here.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ll_show_schedule != null && playLiveChannel) {
                ll_show_schedule.setVisibility(View.VISIBLE);
            } else {
                if (ll_show_schedule != null) {
                    ll_show_schedule.setVisibility(View.GONE);
                }
            }
        }
        // Lifts the portrait lock that onPause puts on phones, letting the screen rotate again
        // while this fragment is visible.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        boolean googlePlayIsAvailable = false;
        // Any status other than SUCCESS counts as unavailable, which skips the cast button setup
        // below.
        int googlePlayStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (googlePlayStatus != ConnectionResult.SUCCESS) {
            googlePlayIsAvailable = false;
        } else {
            googlePlayIsAvailable = true;
        }

        if (!playLiveChannel && googlePlayIsAvailable) {
            // setupCastButton runs one second later on the thread that called onResume. It returns
            // early if the fragment has lost its activity by then, and live channels never get a
            // cast button from here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupCastButton();
                }
            }, 1000);
        }
        twentyFiveSent=false;
        fiftySent=false;
        seventyFiveSent=false;
        // Arms the progress check and refreshes the stream and caption data on every resume.
        scheduleAnalytic();
        getBrightCoveData();
    }

    /**
     * The first check runs 10 s after arming and then every 20 s, but only while the shared player
     * is playing on-demand video. The first tick that finds it paused, stopped or live does not
     * repost, so checks stop until the next onResume. The bands are strict: progress 30 sends the
     * 25% event, exactly 50 matches no band on that tick, and a jump from 20 to 80 between ticks
     * sends only the 75% event.
     */
    private void scheduleAnalytic(){
        analyticHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(ExoPlayerSingleton.isPlaying() && ExoPlayerSingleton.isPlayingVOD()){
                    float currentVideoPercentageMade=ExoPlayerSingleton.getPercentageProgress();
                    if(currentVideoPercentageMade>25 && currentVideoPercentageMade<50 && !twentyFiveSent){
                        twentyFiveSent=true;
                        FirebaseAnalyticUtil.Companion.trackVideo(getActivity(),"videoOnDemand","video_progress",ExoPlayerSingleton.getPlayer(),"25% Watched",null,null,0);
                        mProgressPercentage="25% Watched";
                    }else if(currentVideoPercentageMade>50 && currentVideoPercentageMade<75 && !fiftySent) {
                        fiftySent = true;
                        FirebaseAnalyticUtil.Companion.trackVideo(getActivity(), "videoOnDemand", "video_progress", ExoPlayerSingleton.getPlayer(), "50% Watched",null,null,0);
                        mProgressPercentage="50% Watched";
                    }else if(currentVideoPercentageMade>75 && currentVideoPercentageMade<100 && !seventyFiveSent){
                        seventyFiveSent=true;
                        FirebaseAnalyticUtil.Companion.trackVideo(getActivity(),"videoOnDemand","video_progress",ExoPlayerSingleton.getPlayer(),"75% Watched",null,null,0);
                        mProgressPercentage="75% Watched";
                    }
                    analyticHandler.postDelayed(this,20000);
                }
            }
        }, 10000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves playerPosition as last captured, not a fresh reading from the player.
        outState.putLong(ARG_VIDEO_POSITION, playerPosition);
        ExoPlayerSingleton.isPlaying();
        // The playing flag is stored as true whatever the player's state, and the shared player is
        // released before the state goes back to the framework.
        outState.putBoolean(ARG_VIDEO_PLAYING, true);
        ExoPlayerSingleton.releasePlayer();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reads the same flag onCreate read, once the view state is restored.
        if ((savedInstanceState != null) && (savedInstanceState != null) && savedInstanceState.containsKey(ARG_VIDEO_PLAYING)) {
            wasPlaying = savedInstanceState.getBoolean(ARG_VIDEO_PLAYING);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every pending analytics tick, so none runs while the player is released.
        analyticHandler.removeCallbacksAndMessages(null);
        // The position is read before releasePlayer so the next startVideo can seek back to it.
        playerPosition = ExoPlayerSingleton.getCurrentPosition();
        // Set true whether or not video was actually playing, so every return through onResume
        // restarts playback.
        wasPlaying = true;
        ExoPlayerSingleton.releasePlayer();
        // Phones are locked to portrait while paused, and onResume unlocks them. Tablets keep
        // their orientation.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onStop() {
        // Hides the activity's route button when the fragment stops; the delayed setup in onResume
        // decides its visibility again.
        if (mMediaRouteButton != null) {
            mMediaRouteButton.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_share:
                GeneralUtil.share(newsItem, getActivity(), "Video - Share");
                // Any exception raised while logging the click is only logged, after the share has
                // already been started.
                try {
                    FirebaseAnalyticUtil.Companion.setFirebaseIconClick(getActivity(), "Share Video", "share", newsItem.getTitle());
                } catch (Exception e) {
                    Log.e("FB Analytics Error", e.toString());
                }
                break;
            case R.id.ibt_fullscreen:
                // Orientation and the tablet flag are read fresh at click time, shadowing the
                // fields of the same name.
                int orientation = getResources().getConfiguration().orientation;
                boolean tabletSize = getResources().getBoolean(R.bool.isTablet);
                // The toggled state is mirrored app-wide in NewsApplication. A tablet in landscape
                // asks the activity to resize its layout, with a separate callback for live
                // channels. A phone, or a tablet in portrait, rotates the activity through UI_Util
                // instead.
                isfullScreen = !isfullScreen;
                NewsApplication.setShowFullScreen(isfullScreen);

                if (tabletSize && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (uiCallbacks != null) {
                        if (playLiveChannel) {
                            uiCallbacks.showTabletFullScreenLive(isfullScreen);
                        } else {
                            uiCallbacks.showTabletFullScreen(isfullScreen, false);
                        }
                    }
                }else if(tabletSize && orientation == Configuration.ORIENTATION_PORTRAIT){
                    rotate();
                }else if(!tabletSize){
                    rotate();
                }
                break;
            case R.id.ibt_close:
                uiCallbacks.closePlayer();
                break;
            case R.id.ll_show_schedule:
                uiCallbacks.moveLiveScheduleLandscape(true);
                break;
            default:
                break;
        }
    }

    private void rotate() {
        UI_Util.rotate(getActivity(), false);
    }

    /**
     * Decides where playback goes. With a connected Cast session, the activity's
     * onApplicationConnected takes over and the local player is not touched. Otherwise the shared
     * ExoPlayer is prepared into this fragment's playerView. With a saved position, the video is
     * prepared with false in the places where a fresh start passes autoPlay and play_ad, and then
     * seeked. A fresh start skips preparation when the URL is null or empty. Live events then get
     * the watch-live overlay and start muted.
     */
    public void startVideo(boolean play_ad) {
        if (getActivity() instanceof BaseCastActivity
                && ((BaseCastActivity) getActivity()).getCastSession() != null
                && ((BaseCastActivity) getActivity()).getCastSession().isConnected()) {
            ((BaseCastActivity) getActivity()).onApplicationConnected(((BaseCastActivity) getActivity()).getCastSession());
        } else {
            final SimpleExoPlayer exoPlayer = ExoPlayerSingleton.getInstance(getActivity(), this);
            currentvolume = exoPlayer.getVolume();
            // Stops the controller from appearing on its own when playback starts or stops.
            playerView.setControllerAutoShow(false);
            String videoUrl = "";
            if (newsItem != null) {
                videoUrl = newsItem.getVideoURL();
                if (newsItem != null) {
                    ExoPlayerSingleton.setCurrentNewsItem(newsItem);
                }
            } else {
                //VideoUrl is the live feed by default if there is no NewsItem
                videoUrl = "https://services.newsfeed.example/Feeds/Video/BC/M3U8.aspx?id=4932914475001";
            }
            showSpinner(true);
            if (exoPlayer != null) {
                if (playerPosition > 0) {
                    ExoPlayerSingleton.prepareVideo(newsItem,videoUrl, playerView, false, false, false, 100);
                    ExoPlayerSingleton.seekToPosition(playerPosition);
                } else {
                    if (videoUrl != null && !videoUrl.isEmpty()) {
                        ExoPlayerSingleton.prepareVideo(newsItem, videoUrl, playerView, autoPlay, play_ad, false, 100);
                    }
                }
                if(isLiveEvent){
                    showLiveOverlay(true);
                    mutePlayer(true);
                }
            }
        }
    }

    private void setupExoView() {
        playerView.requestFocus();
    }

    /**
     * Called as the controller shows or hides, and the media buttons follow it. On show, they
     * appear only when no ad is playing or playback is paused, and showing them also hides the
     * spinner.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        if (exo_progress != null) {
            exo_progress.setVisibility(View.VISIBLE);
        }
        if (ll_player_media_buttons != null) {
            if (visibility != View.VISIBLE) {
                ll_player_media_buttons.setVisibility(View.INVISIBLE);
            } else {
                if (!ExoPlayerSingleton.adPlaying() || ExoPlayerSingleton.isPaused()) {
                    ll_player_media_buttons.setVisibility(View.VISIBLE);
                    showSpinner(false);
                }
            }
        }
    }

    @Override
    public void showSpinner(boolean show) {
        if (show) {
            loading_spinner.setVisibility(View.VISIBLE);
        } else {
            loading_spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlayPause(boolean show) {
        if (playerView != null && show) {
            playerView.showController();
        } else if (playerView != null && !show) {
            playerView.hideController();
        }
    }

    /**
     * commit only schedules the removal on the activity's support fragment manager, so the
     * fragment is gone once that transaction runs.
     */
    @Override
    public void removePlayer() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 1 is Configuration.ORIENTATION_PORTRAIT, and any other value, including undefined, is
        // treated as landscape. The schedule entry appears only on tablets in landscape for a live
        // channel.
        boolean landscape = newConfig.orientation == 1 ? false : true;

        if (tabletSize) {
            if (landscape) {
                if (ll_show_schedule != null && playLiveChannel) {
                    ll_show_schedule.setVisibility(View.VISIBLE);
                } else {
                    ll_show_schedule.setVisibility(View.GONE);
                }
            } else {
                ll_show_schedule.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Enabling passes the "eng" language and disabling passes an empty string. The app-wide
        // caption flag and the icon follow the toggle.
        if (compoundButton.getId() == tg_cc.getId()) {
            if (isChecked) {
                tg_cc.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_closed_caption_white_36dp_on));
                NewsApplication.setCaptions_on(true);
                ExoPlayerSingleton.turnOnOffCaptions(isChecked,"eng");
            } else {
                tg_cc.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_closed_caption_grey_50_36dp));
                NewsApplication.setCaptions_on(false);
                ExoPlayerSingleton.turnOnOffCaptions(isChecked,"");
            }
        }
    }

    public void addRemoveNowPlaying(Boolean show, int orientation) {
        boolean adjustForNowPlaying = false;
        //For a live channel in landscape, hide the now playing layout and keep the
        //player at full height; otherwise show it and wrap the layout height.
        if ((orientation == Configuration.ORIENTATION_LANDSCAPE) && (ll_now_playing != null) && playLiveChannel) {
            ll_now_playing.setVisibility(View.GONE);
            adjustForNowPlaying = true;
        } else if (ll_now_playing != null) {
            ll_now_playing.setVisibility(View.VISIBLE);
        }
        expandPlayerFullHeight(adjustForNowPlaying);
    }

    /**
     * Reads fl_overlay's layout params, which must be LinearLayout params or the cast throws.
     * Their height is set to wrap content unless adjusting for landscape, and that same params
     * object is assigned to ll_now_playing. If fl_overlay has no params, nothing changes.
     */
    private void expandPlayerFullHeight(boolean adjustForLandscape) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_overlay.getLayoutParams();
        if (params != null) {
            if (!adjustForLandscape) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            ll_now_playing.setLayoutParams(params);
        }
    }

    /**
     * Formatting the show time and title into the two now-playing text views is left to TimeUtil.
     */
    public void setNowPlayingFields(String complete_show_time, Long start_timestamp) {
        TimeUtil.getLocalTimeWithShowTitle(complete_show_time, start_timestamp, tv_current_time, tv_current_showName_and_date);
    }

    /**
     * Looks up the route button in the activity's layout, not this fragment's view, and does
     * nothing if the fragment is detached or the button is absent. Visibility is set only when the
     * activity implements CastCallback: the button shows unless the Cast state is
     * NO_DEVICES_AVAILABLE, and it is hidden when no CastContext is returned.
     */
    private void setupCastButton() {
        if (getActivity() != null) {
            mMediaRouteButton = getActivity().findViewById(R.id.mMediaRouteButton);

            if (mMediaRouteButton != null) {
                CastButtonFactory.setUpMediaRouteButton(getActivity().getApplicationContext(),
                        mMediaRouteButton);
                mCastContext = CastContext.getSharedInstance(getActivity());
                if (mCastContext != null) {
                    if (getActivity() instanceof CastCallback) {
                        CastCallback castCallback = ((CastCallback) getActivity());
                        castCallback.getCastSession();
                        //Only show the cast button when a cast device is available
                        if (mCastContext != null && mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                            mMediaRouteButton.setVisibility(View.VISIBLE);
                        } else {
                            mMediaRouteButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mMediaRouteButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Public entry point for ad data; it behaves exactly like populateAdFile.
     */
    public void setAdDataToNewsItem(String adVMAP) {
        populateAdFile(adVMAP);
    }

    @Override
    public void populateAdFile(String adVMAP) {
        // The ad VMAP is attached only before any pause has set wasPlaying, only to a news item
        // and only when the string is non-empty; otherwise the call has no effect.
        if (!wasPlaying && (newsItem != null) && adVMAP != null && !adVMAP.isEmpty()) {
            newsItem.setAdVMAP(adVMAP);
        }
    }

    @Override
    public void showAdRequestError(String errorMessage) {
      // A failed ad request triggers a fresh stream fetch, and a usable result from it restarts
      // the video without an ad.
      getBrightCoveData();
    }

    public void getBrightCoveData(){
        // ViewModelProvider returns the same view model on every call for this fragment. The
        // fragment is the lifecycle owner, so responses are delivered only while it is at least
        // started. Live channels skip the fetch because they have no item.
        brightCoveViewModel = new ViewModelProvider(this).get(BrightCoveViewModel.class);
        if (newsItem != null) {
            brightCoveViewModel.getBrightCoveVideo(newsItem).observe(this, response -> {
                if (response != null && response.text_tracks != null && response.text_tracks.size() > 0) {
                    // No loop exits early, so when several tracks have kind captions and label EN,
                    // the last one sets the caption URL.
                    for (TextTrack t : response.text_tracks) {
                        if (t.src != null && !t.src.isEmpty() && t.kind != null && t.kind.equals("captions") && t.label != null && t.label.equals("EN")) {
                            String captionURLEnglish = t.src;
                            //We don't want to set the captions url if it's a live channel
                            if (!playLiveChannel) {
                                newsItem.setCaptionURL(captionURLEnglish);
                            }
                        }
                    }
                }
                if (response != null && response.sources != null && response.sources.size() > 0) {
                    //Prefer DASH, then HLS sources
                    String sourceToPlay = "";
                    // Three passes pick the first DASH source, else the first x-mpegURL source,
                    // else the first vnd.apple.mpegurl source. For sources [HLS, DASH], the DASH
                    // URL wins because its pass runs first. With none of these types, nothing is
                    // played from here.
                    for (int i = 0; i < response.sources.size(); i++) {
                        Source s = response.sources.get(i);
                        if (s.type != null && s.type.contains("application/dash+xml")) {
                            sourceToPlay = s.src;
                            break;
                        }
                    }
                    if (sourceToPlay.equals("")) {
                        for (int i = 0; i < response.sources.size(); i++) {
                            Source s = response.sources.get(i);
                            if (s.type != null && s.type.contains("application/x-mpegURL")) {
                                sourceToPlay = s.src;
                                break;
                            }
                        }
                    }
                    if (sourceToPlay.equals("")) {
                        for (int i = 0; i < response.sources.size(); i++) {
                            Source s = response.sources.get(i);
                            if (s.type != null && s.type.contains("application/vnd.apple.mpegurl")) {
                                sourceToPlay = s.src;
                                break;
                            }
                        }
                    }
                    // The chosen URL replaces both this item's URL and the app-wide current item's
                    // URL, then playback restarts without an ad.
                    if (newsItem != null && sourceToPlay != null && !sourceToPlay.isEmpty()) {
                        newsItem.setVideoURL(sourceToPlay);
                        if (NewsApplication.getCurrentNewsItem() != null) {
                            NewsApplication.getCurrentNewsItem().setVideoURL(sourceToPlay);
                        }
                        startVideo(false);
                    }
                }
            });
        }
    }

    @Override
    public void flipAdPlayPause() {

    }

    @Override
    public boolean getIsAdPaused() {
        return false;
    }

    @Override
    public void removeAdLayer() {

    }

    /**
     * Updates only the toggle icon and the app-wide flag. Unlike onCheckedChanged, it does not
     * switch the player's captions.
     */
    @Override
    public void setCaptionIcon(boolean captionVisible) {
        if (captionVisible) {
            tg_cc.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_closed_caption_white_36dp_on));
            NewsApplication.setCaptions_on(true);
        } else {
            tg_cc.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_closed_caption_grey_50_36dp));
            NewsApplication.setCaptions_on(false);
        }
    }

    /**
     * Gets the shared player through getInstance with this fragment as callback target, as
     * startVideo does. The volume is set to 0 when muting and to 100 otherwise.
     */
    public void mutePlayer(boolean mute){
        final SimpleExoPlayer exoPlayer = ExoPlayerSingleton.getInstance(getActivity(), this);
        if(exoPlayer!=null && mute){
            exoPlayer.setVolume(0);
        }else if(exoPlayer!=null && !mute){
            exoPlayer.setVolume(100);
        }
    }

    /**
     * Affects live events only. It switches the text to the completion message and hides the
     * preview button, then shows or hides the transparency view and preview layout according to
     * show. getView must return the fragment's view for these lookups.
     */
    @Override
    public void showLiveEventCompleteOverlay(boolean show) {
        if (isLiveEvent) {
            String liveEventCompleteText = getResources().getString(R.string.live_event_complete);
            tv_playerOverlay.setText(liveEventCompleteText);
            ib_live_preview.setVisibility(View.GONE);
            int isVisible = View.GONE;
            if (show) {
                isVisible = View.VISIBLE;
            }
            View v_trans = getView().findViewById(R.id.v_overlay_transparency);
            if (v_trans != null) {
                v_trans.setVisibility(isVisible);
            }
            LinearLayout ll_live_preview = getView().findViewById(R.id.ll_live_preview);
            if (ll_live_preview != null) {
                ll_live_preview.setVisibility(isVisible);
            }
        }
    }

    /**
     * Unlike the completion overlay, this runs for any fragment and always shows the preview
     * button and the watch-live text. Both overlays share the transparency view and the preview
     * layout, so the later call decides what is shown. Tapping the preview layout hides the
     * overlay and restores the volume, undoing the mute that startVideo applies to live events.
     */
    public void showLiveOverlay(boolean show){
            ib_live_preview.setVisibility(View.VISIBLE);
            String watchLiveText = getResources().getString(R.string.watch_live);
            tv_playerOverlay.setText(watchLiveText);

            int isVisible = View.GONE;
            if (show) {
                isVisible = View.VISIBLE;
            }
            View v_trans = getView().findViewById(R.id.v_overlay_transparency);
            if (v_trans != null) {
                v_trans.setVisibility(isVisible);
            }
            LinearLayout ll_live_preview = getView().findViewById(R.id.ll_live_preview);
            if (ll_live_preview != null) {
                ll_live_preview.setVisibility(isVisible);
            }
            ll_live_preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLiveOverlay(false);
                    mutePlayer(false);
                }
            });
    }


    public boolean isLiveEvent() {
        return isLiveEvent;
    }

    /**
     * isLiveEvent is read from the arguments in onCreate or set through this setter. It must be called before onResume or
     * startVideo for the overlay and muting to apply.
     */
    public void setLiveEvent(boolean liveEvent) {
        isLiveEvent = liveEvent;
    }
}
