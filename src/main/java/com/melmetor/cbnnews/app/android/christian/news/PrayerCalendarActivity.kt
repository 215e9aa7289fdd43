/*
 * Loads the user's prayer months once in onCreate, then feeds them to a month pager and to a list
 * of every prayer day. The two adapters call back through PrayerCalendarCallback. Choosing a day
 * swaps the list for that day alone, tapping a story opens it, and the pager and adapters keep the
 * month header current through setMonthName.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.PrayerCalendarCallback
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.DBCalendarPagerAdapter
import com.melmetor.cbnnews.app.android.christian.news.ui.Adapters.PrayerRVListAdapter
import java.util.Calendar

/**
 * The prayer calendar: the user's months with their days marked, and below them the stories
 * prayed for, all days or the day chosen in the calendar. A story opens in the story screen.
 */
class PrayerCalendarActivity : AppCompatActivity(), PrayerCalendarCallback {
    /**
     * lateinit: both views are found in onCreate before any adapter can call back, and the
     * callbacks use them.
     */
    private lateinit var monthName: TextView
    private lateinit var prayerDays: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prayer_calendar)
        monthName = findViewById(R.id.tv_month_name)
        prayerDays = findViewById(R.id.rv_prayer_days)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }

        val months = PrayerUtil.getPrayerMonthsFromDB(this, GeneralUtil.getUserID(this))
        val calendarAdapter = DBCalendarPagerAdapter(this, this,
            resources.getDimensionPixelSize(R.dimen.prayer_calendar_height), months)
        val pager = findViewById<ViewPager>(R.id.vp_prayer_calendar)
        pager.adapter = calendarAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the header in step with the page after each swipe.
            override fun onPageSelected(position: Int) = setMonthName(calendarAdapter.getMonthName(position))
        })
        // Opens on the current month
        val now = Calendar.getInstance()
        // Gives -1 when the current month has no entry. For example, with months January, February
        // and March and today in March, it gives 2.
        val current = months.indexOfFirst { it.year == now.get(Calendar.YEAR) && it.month == now.get(Calendar.MONTH) }
        // A value of 0 is already the pager's first page, and -1 leaves the pager on that first
        // page.
        if (current > 0) pager.currentItem = current
        // With no months the header is left as the layout sets it.
        if (months.isNotEmpty()) setMonthName(calendarAdapter.getMonthName(pager.currentItem))

        prayerDays.layoutManager = LinearLayoutManager(this)
        prayerDays.adapter = PrayerRVListAdapter(this, this, PrayerUtil.getPrayerDayList(months))
    }

    override fun showPrayerOnList(prayerDay: PrayerDay) {
        // A new adapter holding one day makes the list show only that day and resets its scroll
        // position.
        prayerDays.adapter = PrayerRVListAdapter(this, this, arrayListOf(prayerDay))
    }

    override fun prayerArticleClicked(articleClicked: Prayer) {
        PrayerUtil.showStory(articleClicked.newsItem, this)
    }

    override fun setMonthName(monthName: String) {
        this.monthName.text = monthName
    }
}
