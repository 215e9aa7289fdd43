/*
 * Checks how ScheduleAdapter renders the live schedule. Each row shows the show name with a date
 * and a formatted start time. Rows that have a start time alternate between a dark and a light
 * background, and a row without one stays blank. The schedule is parsed with Gson into a typed
 * list. The companion's showList lays the adapter out in a real RecyclerView so the bound rows can
 * be read.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Adapters

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem
import com.melmetor.cbnnews.app.android.christian.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScheduleAdapterTest {

    @Test
    fun scheduleRowsShowTimeAndShowOnAlternatingBackgrounds() {
        // The live schedule as the schedule host sends it, parsed as Retrofit's Gson converter does.
        val json = """[{"showname":"Morning Report","timestamp":1700000000,"showlength":30},
            {"showname":"No Time Given","showlength":30},
            {"showname":"Evening Report","timestamp":1700003600,"showlength":30}]"""
        // The anonymous TypeToken keeps the List's element type at runtime, which Gson needs to
        // build LiveScheduleItem objects rather than maps.
        val schedule: List<LiveScheduleItem> =
            Gson().fromJson(json, object : TypeToken<List<LiveScheduleItem>>() {}.type)
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = ScheduleAdapter(schedule, context)
        val rows = showList(context, adapter)
        assertEquals(3, rows.size)
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        // A row given no background yields null, which the cast to a nullable ColorDrawable
        // allows.
        fun background(row: View) = (row.background as ColorDrawable?)?.color

        // The name text starts with a space and is followed by " - "; only this prefix is checked,
        // because the rest is a formatted date.
        assertTrue(text(rows[0], R.id.tv_showName_and_date).startsWith(" Morning Report - "))
        assertTrue(text(rows[0], R.id.tv_time).isNotEmpty())
        assertEquals(context.getColor(R.color.dark_black_background), background(rows[0]))
        // A row without a start time stays blank and takes no turn in the alternation.
        assertEquals("", text(rows[1], R.id.tv_time))
        assertNull(background(rows[1]))
        // The third row gets the light colour as the second timed row.
        assertEquals(context.getColor(R.color.light_black_background), background(rows[2]))
    }

    companion object {
        /** Lays out a list of the screen's size with the adapter and returns its rows, in order. */
        fun showList(context: Context, adapter: RecyclerView.Adapter<*>): List<View> {
            val list = RecyclerView(context)
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            // Exact 1080 by 1920 measure specs give the list a fixed size, so layout creates views
            // only for the rows that fit that height; a longer list would return fewer rows than
            // items.
            list.measure(
                MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 1920)
            // Children are read by index, which for an unscrolled LinearLayoutManager matches
            // adapter positions starting at 0.
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
    }
}
