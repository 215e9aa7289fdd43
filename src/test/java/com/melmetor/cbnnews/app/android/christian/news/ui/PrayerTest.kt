/*
 * Drives the prayer features under Robolectric by starting activities, clicking their views or
 * Compose semantics nodes, and checking what results: started intents, stored prayers,
 * preferences, scheduled alarms and posted notifications. The prayer database and the saved user
 * belong to the application, not to any activity, so the @Before empties the database for every
 * test. The logIn and prayOn helpers seed that state directly through GeneralUtil and PrayerUtil,
 * skipping the screens. Robolectric's nextStartedActivity and nextStartedActivityForResult remove
 * the intent they return, so each started screen can be read only once and in the order it was
 * started.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.LoginActivity
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerPointsActivity
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.widget.TimePicker
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers.PrayerAlarmNotificationReceiver
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User
import com.melmetor.cbnnews.app.android.christian.news.PrayerCalendarActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerSettingsActivity
import com.melmetor.cbnnews.app.android.christian.news.WhyPrayerActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomCalendarTextView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.Shadows.shadowOf

/** Prayer: pray for a story, the prayer toggle, prayer settings, the calendar, the daily reminder. */
@RunWith(RobolectricTestRunner::class)
class PrayerTest {
    /**
     * The application serves as the Context for the util calls, so tests can seed and read state
     * before any activity exists.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun standIn() {
        StandIn.ensure()
        // the prayer database is one instance for the process; each test starts with it empty
        PrayerUtil.clearPrayerDB(app)
    }

    /**
     * Logs in by saving a user; tests that check the logged-out paths run those checks before
     * calling this.
     */
    private fun logIn() = GeneralUtil.saveUser(app, User().apply { contact_id = "40213377"; display_name = "Ruth Alder" })

    /**
     * A NewsItem with only a node id and a title, which is enough for PrayerUtil to store it and
     * for the calendar to list its title.
     */
    private fun story(nodeId: String, title: String) = NewsItem().apply { setNodeId(nodeId); setTitle(title) }

