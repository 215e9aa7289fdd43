/*
 * Posts a "Prayer Reminder" notification each time its broadcast arrives. onReceive hands a fixed
 * message to createNotification, which looks up the notification manager, creates the channel on
 * Android 8.0 and later if it is missing, builds a notification that opens MainComposeActivity
 * when tapped, and posts it. Both branches build the same notification, except that the
 * older-Android branch sets the priority itself.
 */
package com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity;
import com.melmetor.cbnnews.app.android.christian.news.R;

public class PrayerAlarmNotificationReceiver extends BroadcastReceiver {
    public static int DAILY_REMINDER_REQUEST_CODE = 101010;
    /**
     * Must match the channel created in createNotification, or Android 8.0 and later will not show
     * the notification.
     */
    public static String PRAYER_NOTIFICATION_CHANNEL_ID = "prayer_channel_id_01";

    /**
     * Fetched on the first createNotification call and reused by later calls on this instance.
     */
    private NotificationManager notifManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = "Prayer Reminder";

        createNotification(message, context);
    }

    public void createNotification(String aMessage, Context aContext) {
        String NOTIFICATION_CHANNEL_ID = PRAYER_NOTIFICATION_CHANNEL_ID;
        String NOTIFICATION_CHANNEL_NAME = "Notification Channel Title";
        // The id is constant, so each new reminder replaces one that is still showing rather than
        // stacking.
        final int NOTIFICATION_ID = 0;
        Intent intent;
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;
        if (notifManager == null) {
            notifManager = (NotificationManager) aContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            // The channel is created only when absent, and Android keeps an existing channel's
            // importance and vibration, so edits here won't reach devices that already have it.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
                notificationChannel.enableVibration(true);
                // Alternating off and on milliseconds, starting with a pause: wait 100, vibrate
                // 200, wait 300, vibrate 400, and so on.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(aContext, NOTIFICATION_CHANNEL_ID);
            intent = new Intent(aContext, MainComposeActivity.class);
            // Together these flags bring an existing MainComposeActivity forward and close the
            // activities above it, instead of launching another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(aContext, 0, intent, 0);
            builder.setContentTitle(aMessage)                            // required
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)   // required
                    .setContentText(aContext.getString(R.string.app_name))  // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            builder = new NotificationCompat.Builder(aContext, NOTIFICATION_CHANNEL_ID);
            intent = new Intent(aContext, MainComposeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(aContext, 0, intent, 0);
            builder.setContentTitle(aMessage)                            // required
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)   // required
                    .setContentText(aContext.getString(R.string.app_name))  // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(aMessage)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notification = builder.build();
        notifManager.notify(NOTIFICATION_ID, notification);
    }
}
