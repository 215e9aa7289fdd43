package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer SDK's optional licence-verification module (not served here), which
 * the SDK calls when it logs an event: a licence check that always refuses, reported to the
 * listener as a failure.
 */
public class AppsFlyerLVL {

    /** Receives the outcome of a licence check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence check refused: no licensing service"));
    }
}
