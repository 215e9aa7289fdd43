/*
 * Menu action that opens a different screen depending on the stored login name. Either branch then
 * records the same "Login/Profile" sub-menu event.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.content.Intent
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil

internal class BottomBarLoginAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val loginName = GeneralUtil.getLoginName(context)
        // A null or empty name counts as logged out, so LoginActivity opens instead of the account
        // screen.
        if (loginName.isNullOrEmpty()) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, AccountDetailsActivity::class.java).apply {
                // NO_HISTORY keeps the account details screen off the back stack once the user
                // leaves it.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            context.startActivity(intent)
        }
        FirebaseAnalyticUtil.onTrackSubMenuEvent(context, "Options", "Login/Profile")
    }
}
