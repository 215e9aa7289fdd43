/*
 * Switch callback that saves the new prayer preference, copies it into the shared prayerOn state
 * and records a sub-menu event.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import androidx.compose.runtime.MutableState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil

internal class BottomBarPrayerToggle(
    private val context: Context,
    private val prayerOn: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // This runs before the state update so the save receives both the new value and the
        // previous one. Reversing the order would pass the same value twice.
        PrayerUtil.savePrayerOnOfPreference(context, value, prayerOn.value, "Tab_Bar")
        prayerOn.value = value
        FirebaseAnalyticUtil.onTrackSubMenuEvent(
            context,
            "Options",
            "Prayer Toggle"
        )
    }
}
