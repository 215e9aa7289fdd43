/*
 * Menu action that starts SettingsActivityNew, then records an "Options"/"App Info" sub-menu event
 * and sets the analytics screen name. Because it is a () -> Unit, an instance can be passed
 * straight in as a click callback.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.content.Intent
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil

internal class BottomBarAppInfoAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SettingsActivityNew::class.java)
        context.startActivity(intent)
        FirebaseAnalyticUtil.onTrackSubMenuEvent(
            context,
            "Options",
            "App Info"
        )
        FirebaseAnalyticUtil.setFirebaseScreenName(
            context,
            "Settings",
            "Info",
            "Info",
            null
        )
    }
}
