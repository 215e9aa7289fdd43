/*
 * Lifecycle observer that keeps two Compose states in step with the host. prayerOn is loaded from
 * preferences on create and reloaded on each resume. isExpanded is set to false on resume and on
 * stop, so the menu always comes back collapsed.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil

class BottomBarLifecycleListener(
    private val context: Context,
    private val prayerOn: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        prayerOn.value = PrayerUtil.getPrayerOnOfPreference(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The value is read again here, not only in onCreate, so a preference saved while the
        // owner was paused shows up on return.
        prayerOn.value = PrayerUtil.getPrayerOnOfPreference(context)
        isExpanded.value = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.e("Activity", "onStop")
        isExpanded.value = false
    }
}
