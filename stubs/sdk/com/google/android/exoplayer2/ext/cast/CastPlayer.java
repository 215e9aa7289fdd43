package com.google.android.exoplayer2.ext.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in for ExoPlayer's extension-cast CastPlayer (not served here), with the members the app
 * calls: the playback position of the receiver of the CastContext's current cast session.
 */
public class CastPlayer {
    private final CastContext castContext;
    private boolean released;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
    }

    /** The receiver's position in milliseconds; 0 with no cast session or once released. */
    public long getCurrentPosition() {
        CastSession session = released ? null : castContext.getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        return client == null ? 0 : client.getApproximateStreamPosition();
    }

    public void release() {
        released = true;
    }
}
