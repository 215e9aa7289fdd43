package com.iterable.iterableapi;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

/**
 * Stand-in for the Iterable SDK's push handling (the SDK is not served here): shows a push message
 * as a notification that opens the app's launcher activity, and hands a new Firebase token to
 * {@link IterableApi}.
 */
public class IterableFirebaseMessagingService {
    static final String CHANNEL_ID = "iterable_push";

    /**
     * Posts a notification with the message's title and body, from its notification part or else
     * its data ("title", "body"). A message with neither is not shown.
     */
    public static void handleMessageReceived(Context context, RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : message.getData().get("title");
        String body = notification != null ? notification.getBody() : message.getData().get("body");
        if (title == null && body == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getApplicationInfo().loadLabel(context.getPackageManager())).build());
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(Objects.hashCode(message.getMessageId()), builder.build());
    }

    /** Keeps the device's new push token. */
    public static void handleTokenRefresh(String token) {
        IterableApi.getInstance().setDeviceToken(token);
    }
}
