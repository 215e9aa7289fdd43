/*
 * Tells observers whether the device has an internet-capable network, exposed as LiveData. While
 * there are active observers, a ConnectivityManager callback watches networks with the INTERNET
 * capability. Each available network with a listed transport is added to validNetworks, and each
 * lost network is removed. After either change, the value is posted as whether the set is
 * non-empty. When the last observer leaves, the callback is unregistered and the set cleared, and
 * the value stays null until the first post.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import androidx.lifecycle.LiveData

import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityStatus(context: Context) : LiveData<Boolean?>() {
    private val cm: ConnectivityManager
    private lateinit var networkCallback: NetworkCallback
    /**
     * Holds the networks currently counted as connected. It is guarded by
     * synchronized(validNetworks) because onAvailable updates it from an IO coroutine while onLost
     * runs on the callback thread.
     */
    private val validNetworks: MutableSet<Network> = HashSet()
    /**
     * Uses postValue because callers run off the main thread. The posted value is true exactly
     * when at least one network is tracked.
     */
    private fun checkValidNetworks() {
        postValue(validNetworks.size > 0)
    }

    /**
     * LiveData calls this when active observers go from zero to one. A fresh callback is built
     * each time because onInactive unregistered the previous one.
     */
    override fun onActive() {
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Clearing the set stops stale networks from counting after reactivation, since the system
     * reports current networks again through onAvailable. Exceptions from unregistering are only
     * logged.
     */
    override fun onInactive() {
        try {
            cm.unregisterNetworkCallback(networkCallback)
            synchronized(validNetworks) { validNetworks.clear() }
        } catch (e: Exception) {
            Log.e("ConnectivityStatus[onInactive]", e.localizedMessage ?: "Unknown error")
        }
    }

    private fun createNetworkCallback(): NetworkCallback {
        return object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d("CT-STATS", "onAvailable: $network")
                // When the capabilities are null or lack INTERNET, nothing is posted or tracked.
                val networkCapabilities = cm.getNetworkCapabilities(network)
                val hasNetworkConnection =
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                Log.d("CT-STATS", "onAvailable: $network, $hasNetworkConnection")
                if (networkCapabilities != null && hasNetworkConnection == true) {
                    // The transport checks run in a coroutine on the IO dispatcher, so the set
                    // update may land after this callback returns.
                    CoroutineScope(Dispatchers.IO).launch {
                        var tracked = true
                        // Transports are checked in this fixed order, and a network with several
                        // transports is logged under the first one that matches.
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_VPN")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_BLUETOOTH")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI_AWARE")
                            postValue(true)
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)
                        ) {
                            Log.i("Internet", "NetworkCapabilities.TRANSPORT_LOWPAN")
                            postValue(true)
                        } else {
                            tracked = false
                            postValue(false)
                        }
                        if (tracked) {
                            synchronized(validNetworks) {
                                validNetworks.add(network)
                                checkValidNetworks()
                            }
                        }
                    }
                }
            }

            /**
             * Removing a network that was never tracked leaves the set unchanged. The value is
             * then recomputed from what remains, so losing Wi-Fi while cellular is tracked still
             * posts true.
             */
            override fun onLost(network: Network) {
                Log.d("CT-STATS", "onLost: $network")
                synchronized(validNetworks) {
                    validNetworks.remove(network)
                    checkValidNetworks()
                }
            }
        }
    }

    /**
     * The ConnectivityManager is fetched once from the supplied context and reused for every
     * registration.
     */
    init {
        cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
