/*
 * Receives an ad request's result: the ad string or an error message.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface AdCallback {
    void populateAdFile(String ad);
    void showAdRequestError(String errorMessage);
}
