/*
 * Menu action that opens the donation page through GeneralUtil.openWebsite. It then makes three
 * analytics calls: a sub-menu event, a CTA event tagged with the current screen, and a screen
 * name.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.Context
import android.util.Log
import androidx.compose.runtime.State
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens

internal class BottomBarSupportAction(
    private val context: Context,
    private val currentRoute: State<String>
) : () -> Unit {
    override fun invoke() {
        val link = "https://www.giving.example/giving/general/donate.aspx?so=app&cpid=app-menu-android&mot=044752"
        // This call sits outside the try, so the page opens before any tracking runs and only
        // analytics failures are caught below.
        GeneralUtil.openWebsite(link, context)

        // An exception from any of the three tracking calls is logged and swallowed, so a tracking
        // failure never undoes or blocks the page that was already opened.
        try {
            FirebaseAnalyticUtil.onTrackSubMenuEvent(
                context,
                "Options",
                "Support Acme Media"
            )
            // Only an exact match on the news route yields "News Feed"; any other route value
            // yields "Watch".
            val route = if (currentRoute.value == Screens.NewsComposable.route) "News Feed" else "Watch"
            FirebaseAnalyticUtil.onTrackCTAEvent(
                context, CTAMetadata(
                    "options_menu_donate",
                    "Support Acme Media",
                    "button",
                    "News Feed",
                    route,
                    "Options Menu"
                )
            )
            FirebaseAnalyticUtil.setFirebaseScreenName(
                context,
                "Options",
                "Options",
                "Support Acme Media",
                null
            )
        } catch (e: Exception) {
            Log.e(e.toString(), "Firebase Analytic Exception")
        }
    }
}
