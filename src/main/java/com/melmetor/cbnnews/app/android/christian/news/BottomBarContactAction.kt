/*
 * Menu action that starts ContactActivity and then records an "Options"/"Contact" sub-menu event.
 * Because it is a () -> Unit, an instance can be passed straight in as a click callback.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.content.Intent
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil

internal class BottomBarContactAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, ContactActivity::class.java)
        context.startActivity(intent)
        FirebaseAnalyticUtil.onTrackSubMenuEvent(
            context,
            "Options",
            "Contact"
        )
    }
}
