/*
 * Receives Firebase Cloud Messaging callbacks and forwards incoming messages and refreshed device
 * tokens to the Iterable SDK's static handlers, which do the actual processing. After forwarding a
 * message, it logs that message's data keys. Its static strings hold a notification channel's id,
 * reason text and description, which other code reads through the getters.
 */
package com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableFirebaseMessagingService;

public class CBNFirebaseMessagingService extends FirebaseMessagingService {
    static String reason = "CBN News Notifications";
    static String channelId ="channel1";
    static String description = "Used to Receive Notifications From CBN News";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // route this to the Iterable SDK
        IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage);

        // Only the payload's keys are logged, at error level, and their values are left out.
        Log.e("Message",remoteMessage.getData().keySet().toString());
    }

    @Override
    public void onNewToken(String s) {
        // route this to the Iterable SDK
        IterableFirebaseMessagingService.handleTokenRefresh(s);
    }

    public static String getReason() {
        return reason;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getDescription() {
        return description;
    }
}
