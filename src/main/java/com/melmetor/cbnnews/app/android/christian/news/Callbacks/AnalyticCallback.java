package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

/**
 * Callback used to send a playback event to Adobe Analytics.
 */
public interface AnalyticCallback
{
    /**
     * Position and length arrive as strings, like every other argument.
     */
    void sendAdobeAnalyticEvent(String streamId, String feed, String category, String contentPosition, String contentLength, String playbackType);
}
