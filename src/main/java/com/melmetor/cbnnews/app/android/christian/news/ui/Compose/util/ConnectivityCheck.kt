package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State lives in the companion, so each addConnectivityListener call replaces the previous
 * listener for the whole process.
 */
class ConnectivityCheck {
    companion object {
        private var listener: ((Boolean) -> Unit)? = null
        var isConnected = false
        var isProcessing = false

        fun addConnectivityListener(
            context: Context,
            listener: (Boolean) -> Unit
        ) {
            // The box lets the callback unregister itself in onLost, because the callback exists
            // before any reference to it does.
            val networkCallback = Ref.ObjectRef<ConnectivityManager.NetworkCallback?>()
            ConnectivityCheck.listener = listener
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkCallback.element = createNetworkCallback(cm, networkCallback)
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val requestBuilder = builder.build()
            networkCallback.element?.let { cm.registerNetworkCallback(requestBuilder, it) }
            // Reports false at once only if no network is confirmed or being checked. onAvailable
            // arrives later, so a fresh start usually reports false first and then true.
            if(!isConnected && !isProcessing){
                listener(false)
            }
        }

        private fun createNetworkCallback(
            cm: ConnectivityManager,
            networkCallback: Ref.ObjectRef<ConnectivityManager.NetworkCallback?>,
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
                // Networks without the internet capability are ignored: no listener call and no
                // flag change.
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                    // Set before the coroutine starts, so a listener added meanwhile skips the
                    // initial false.
                    isProcessing = true
                     // The listener is invoked on an IO worker thread, not the main thread.
                     CoroutineScope(Dispatchers.IO).launch {
                     if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                         Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                         // The listener runs before isConnected is set, so it still reads the old
                         // value.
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
                         // Any other transport counts as offline.
                         Log.i("Internet","Nothing")
                         listener?.invoke(false)
                         isConnected = false
                     }
                     }
                }
            }

            override fun onLost(network: Network) {
                Log.d("CT-STATS", "onLost: $network")
                // After the first loss the callback is unregistered, so no further onAvailable
                // arrives until addConnectivityListener is called again.
                val networkCallbackTemp = networkCallback.element
                if (networkCallbackTemp != null) {
                    try {
                        // The callback is dropped once the network is lost
                        cm.unregisterNetworkCallback(networkCallbackTemp)
                        networkCallback.element = null
                    } catch (e: Exception) {
                        Log.e("Error", e.localizedMessage ?: "Unknown error")
                    }
                }
                // Loss clears the flags but never notifies the listener.
                isProcessing = false
                isConnected = false
            }

        }
    }
}
