/*
 * Remembers, in one private preference file, when a live-event alert was last dismissed and which
 * alert ID was last seen, so callers can decide whether to show an alert again. The save methods
 * write with commit, which blocks until the value is stored, and log any exception instead of
 * throwing. The read methods fall back to defaults when nothing has been saved. The dismissal time
 * is written by saveAlertTimeClosed and read by both getAlertTimeClosed and
 * getAlertTimeClosedWithin24Hours.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AlertPreferenceUtil {
    private static final String NEW_USER_PREFS = "NEW_USER_PREFS";
    private static final String PREF_USER_EMAIL = "PREF_USER_EMAIL";
    private static final String PREF_DATE_LAST_OPENED = "PREF_DATE_LAST_OPENED";
    private static final String PREF_USER_PROFILE_IMAGE_STRING = "PREF_USER_PROFILE_IMAGE_STRING";
    private static final String PREF_CODE_KEY = "1111010";
    private static final String PREF_CODE_TIMES_OPENED = "PREF_CODE_TIMES_OPENED";
    private static final String PREF_CODE_CONTACT_ID = "PREF_CODE_CONTACT_ID";
    private static final String PREF_CODE_ALERT_ID_VIEWED = "PREF_CODE_ALERT_ID_VIEWED";
    private static final String PREF_CODE_ALERT_CLOSE_TIME = "PREF_CODE_ALERT_CLOSE_TIME";
    private static final String PREF_AUTH_TOKEN = "PREF_AUTH_TOKEN";
    private static final String PREF_USER_PREFERENCES_TOKEN = "PREF_USER_PREFERENCES_TOKEN";
    private static final int DOESNT_EXIST = -1;
    private static final int PREF_CODE = 123456;
    public static final int SHARE_CODE = 56789;
    private static final String USER_PREFERENCES = "1122334";

    /**
     * Stores the current wall-clock time in epoch milliseconds under the close-time key, replacing
     * any earlier value.
     */
    public static void saveAlertTimeClosed(Context context){
        try {
            long clickTime = System.currentTimeMillis();
            SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(PREF_CODE_ALERT_CLOSE_TIME, clickTime);
            edit.commit();
        } catch (Exception excep) {
            Log.e("Time Alert Closed Excep", excep.toString());
        }
    }

    /**
     * gets last time the alert was closed in milliseconds
     */
    public static long getAlertTimeClosed(Context context) {
        // Yields 0 when no dismissal has been saved yet, so callers can tell "never closed" from a
        // real time.
        long restoredTime = 0;
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        restoredTime = prefs.getLong(PREF_CODE_ALERT_CLOSE_TIME, 0);
        return restoredTime;
    }

    /**
     * Returns true once at least 24 hours have passed since the stored dismissal. If the alert was
     * closed 3 hours ago, the difference is 10,800,000 ms, which is below 86,400,000, so the
     * result is false. If nothing was saved, the default of one day makes the difference now minus
     * 86,400,000 ms, far above the limit, so the result is true.
     */
    public static boolean getAlertTimeClosedWithin24Hours(Context context) {
        boolean limitPassed = false;
        long currentClickTime = System.currentTimeMillis();
        long storedClickTime = 0;
        // 3,600,000 ms per hour times 24 gives 86,400,000, well inside int range, so this int
        // multiplication does not overflow before widening.
        long hours24InMillis = 3600000 * 24;
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        storedClickTime = prefs.getLong(PREF_CODE_ALERT_CLOSE_TIME, hours24InMillis);

        long timeSinceLastClickDiff = currentClickTime - storedClickTime;
        if (timeSinceLastClickDiff >= hours24InMillis) {
            limitPassed = true;
        }else if (timeSinceLastClickDiff < hours24InMillis) {
            limitPassed = false;
        }

        return limitPassed;
    }

    /**
     * Only one ID is kept. Each save replaces the previous one, so getAlertAlreadyViewed matches
     * only the most recently saved alert.
     */
    public static void saveAlertAlreadyViewed(Context context, String liveEventID){
        try {

            SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(PREF_CODE_ALERT_ID_VIEWED, liveEventID);
            edit.commit();
        } catch (Exception excep) {
            Log.e("Time Alert Closed Excep", excep.toString());
        }
    }

    /**
     * gets if we have already viewed the current alert or not
     * @return  true if we have viewed the alert already
     */
    public static boolean getAlertAlreadyViewed(Context context, String newAlertID) {

        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        // "." is the default when no ID was saved, so any other alert ID counts as not yet viewed.
        // A null newAlertID also yields false.
        String restoredAlertID = prefs.getString(PREF_CODE_ALERT_ID_VIEWED, ".");

        if (restoredAlertID != null && newAlertID != null && restoredAlertID.equals(newAlertID)) {
            return true;
        }
            return false;
    }

}
