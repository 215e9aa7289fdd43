/*
 * Binds the controls of a video player layout and registers this object as the click and
 * checked-change listener for the close button, the caption toggle and, on tablets, the schedule
 * panel. createPlayerView has to run before anything reads the view fields it binds, because they
 * start null and are only assigned there. Two flags read while binding decide what gets wired:
 * playLiveChannel controls the now-playing bar and tabletSize controls the schedule panel. Other
 * types reach the player through the ExoCallbacks methods this class implements.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ExoCallbacks;
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomTimeBar;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.ViewGroupInterceptor;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastContext;

/**
 * One instance listens to several widgets at once, so onClick and onCheckedChanged receive events
 * from every view registered in createPlayerView and must tell them apart by the view passed in.
 */
public class ExoUtil implements ExoCallbacks, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private long playerPosition;
    boolean showCloseButton = false;
    public static final String SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA";
    public static final String NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE";
    public static final String ARG_VIDEO_POSITION = "ARG_VIDEO_POSITION";
    public static final String ARG_VIDEO_PLAYING = "ARG_VIDEO_PLAYING";
    private boolean wasPlaying = false;
    private PlayerView playerView;
    /**
     * When true, createPlayerView looks up the schedule panel and sets its listener without a null
     * check, so the bound layout must then contain R.id.ll_show_schedule.
     */
    boolean tabletSize = false;
    /**
     * The now-playing bar is made visible only when this is true; when it is false, the bar keeps
     * whatever visibility the layout gives it.
     */
    private boolean playLiveChannel = false;
    public static final String CHANNEL_EXTRA = "CHANNEL_EXTRA";
    private LinearLayout ll_now_playing;
    private TextView tv_now_playing;
    private TextView tv_current_time;
    private LinearLayout ll_show_schedule;
    private TextView tv_current_showName_and_date;

    private NewsItem newsItem;
    private MediaRouteButton mMediaRouteButton;
    private CastContext mCastContext;
    private ShareActionProvider mShareActionProvider;
    private FrameLayout fl_overlay;
    UICallbacks uiCallbacks;
    private ImageButton ibt_share, ibt_fullscreen, ibt_close;
    private ToggleButton tg_cc;
    private LinearLayout ll_player_media_buttons;
    private CustomTimeBar exo_progress;
    String url = "";
    private ViewGroupInterceptor root;
    private boolean isfullScreen = false;
    private int orientation = -10;
    public static final String AUTO_PLAY = "AUTO_PLAY";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FrameLayout player_container;


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    /**
     * Looks every control up under the given view, so view must be the inflated player layout. An
     * id that the layout lacks leaves its field null. R.id.playerView is required, because
     * playerView is used without a check at the end.
     */
    public void createPlayerView(View view) {
        playerView = view.findViewById(R.id.playerView);
        ll_player_media_buttons = view.findViewById(R.id.ll_player_media_buttons);
        ibt_share = view.findViewById(R.id.ibt_share);
        ibt_fullscreen = view.findViewById(R.id.ibt_fullscreen);
        ibt_close = view.findViewById(R.id.ibt_close);
        fl_overlay = view.findViewById(R.id.fl_overlay);
        root = view.findViewById(R.id.root);

        ll_now_playing = view.findViewById(R.id.ll_now_playing);

        // The now-playing bar is optional in the layout, and this check lets layouts without it
        // bind without failing.
        if(ll_now_playing != null) {
            if (playLiveChannel) {
                ll_now_playing.setVisibility(View.VISIBLE);
            }
        }

        tv_current_time = view.findViewById(R.id.tv_current_time);
        tv_current_showName_and_date = view.findViewById(R.id.tv_current_showName_and_date);
        // The schedule panel is looked up only in tablet mode; otherwise ll_show_schedule stays
        // null and gets no listener.
        if(tabletSize) {
            ll_show_schedule = view.findViewById(R.id.ll_show_schedule);
            ll_show_schedule.setOnClickListener(this);
        }
        // The close button is optional and gets this object as its listener only when the layout
        // has it.
        if(ibt_close != null) {
            ibt_close.setOnClickListener(this);
        }

        tg_cc = view.findViewById(R.id.tg_cc);

        // The caption toggle is optional too, and is wired to onCheckedChanged only when present.
        if(tg_cc != null) {
            tg_cc.setOnCheckedChangeListener(this);
        }

        // Focus is requested after all controls are bound, so that key events go to the player
        // first.
        playerView.requestFocus();
    }

    @Override
    public void removeAdLayer() {

    }

    public void startVideo(Activity a, boolean autoStart, boolean isLiveStreamId) {

    }

    @Override
    public void removePlayer() {

    }

    @Override
    public void setCaptionIcon(boolean captionsOn) {

    }

    @Override
    public boolean getIsAdPaused() {
        return false;
    }

    @Override
    public void flipAdPlayPause() {

    }

    @Override
    public void showPlayPause(boolean visible) {

    }

    @Override
    public void showSpinner(boolean visible) {

    }

    @Override
    public void showLiveEventCompleteOverlay(boolean complete) {

    }
}
