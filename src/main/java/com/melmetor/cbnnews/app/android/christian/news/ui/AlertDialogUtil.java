package com.melmetor.cbnnews.app.android.christian.news.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.ErrorCallback;
import com.melmetor.cbnnews.app.android.christian.news.R;

/**
 * The error dialog of a screen whose data failed to load: the message and a button that asks the
 * screen, through its ErrorCallback, to try again.
 */
public class AlertDialogUtil {

    private final ErrorCallback errorCallback;

    public AlertDialogUtil(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void showErrorAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, (dialog, which) -> errorCallback.tryAgain())
                .show();
    }
}
