package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface UICallbacks
{
    void hideBottomToolNav(boolean hide);
    void resize();
    void moveLiveScheduleLandscape(boolean isLandscape);
    void hideToolBars(boolean hideToolBar);
    void showTabletFullScreenLive(boolean showTabletFullScreen);
    //This is used to check if all the players have been stopped or removed
    boolean stopPlayers();
    void closePlayer();
    /**
     * isLiveEvent tells the implementer whether the fullscreen content is a live event.
     */
    void showTabletFullScreen(boolean show, boolean isLiveEvent);
}
