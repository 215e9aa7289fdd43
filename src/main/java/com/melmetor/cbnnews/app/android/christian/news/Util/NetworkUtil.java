/*
 * Reports whether the device's active network offers Wi-Fi or cellular transport, using
 * ConnectivityManager and NetworkCapabilities.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtil {

    public static final int NETWORK_STAUS_WIFI = 1;
    public static final int NETWORK_STATUS_MOBILE = 2;
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;

    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    /**
     * Returns true only when an active network exists and its capabilities include cellular or
     * Wi-Fi transport. A missing service, no active network, missing capabilities, or another
     * transport such as Ethernet all give false. It checks transport only, not whether the network
     * reaches the internet.
     */
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean connectedStatus = false;
        if (connectivityManager != null) {

            Network n = connectivityManager.getActiveNetwork();
            if (n != null) {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);
                connectedStatus = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            }
        }

        return connectedStatus;
    }
}
