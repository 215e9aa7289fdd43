/*
 * Menu action that starts PrayerSettingsActivity and then records an "Options"/"Prayer Settings"
 * sub-menu event. Because it is a () -> Unit, an instance serves directly as a click callback.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.content.Intent
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil

internal class BottomBarPrayerSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, PrayerSettingsActivity::class.java)
        context.startActivity(intent)
        FirebaseAnalyticUtil.onTrackSubMenuEvent(
            context,
            "Options",
            "Prayer Settings"
        )
    }
}
