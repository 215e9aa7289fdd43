/*
 * Tracks internet reachability through one ConnectivityManager callback held in the companion and
 * forwards changes to a single stored listener. addConnectivityListener swaps the listener,
 * unregisters any earlier callback and registers a new one for internet-capable networks. It
 * reports false at once when no connection is known and none is being processed. The callback's
 * onAvailable reports true for cellular, Wi-Fi, ethernet or VPN transports and false otherwise.
 * onLost reports false only when no other internet network remains. The flags are plain vars
 * written from the callback and from IO coroutines.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityCheck {
    companion object {
        /**
         * Only the latest listener is kept, and callbacks read it when they notify, so a replaced
         * listener gets no further updates.
         */
        private var listener: ((Boolean) -> Unit)? = null
        /**
         * Kept so the next registration can unregister it, which keeps at most one callback from
         * this class registered.
         */
        private var registeredCallback: ConnectivityManager.NetworkCallback? = null
        /**
         * Set by the transport checks in onAvailable, cleared in onLost.
         */
        var isConnected = false
        /**
         * True from the first internet-capable onAvailable until onLost finds no other network.
         */
        var isProcessing = false

        fun addConnectivityListener(
            context: Context,
            listener: (Boolean) -> Unit
        ) {
            // The listener is swapped before registering, so the new callback's first notification
            // reaches the new listener.
            ConnectivityCheck.listener = listener
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A failure to unregister is logged and ignored, so registration still goes ahead.
            registeredCallback?.let {
                try {
                    cm.unregisterNetworkCallback(it)
                } catch (e: Exception) {
                    Log.e("Error", e.localizedMessage ?: "Unknown error")
                }
            }
            // Cleared first, so if registration below throws, no already-unregistered callback
            // stays stored.
            registeredCallback = null
            val networkCallback = createNetworkCallback(cm)
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val requestBuilder = builder.build()
            cm.registerNetworkCallback(requestBuilder, networkCallback)
            registeredCallback = networkCallback
            // On the first call both flags are false, so the listener gets false at once. After
            // any onAvailable has set isProcessing, later calls stay silent and leave the state to
            // the new callback.
            if(!isConnected && !isProcessing){
                listener(false)
            }
        }

        private fun createNetworkCallback(
            cm: ConnectivityManager,
        ): ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d("CT-STATS", "onAvailable: $network")
                val networkCapabilities = cm.getNetworkCapabilities(network)
                Log.d(
                    "CT-STATS",
                    "onAvailable: $network, ${
                        networkCapabilities?.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        )
                    }"
                )
                // A null capabilities object or a network without internet is ignored entirely.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                    // Set before the coroutine starts, so a concurrent addConnectivityListener
                    // skips its false report.
                    isProcessing = true
                     // A new unscoped coroutine per event means the listener runs on an IO thread,
                     // not the caller's thread.
                     CoroutineScope(Dispatchers.IO).launch {
                     // Transports are checked in order and the first match wins; the listener runs
                     // before isConnected is updated.
                     if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                         Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                         listener?.invoke(true)
                         isConnected = true
                     } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                         Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                         listener?.invoke(true)
                         isConnected = true
                     } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                         Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                         listener?.invoke(true)
                         isConnected = true
                     } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                         Log.i("Internet", "NetworkCapabilities.TRANSPORT_VPN")
                         listener?.invoke(true)
                         isConnected = true
                     } else {
                         // Any other transport reports false even though the network has internet
                         // capability.
                         Log.i("Internet","Nothing")
                         listener?.invoke(false)
                         isConnected = false
                     }
                     }
                }
            }

            override fun onLost(network: Network) {
                Log.d("CT-STATS", "onLost: $network")
                // The callback stays registered, so a later onAvailable still reports reconnection.
                val stillOnline = cm.allNetworks.any {
                    it != network && cm.getNetworkCapabilities(it)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                // Loss clears the flags and notifies the listener only if no other network remains.
                if (!stillOnline) {
                    isProcessing = false
                    isConnected = false
                    // Unlike onAvailable, this notifies directly on the callback's thread.
                    listener?.invoke(false)
                }
            }

        }
    }
}
