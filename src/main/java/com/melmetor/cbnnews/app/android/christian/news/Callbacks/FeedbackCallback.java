/*
 * Passes a feedback request's response text back to the implementer.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface FeedbackCallback {
    void showResponse(String responseString);
}
