/*
 * Shows the Cast expanded-controls screen and keeps it open only while a Cast session is connected
 * or connecting. A single session listener is registered in onCreate and onResume and removed in
 * onPause. While a session is ending, the listener saves the approximate stream position into
 * NewsApplication. When the session has ended, it returns RESULT_OK and closes the screen. When
 * the launching intent marks the cast as live news, a LiveNewsFragment is placed in the schedule
 * container, and its now-playing callbacks are formatted into two text views through TimeUtil.
 */
package com.melmetor.cbnnews.app.android.christian.news.Cast.expandedcontrols;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LiveUpdateCallback;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil;
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.LiveNewsFragment;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Hosts the expanded cast controls and, for live casts, the live schedule.
 */
public class ExpandedControlsActivity extends AppCompatActivity implements LiveUpdateCallback {

    private static final String TAG = "ExpandedControlsActvty";

    /**
     * One final listener instance is kept so that the same object is passed to both
     * addSessionManagerListener and removeSessionManagerListener.
     */
    private final SessionManagerListener mSessionManagerListener =
            new SessionManagerListenerImpl();
    private TextView tv_current_showName_and_date;
    private TextView tv_current_time;
    private LinearLayout ll_schedule_container;

    public static final int REQUST_CODE_CAST_ACTIVITY = 1002;

    public static final String POSITION = "POSITION";
    public static final String EXTRA_IS_LIVE = "EXTRA_IS_LIVE";

    /**
     * Becomes true only when the launching intent carries a true live-news extra.
     */
    private boolean isLive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, so a recreated activity starts as non-live until the intent is
        // checked again.
        isLive = false;
        setContentView(R.layout.cast_expanded_controls);
        ll_schedule_container = findViewById(R.id.ll_schedule_container);
        tv_current_time = findViewById(R.id.tv_current_time);
        tv_current_showName_and_date = findViewById(R.id.tv_current_showName_and_date);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The listener is registered before the session check, so it is already attached if the
        // activity keeps running.
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(
                mSessionManagerListener);
        CastSession mCastSessionForProgress = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();


        // The screen closes when there is no current session, or when the session is neither
        // connected nor connecting.
        if (mCastSessionForProgress == null || !(mCastSessionForProgress.isConnected() || mCastSessionForProgress.isConnecting())) {
            finish();
        }
        // Reads the key "EXTRA_IS_LIVE_NEWS". The extra must both be present and be true for the
        // live branch to run.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_IS_LIVE_NEWS") && getIntent().getBooleanExtra("EXTRA_IS_LIVE_NEWS", false)) {
            addLivePlayerSchedule();
            isLive = true;
            // Both branches write the application-wide live flag, so a value left from an earlier
            // cast is always overwritten.
            NewsApplication.setCasting_to_live(true);
        } else {
            NewsApplication.setCasting_to_live(false);
        }
    }


    @Override
    protected void onResume() {

        Log.d(TAG, "onResume");
        // The listener is re-added here because onPause removes it.
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(
                mSessionManagerListener);
        CastSession mCastSessionForProgress = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();


        // The same session check as in onCreate, so returning to the screen after the session
        // dropped closes it.
        if (mCastSessionForProgress == null || !(mCastSessionForProgress.isConnected() || mCastSessionForProgress.isConnecting())) {
            finish();
        }
        // An analytics failure is caught and logged, so the screen still resumes.
        try {
            FirebaseAnalyticUtil.Companion.setFirebaseScreenName(this, "Cast", "ChromeCast Screen", null);
        } catch (Exception e) {
            Log.e("Login Analytic Excep", e.toString());
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        // Removing the listener while paused means session callbacks only reach this activity
        // while it is in the foreground.
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener(
                mSessionManagerListener);
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.browse, menu);
        // Attaches the Cast route picker to the media_route_menu_item entry of the inflated browse
        // menu.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen. Every item, handled or not, returns true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is re-applied each time the window regains focus.
        if (hasFocus) {
            setImmersive();
        }
    }

    /**
     * The flags are added one by one behind SDK checks, so each is set only on API levels that
     * define it. Activity.setImmersive(true) is called only on API 18 and above.
     */
    private void setImmersive() {
        if (android.os.Build.VERSION.SDK_INT < 11) {
            return;
        }
        // Flags are OR-ed into the current visibility, so repeated calls keep them set.
        int flags = getWindow().getDecorView().getSystemUiVisibility();

        if (android.os.Build.VERSION.SDK_INT >= 14) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            setImmersive(true);
        }
    }

    private class SessionManagerListenerImpl implements SessionManagerListener {

        /**
         * Reports RESULT_OK with an empty intent to a caller that started this screen for a
         * result, then closes it.
         */
        @Override
        public void onSessionEnded(Session session, int error) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            CastSession mCastSessionForProgress = CastContext.getSharedInstance(ExpandedControlsActivity.this).getSessionManager().getCurrentCastSession();
            Log.e("Session STARTED", "SESSION STARTED");
        }

        @Override
        public void onSessionStarting(Session session) {
        }

        @Override
        public void onSessionStartFailed(Session session, int error) {

        }

        @Override
        public void onSessionEnding(Session session) {
            CastContext mCastContext = CastContext.getSharedInstance(ExpandedControlsActivity.this);
            Log.e("Session Ended", "SESSION ENDED");
            // Nothing is saved when the session or its media client is already gone.
            CastSession castSession = mCastContext.getSessionManager().getCurrentCastSession();
            if (castSession == null || castSession.getRemoteMediaClient() == null) {
                return;
            }
            // The position is read while the session is ending, because the media client is still
            // reachable then. The milliseconds are narrowed to int, e.g. 90500 ms is stored as
            // 90500.
            int pos = (int) castSession.getRemoteMediaClient().getApproximateStreamPosition();

            NewsApplication.setCastPosition (pos);
        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(Session session, int error) {
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {

        }
    }

    /**
     * Makes the schedule container visible. Replace swaps out any fragment already in the
     * container rather than stacking another one.
     */
    private void addLivePlayerSchedule() {
        ll_schedule_container.setVisibility(View.VISIBLE);
        LiveNewsFragment live_fragment = new LiveNewsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_schedule_container,live_fragment).commit();
    }

    @Override
    public void updateNowPlaying(String showName, Long time) {
        // Callback from LiveUpdateCallback. The show name and time are handed to TimeUtil, which
        // fills the current-time view and the show-name-and-date view.
        TimeUtil.getLocalTimeWithShowTitle(showName,time,tv_current_time, tv_current_showName_and_date);
    }

}
