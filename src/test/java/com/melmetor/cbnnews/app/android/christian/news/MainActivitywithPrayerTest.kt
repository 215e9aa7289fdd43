package com.melmetor.cbnnews.app.android.christian.news

import android.view.View
import android.widget.TextView
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.PlayerFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older main screen: the feed's headlines in its news list, and its live page. */
@RunWith(RobolectricTestRunner::class)
class MainActivitywithPrayerTest {
    @Before
    fun standIn() = StandIn.ensure()

    @Test
    fun showsTheHeadlinesAndItsLivePagePlaysTheChannel() {
        val activity = start(MainActivitywithPrayer::class.java)
        // the feed it asks for has arrived (its loader gone), as that rebuilds the lists and the section picker
        until(activity, "the feed's headlines in the news list") {
            activity.findViewById<View>(R.id.fl_loading).visibility == View.GONE &&
                views(activity.findViewById(R.id.home_item_list)).any { it is TextView && it.text.contains("Flood waters rise along the river as towns open shelters") }
        }
        // the watch page, then its section picker, whose first entry is the live page
        activity.findViewById<View>(R.id.tv_currentRightVideo).performClick()
        activity.findViewById<View>(R.id.tv_current_section_title).performClick()
        await(activity, activity.getString(R.string.live))
        val live = views(activity.findViewById(R.id.rv_section_list)).filterIsInstance<TextView>()
            .first { it.text == activity.getString(R.string.live) }
        generateSequence(live as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        until(activity, "the old player on the live page") {
            activity.supportFragmentManager.findFragmentById(R.id.ll_live_player_parent) is PlayerFragment
        }
        until(activity, "the live channel's playlist fetched") { StandIn.served("/Feeds/Video/BC/M3U8.aspx") > 0 }
    }
}
