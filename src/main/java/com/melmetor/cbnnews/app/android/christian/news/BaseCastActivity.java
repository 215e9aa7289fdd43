/*
 * Activity that tracks Google Cast sessions and warns about network changes. onCreate gets the
 * shared CastContext's SessionManager and the route button only when
 * NewsApplication.isPlayUpdated() is true. onResume registers the connectivity receiver and
 * session listener and picks the cast icon; onPause undoes both and clears the cached session.
 * Session start or resume calls onApplicationConnected, which requests captions for the app's
 * current news item, and setCaptionFile, the CastCallback method, then builds media info for that
 * item.
 */
package com.melmetor.cbnnews.app.android.christian.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.CastCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.CaptionFileBuilder;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CaptionFile;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.Util.CastUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil;
import com.melmetor.cbnnews.app.android.christian.news.Util.NetworkUtil;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class BaseCastActivity extends AppCompatActivity implements CastCallback {
    private NewsItem currentNewsItem;
    /**
     * Cached session, refreshed by onResume and getCastSession and cleared in onPause.
     */
    private CastSession mCastSession;
    /**
     * Null unless isPlayUpdated() was true in onCreate; the session listener and
     * resetCastButtonIfDisconnected call it without a null check.
     */
    private MediaRouteButton mMediaRouteButton;
    private SessionManager mSessionManager;
    private final SessionManagerListener mSessionManagerListener = new SessionManagerListenerImpl();
    /**
     * Starts true so a first connected broadcast shows no toast; only a connected broadcast that
     * follows a lost one announces reconnection.
     */
    private boolean network_connected = true;
    /**
     * Registered in onResume and unregistered in onPause, so it fires only while the activity is
     * in the foreground.
     */
    private NetworkChangedReceiver networkChangedReceiver = new NetworkChangedReceiver();

    public MediaRouteButton getmMediaRouteButton() {
        return this.mMediaRouteButton;
    }

    public void setmMediaRouteButton(MediaRouteButton mMediaRouteButton) {
        this.mMediaRouteButton = mMediaRouteButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_cast);
        if (NewsApplication.isPlayUpdated()) {
            this.mSessionManager = null;
            try {
                // getSharedInstance throws when Cast is unavailable; the catch leaves
                // mSessionManager null, and the other Cast code checks for that.
                CastContext.getSharedInstance(this);
                this.mSessionManager = CastContext.getSharedInstance(this).getSessionManager();
            } catch (Exception exc) {
                Log.e("Cast Not Available Error", exc.toString());
            }
            MediaRouteButton mediaRouteButton = (MediaRouteButton) findViewById(R.id.mMediaRouteButton);
            this.mMediaRouteButton = mediaRouteButton;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver may fire at once with the
        // current state, on each resume.
        registerReceiver(this.networkChangedReceiver, filter);
        if (NewsApplication.isPlayUpdated() && this.mSessionManager != null) {
            this.mCastSession = this.mSessionManager.getCurrentCastSession();
            this.mSessionManager.addSessionManagerListener(this.mSessionManagerListener);
            CastUtil.stopPlayerIfCasting(this);
            resetCastButtonIfDisconnected();
        }
        Window window = getWindow();
        // Integer.MIN_VALUE is bit 31, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
        // needs; -16777216 is 0xFF000000, opaque black.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(-16777216);
        SessionManager sessionManager = this.mSessionManager;
        // Only a session with live remote media makes the button visible (0 is View.VISIBLE) with
        // the connected icon; otherwise the button keeps its layout visibility.
        if (sessionManager != null && this.mCastSession != null && this.mCastSession.getRemoteMediaClient() != null && this.mCastSession.getRemoteMediaClient().hasMediaSession()) {
            this.mMediaRouteButton.setVisibility(0);
            this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cast_connected_grey_36dp));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (NewsApplication.isPlayUpdated() && this.mSessionManager != null) {
            this.mSessionManager.removeSessionManagerListener(this.mSessionManagerListener);
        }
        // getCastSession reads the session again on demand, so clearing it here keeps a paused
        // screen from holding it.
        this.mCastSession = null;
        NetworkChangedReceiver networkChangedReceiver = this.networkChangedReceiver;
        if (networkChangedReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; the catch only logs
                // that.
                unregisterReceiver(networkChangedReceiver);
            } catch (Exception exc) {
                Log.e("Receiver not Registered", exc.toString());
            }
        }
    }

    @Override
    public CastSession getCastSession() {
        SessionManager sessionManager = this.mSessionManager;
        if (sessionManager != null) {
            // With a manager the cache is refreshed on each call; without one the cached value is
            // returned, which is null after onPause.
            this.mCastSession = sessionManager.getCurrentCastSession();
        }
        return this.mCastSession;
    }

    /**
     * Runs on session start and resume; the item comes from NewsApplication at connect time, not
     * from this screen.
     */
    public void onApplicationConnected(Session session) {
        if (this.mSessionManager != null) {
            this.mCastSession = this.mSessionManager.getCurrentCastSession();
            this.currentNewsItem = NewsApplication.getCurrentNewsItem();
            if (this.currentNewsItem != null) {
                // Passes this activity as the CastCallback that receives the caption result.
                CaptionFileBuilder.retrieveCaptionFile(this.currentNewsItem, this);
                try {
                    // Analytics failures are logged and do not stop the cast flow.
                    FirebaseAnalyticUtil.Companion.setFirebaseValue(this, "interactionEvent", "interactionType", "Cast Successful");
                } catch (Exception exc) {
                    Log.e("Firebase Analytics Error", exc.toString());
                }
            }
        }
    }

    @Override
    public void setCaptionFile(CaptionFile captionFile) {
        // currentNewsItem is set only in onApplicationConnected, so this does nothing until a
        // session has started or resumed; media info is built from that stored item.
        if (this.currentNewsItem != null) {
            CastUtil.buildMediaInfo(this.currentNewsItem);
        }
    }

    private void resetCastButtonIfDisconnected() {
        // Chooses the connected or idle 36 dp icon from CastUtil's cast check, so a screen resumed
        // after a disconnect stops showing the connected state.
        if (CastUtil.checkForCast(this)) {
            this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cast_connected_grey_36dp));
        } else {
            this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cast_grey_36dp));
        }
    }

    private class SessionManagerListenerImpl implements SessionManagerListener {
        private SessionManagerListenerImpl() {
        }

        @Override
        public void onSessionStarting(Session session) {
        }

        @Override
        public void onSessionStarted(Session session, String sessionId) {
            BaseCastActivity.this.onApplicationConnected(session);
            BaseCastActivity.this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(BaseCastActivity.this, R.drawable.ic_cast_connected_grey_36dp));
        }

        @Override
        public void onSessionStartFailed(Session session, int errorCode) {
        }

        @Override
        public void onSessionEnding(Session session) {
            // Ending and ended both switch to the light grey 24 dp icon, while started and
            // resuming use the connected 36 dp icon.
            BaseCastActivity.this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(BaseCastActivity.this, R.drawable.ic_cast_light_grey_24dp));
        }

        @Override
        public void onSessionEnded(Session session, int error) {
            BaseCastActivity.this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(BaseCastActivity.this, R.drawable.ic_cast_light_grey_24dp));
        }

        @Override
        public void onSessionResuming(Session session, String sessionId) {
            BaseCastActivity.this.mMediaRouteButton.setRemoteIndicatorDrawable(ContextCompat.getDrawable(BaseCastActivity.this, R.drawable.ic_cast_connected_grey_36dp));
        }

        @Override
        public void onSessionResumed(Session session, boolean wasSuspended) {
            // No icon is set here; onSessionResuming has already set the connected one.
            BaseCastActivity.this.onApplicationConnected(session);
        }

        @Override
        public void onSessionResumeFailed(Session session, int errorCode) {
        }

        @Override
        public void onSessionSuspended(Session session, int reason) {
        }
    }

    public class NetworkChangedReceiver extends BroadcastReceiver {
        public NetworkChangedReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Trace: offline gives "Please check Network Connection" and sets the flag false; the
            // next online broadcast gives "Network Connected" and sets it true, and later online
            // broadcasts stay silent. Each offline broadcast warns again.
            if (!NetworkUtil.getConnectivityStatus(context)) {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(BaseCastActivity.this, "Please check Network Connection", 1).show();
                BaseCastActivity.this.network_connected = false;
            } else if (!BaseCastActivity.this.network_connected) {
                Toast.makeText(BaseCastActivity.this, "Network Connected", 1).show();
                BaseCastActivity.this.network_connected = true;
            }
        }
    }
}
