/*
 * Checks that PrayerPointsAdapter builds one row per prayer text and pairs each text with the
 * scripture at the same index, shown as the verse followed by its text. It also checks that the
 * adapter reports no items once the text list is null. The story is parsed into NewsItem with Gson
 * and laid out through ScheduleAdapterTest.showList, so the rows come from a real RecyclerView
 * layout pass.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrayerPointsAdapterTest {

    @Test
    fun eachPrayerIsShownWithItsScripture() {
        // A story of the feed with its prayer points, parsed as Retrofit's Gson converter does.
        val story = Gson().fromJson(
            """{"nodeId":"1","title":"Flood relief","prayerPoints":{
                "text":["Pray for the families.","Pray for the rescuers."],
                "scripture":[{"verse":"Psalm 46:1","verseText":"God is our refuge and strength."},
                             {"verse":"Isaiah 41:10","verseText":"Do not fear, for I am with you."}]}}""",
            NewsItem::class.java
        )
        // The theme wrapper makes the inflated rows resolve their attributes against the app's
        // theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = PrayerPointsAdapter(context, story.prayerPoints)
        val rows = ScheduleAdapterTest.showList(context, adapter)

        assertEquals(2, rows.size)
        // The second row is checked so that pairing by index is shown, not just the first entry.
        val row = rows[1]
        assertEquals("Pray for the rescuers.", row.findViewById<TextView>(R.id.tv_prayer_text).text.toString())
        assertEquals("Isaiah 41:10 Do not fear, for I am with you.",
            row.findViewById<TextView>(R.id.tv_prayer_verse).text.toString())
        // A story whose prayer points carry no texts has no rows.
        story.prayerPoints.text = null
        // This holds only if the adapter reads text from the prayer points when counting, rather
        // than from a copy taken at construction.
        assertEquals(0, adapter.itemCount)
    }
}