    /**
     * Stores a prayer for item on day: Calendar.MONTH counts from zero, so a March day passes 2 +
     * 1 = 3. The user id is read at call time, so it depends on whether logIn ran first.
     */
    private fun prayOn(item: NewsItem, day: Calendar) = PrayerUtil.insertPrayerToDB(app, item,
        TimeUtil.getDateFromYearMonthDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)),
        TimeUtil.getMonthDateFromCalendar(day), GeneralUtil.getUserID(app))

    @Test
    fun prayingForAStoryCountsTowardsTheGoalAndNextStoryOpensAnother() {
        val main = start(MainComposeActivity::class.java)
        await(main, "Flood waters rise")
        click(main, "Flood waters rise")
        click(main, "PRAY FOR THIS STORY")
        // The intent that PRAY FOR THIS STORY started for a result; it is reused to start the
        // prayer screen and later to route that screen's result back to main.
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(PrayerPointsActivity::class.java.name, forResult.intent.component?.className)
        // The story travels serialized under NEWS_ITEM_KEY, and its node id shows that the tapped
        // story is the one sent.
        val item = forResult.intent.getSerializableExtra(StoryActivity.NEWS_ITEM_KEY) as NewsItem
        assertEquals("510101", item.nodeId)

        // Starting with the same intent gives the prayer screen the extras the app itself would
        // pass.
        val prayer = start(PrayerPointsActivity::class.java, forResult.intent)
        val texts = screenTexts(prayer.window.decorView)
        assertTrue(texts.any { it.contains("Pray for the safety of families") })
        assertTrue(texts.any { it.contains("God is our refuge") })
        prayer.findViewById<View>(R.id.cv_i_prayed).performClick()
        // Lets the click's work finish before the database is read.
        settle(prayer, null, 3000, 500)
        assertTrue(PrayerUtil.checkIfAlreadyPrayedFor(prayer, item))
        // The goal text is the prayers made today over the daily goal: one prayer against the goal
        // of 3 that applies when none has been set.
        assertEquals("1/3", prayer.findViewById<TextView>(R.id.tv_prayer_daily_goal_top).text.toString())
        // logged out: the login prompt opens the login screen
        prayer.findViewById<View>(R.id.tv_login).performClick()
        // No logIn ran in this test, so the login prompt is active.
        assertEquals(LoginActivity::class.java.name, shadowOf(prayer).nextStartedActivity.component?.className)

        // Next story finishes the prayer screen and puts the following story into its result
        // intent.
        prayer.findViewById<View>(R.id.next_story).performClick()
        assertTrue(prayer.isFinishing)
        val result = shadowOf(prayer).resultIntent
        val next = result.getSerializableExtra(StoryActivity.PASSED_STORY_KEY) as NewsItem
        assertEquals("510201", next.nodeId)
        // Hands that result to main as if the prayer screen had returned, so main should open the
        // next story and load a page whose URL ends with its node id.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, result)
        until(main, "the next story") {
            views(main.window.decorView).filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl?.endsWith("nid=510201") == true }
        }
    }

    @Test
    fun theOptionsSwitchTurnsThePrayBarOff() {
        val main = start(MainComposeActivity::class.java)
        await(main, "Flood waters rise")
        click(main, "OPTIONS")
        await(main, "Prayer Feature On/Off")
        // The prayer switch is the first Compose node that has a toggle state; invoking its
        // OnClick action flips it without needing touch coordinates.
        val switch = nodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        assertFalse(PrayerUtil.getPrayerOnOfPreference(main))
        // The second OPTIONS click leaves the options so that a story can be opened.
        click(main, "OPTIONS")
        click(main, "Flood waters rise")
        until(main, "the story") { views(main.window.decorView).any { it is WebView } }
        settle(main, null, 3000, 500)
        // With the preference off, the opened story shows no pray bar.
        assertTrue(screenTexts(main.window.decorView).none { it.contains("PRAY FOR THIS STORY") })
    }

    @Test
    fun prayerSettingsKeepTheGoalScheduleTheReminderAndOpenTheirScreens() {
        // Seeded before the screen starts, so the prayed-for total has one prayer to show once
        // logged in.
        prayOn(story("510101", "Flood waters rise along the river as towns open shelters"), Calendar.getInstance())
        val settings = start(PrayerSettingsActivity::class.java)
        // logged out: the stories prayed for ask for a login first
        settings.findViewById<View>(R.id.tv_view_stories).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        // While logged out the total is hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tv_total_prayed_for_number).visibility)

        logIn()
        // back from the login screen
        ShadowInstrumentation.getInstrumentation().apply { callActivityOnPause(settings); callActivityOnResume(settings) }
        assertEquals("1", settings.findViewById<TextView>(R.id.tv_total_prayed_for_number).text.toString())
        settings.findViewById<View>(R.id.cl_daily_goal_number).performClick()
        // Choosing 5 stores it as the goal and shows it on the goal button.
        settings.findViewById<View>(R.id.tv_daily_goal_5).performClick()
        assertEquals(5, PrayerUtil.getDailyPrayerGoal(settings))
        assertEquals("5", settings.findViewById<TextView>(R.id.tv_daily_goal_buttton).text.toString())

        settings.findViewById<View>(R.id.cl_reminder_time_button).performClick()
        settings.findViewById<TimePicker>(R.id.tp_reminderTimePicker).apply { hour = 7; minute = 30 }
        settings.findViewById<View>(R.id.ib_save).performClick()
        // single() fails if saving scheduled no alarm or more than one.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // The trigger time is read in the device's default zone, where it must fall on the chosen
        // 7:30.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        // Setting the reminder also enables the receiver component that handles the alarm.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, PrayerAlarmNotificationReceiver::class.java)))
        assertEquals("7:30 AM", settings.findViewById<TextView>(R.id.tv_reminder_time_button).text.toString())
        // back on the screen later, the saved time reads the same
        ShadowInstrumentation.getInstrumentation().apply { callActivityOnPause(settings); callActivityOnResume(settings) }
        // After another pause and resume the button still shows the stored time in 12-hour form.
        assertEquals("7:30 AM", settings.findViewById<TextView>(R.id.tv_reminder_time_button).text.toString())

        settings.findViewById<View>(R.id.tv_why_prayer).performClick()
        val why = shadowOf(settings).nextStartedActivity
        assertEquals(WhyPrayerActivity::class.java.name, why.component?.className)
        start(WhyPrayerActivity::class.java, why)
        // Now that the user is logged in, the same control opens the calendar for a result instead
        // of the login screen.
        settings.findViewById<View>(R.id.tv_view_stories).performClick()
        assertEquals(PrayerCalendarActivity::class.java.name, shadowOf(settings).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun theCalendarMarksTheDaysPrayedAndListsAChosenDaysStories() {
        logIn()
        val today = Calendar.getInstance()
        // The earlier day is the 1st of this month, or the 2nd when today is the 1st, so it always
        // differs from today and stays in the same month.
        val earlier = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, if (today.get(Calendar.DAY_OF_MONTH) == 1) 2 else 1) }
        prayOn(story("510101", "Flood waters rise along the river as towns open shelters"), today)
        prayOn(story("510201", "Aid convoy reaches villages cut off by the earthquake"), earlier)
        prayOn(story("510301", "Congregations join to rebuild a burned chapel"), earlier)
        val calendar = start(PrayerCalendarActivity::class.java)
        settle(calendar, null, 2000, 300)
        val monthName = calendar.findViewById<TextView>(R.id.tv_month_name)
        // The header shows the month name, a space and the year of the current month.
        assertEquals(PrayerUtil.getMonthNameByCalendar(today) + " " + today.get(Calendar.YEAR), monthName.text.toString())
        // the database job: three prayers stored through PrayerDAO, one of them today
        assertEquals(3, PrayerUtil.getTotalNumberOfPrayers(calendar))
        // Three prayers are stored, and only one of them falls today.
        assertEquals(1, PrayerUtil.getNumberOfPrayersToday(calendar))
        val pager = calendar.findViewById<ViewPager>(R.id.vp_prayer_calendar)
        val marked = views(pager).filterIsInstance<CustomCalendarTextView>()
        // One marked calendar view for each stored prayer: two on the earlier day and one today.
        assertEquals(3, marked.size)
        val list = calendar.findViewById<RecyclerView>(R.id.rv_prayer_days)
        // With no day chosen the list holds 2 entries, matching the 2 distinct days prayed;
        // choosing a day narrows it to 1.
        assertEquals(2, list.adapter!!.itemCount)

        // choosing a day lists that day's stories alone
        val chosen = marked.first { it.text.startsWith("Aid convoy") }
        // The view receives a raw down and then an up at the same point, 10 ms apart, as a finger
        // would send them, rather than a performClick.
        chosen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        chosen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        settle(calendar, null, 2000, 300)
        assertEquals(1, list.adapter!!.itemCount)
        val listed = screenTexts(list)
        assertTrue(listed.contains("Congregations join to rebuild a burned chapel"))
        assertFalse(listed.contains("Flood waters rise along the river as towns open shelters"))

        // a month six away has none
        pager.setCurrentItem((pager.currentItem + 6) % pager.adapter!!.count, false)
        settle(calendar, null, 2000, 300)
        val other = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 6) }
        assertEquals(PrayerUtil.getMonthNameByCalendar(other), monthName.text.split(" ")[0])
        // Every prayer lies in the current month, so the page reached here marks no day.
        assertTrue(views(pager).none { it is CustomCalendarTextView })
    }

    @Test
    fun theReminderAlarmPostsTheNotificationThatOpensTheApp() {
        // Schedules the reminder for 8:00 with the receiver that handles it, without going through
        // the settings screen.
        PrayerUtil.setPrayerAlarm(app, PrayerAlarmNotificationReceiver::class.java, 8, 0)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // Sends the alarm's PendingIntent as the alarm manager would when the time comes.
        alarm.operation!!.send()
        // The broadcast is delivered on the main looper, so it must be idled before the receiver
        // has posted anything.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Prayer Reminder", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(PrayerAlarmNotificationReceiver.PRAYER_NOTIFICATION_CHANNEL_ID, notification.channelId)
        // The intent that tapping the notification would launch.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainComposeActivity::class.java.name, opens.component?.className)
        // Starting main from that intent checks that the notification's target opens.
        start(MainComposeActivity::class.java, opens)
    }
}
