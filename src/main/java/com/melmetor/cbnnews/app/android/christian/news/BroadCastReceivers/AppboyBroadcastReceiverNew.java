/*
 * Works like the sibling receiver: it writes the received intent's data URI to the error log under
 * the "AppBoy" tag and takes no other action.
 */
package com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppboyBroadcastReceiverNew extends BroadcastReceiver {
  public static final String FROM_PUSH = "FROM_PUSH";

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.e("AppBoy",intent.getData().toString());
  }
}
