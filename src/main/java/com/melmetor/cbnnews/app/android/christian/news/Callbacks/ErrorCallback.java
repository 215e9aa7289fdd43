/*
 * Single-method callback that asks the implementer to retry through tryAgain.
 */
package com.melmetor.cbnnews.app.android.christian.news.Callbacks;

public interface ErrorCallback {
    void tryAgain();
}
