/*
 * Logs the data URI of each broadcast it receives at error level under the "AppBoy" tag, and does
 * nothing else with the intent.
 */
package com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppboyBroadcastReceiver extends BroadcastReceiver {
  public static final String FROM_PUSH = "FROM_PUSH";

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.e("AppBoy",intent.getData().toString());
  }
}
