/*
 * Player UI hooks for removing the player or ad layer, toggling captions, play/pause and spinner,
 * and reporting the ad's pause state.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface ExoCallbacks {
    void removePlayer();
    void setCaptionIcon(boolean isVisible);
    void removeAdLayer();
    void showPlayPause(boolean isPause);
    void flipAdPlayPause();
    boolean getIsAdPaused();
    void showLiveEventCompleteOverlay(boolean show);
    void showSpinner(boolean show);
}
