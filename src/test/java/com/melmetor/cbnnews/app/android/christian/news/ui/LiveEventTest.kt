/*
 * Covers the live-event flow on the main screen and on LiveEventDetailsActivity. On the main
 * screen, the top alert switches from LIVE NOW to breaking news once the event has been seen, and
 * shows neither once closed. On the page, it covers the states before, during and after the event,
 * the calendar reminder with its permission dialog, the newsletter sign-up and the text-size
 * choice. page() builds a Live_Event with times relative to now, so the page's state follows from
 * the offset alone. Compose content is driven through semantics nodes, legacy views by id.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.click
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.screenTexts
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.until
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

/** The live-event alert, the breaking-news banner and the live-event page. */
@RunWith(RobolectricTestRunner::class)
class LiveEventTest {
    @Before
    fun standIn() = StandIn.ensure()

    private fun texts(activity: android.app.Activity) = screenTexts(activity.window.decorView)

    /** Taps the close icon of a banner (its click label). */
    private fun close(activity: android.app.Activity) {
        // Invoking the OnClick action directly skips hit testing; settling afterwards lets the
        // banner leave the composition before texts are read.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Clickable image" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, null, 5_000, 300)
    }

    /** The next activity the app started, past the system's permission requests. */
    private fun started(activity: android.app.Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }

    @Test
    fun theLiveAlertOpensTheEventPageThenTheBreakingBannerOpensTheStory() {
        val main = start(MainComposeActivity::class.java)
        // The live alert appears because the served feed's event is running.
        await(main, "LIVE NOW")
        assertTrue(texts(main).contains("Live now"))
        assertTrue(nodes(main.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("gfg image") })
        click(main, "LIVE NOW")
        val page = started(main)
        assertEquals(LiveEventDetailsActivity::class.java.name, page.component?.className)
        // Event id 1001 is the served feed's event.
        assertEquals("1001", (page.getSerializableExtra("LIVE_EVENT_EXTRA") as Live_Event).eventId)

        // the event seen, the next start shows the breaking news in its place
        val again = start(MainComposeActivity::class.java)
        // The switch between two starts of the main screen can only come from state the first
        // start left behind.
        await(again, "BREAKING NEWS")
        assertTrue(texts(again).none { it == "LIVE NOW" })
        click(again, "BREAKING NEWS")
        val story = started(again)
        assertEquals(StoryActivity::class.java.name, story.component?.className)
        // The story is passed as a Serializable NewsItem under PASSED_STORY_KEY; node 510101 is
        // the breaking story.
        assertEquals("510101", (story.getSerializableExtra(StoryActivity.PASSED_STORY_KEY) as NewsItem).nodeId)
    }

    @Test
    fun beforeTheEventTheAlertOffersAReminderAndAfterItNoneShows() {
        val main = start(MainComposeActivity::class.java)
        await(main, "LIVE NOW")
        // The event object is taken from the activity's own feed and its times are rewritten in
        // place, so the alert follows them without a new request.
        val event = main.feed.feed.live_event!!
        val now = System.currentTimeMillis() / 1000
        // Times are epoch seconds held as strings: one to two hours ahead for the PRE state, then
        // two to one hour past for POST.
        event.startTime = (now + 3600).toString(); event.endTime = (now + 7200).toString()
        // The times are set before the status so that the title computed from them matches;
        // setting eventStatusState directly avoids waiting for real time.
        main.eventStatusState.value = LiveUtil.EventStatus.PRE
        await(main, "SET REMINDER")
        // The expected air-date title is computed from the same event, so the test follows
        // getAirDateTitle's format rather than fixing one.
        assertTrue(texts(main).containsAll(listOf("Coming up", LiveUtil.getAirDateTitle(event))))

        event.startTime = (now - 7200).toString(); event.endTime = (now - 3600).toString()
        main.eventStatusState.value = LiveUtil.EventStatus.POST
        await(main, "BREAKING NEWS")
        assertTrue(texts(main).none { it == "Coming up" || it == "SET REMINDER" })
    }

    @Test
    fun aClosedBannerStaysClosedWithinADay() {
        val main = start(MainComposeActivity::class.java)
        await(main, "LIVE NOW")
        close(main)
        assertTrue(texts(main).none { it == "LIVE NOW" })
        val again = start(MainComposeActivity::class.java)
        // No banner will appear after the close, so the new main screen waits for a story title
        // instead.
        await(again, "Aid convoy reaches villages")
        assertTrue(texts(again).none { it == "LIVE NOW" || it == "BREAKING NEWS" })
    }

    /** The event as the feed gives it, starting in startsIn seconds and lasting an hour. */
    private fun page(startsIn: Long): LiveEventDetailsActivity {
        val now = System.currentTimeMillis() / 1000
        // Both pictures share one prefix on the media host; the after-event test counts requests
        // for the post-event one.
        val image = "https://media.example/images/event-1001-"
        val event = Live_Event(eventId = "1001", title = "Evening of Prayer", startTime = (now + startsIn).toString(),
            endTime = (now + startsIn + 3600).toString(), preEvent = "An hour of worship and prayer.", description = "Join us, live.",
            liveVideoId = "6360000000900", preEventTitleText = "Coming up", liveEventTitleText = "Live now",
            postEventTitleText = "Watch again", preEventImage = image + "pre_event_640x360.png", postEventImage = image + "post_event_640x360.png")
        // The page receives the event in the same extra the main screen uses.
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveEventDetailsActivity::class.java).putExtra("LIVE_EVENT_EXTRA", event)
        return start(LiveEventDetailsActivity::class.java, intent)
    }

    @Test
    fun beforeTheEventThePageCountsDownThenPlaysTheLiveVideo() {
        // Starting eight seconds ahead shows the countdown first and then the switch to live.
        val page = page(8)
        await(page, "SET A REMINDER")
        assertTrue(texts(page).contains("Coming up"))
        assertEquals(View.GONE, page.findViewById<View>(R.id.email_signup_container).visibility)
        // Both clocks are advanced. The real sleep moves the wall clock, from which the start time
        // was set, past the start. idleFor then runs main-looper work scheduled within the next 10
        // seconds.
        Thread.sleep(8_500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        await(page, "LIVE EVENT")
        // The player fragment receives the event's live video id inside a NewsItem argument.
        val player = page.supportFragmentManager.findFragmentById(R.id.ll_player_fragment_parent_container) as PlayerFragment
        assertEquals("6360000000900", (player.requireArguments().getSerializable("NEWS_ITEM_PARCELABLE") as NewsItem).brightcoveVideoId)
        awaitStream(page, "6360000000900")
        // The sign-up container, hidden before the event, is shown once the page is live.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.email_signup_container).visibility)
        // the page keeps its one player when it is paused and resumed
        repeat(2) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(page)
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(page)
        }
        settle(page, null, 3_000, 500)
        // Counting fragments by type catches a duplicate player that findFragmentById, which
        // returns only one, would hide.
        assertEquals(1, page.supportFragmentManager.fragments.count { it is PlayerFragment })
    }

    @Test
    fun aReminderAsksForTheCalendarThenSavesTheEventWithItsAlert() {
        // The resolver's shadow records inserts and answers the calendar query with one calendar
        // whose id is 3; the saved event must carry that id.
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
            setResults(arrayOf(arrayOf("3", "Personal")))
        })
        // Starting an hour ahead keeps the page in its before-event state, where the reminder is
        // offered.
        val page = page(3600)
        val dialog = page.findViewById<View>(R.id.permission_explanation_container)
        val calendar = arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // The request is answered twice, denied then granted. The explanation dialog appears both
        // times and is closed with OK. Only the denied pass shows the access message, and it must
        // insert nothing.
        for (answer in listOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            click(page, "SET A REMINDER")
            val asked = shadowOf(page).lastRequestedPermission
            assertEquals(calendar.toList(), asked.requestedPermissions.toList())
            // The result is fed straight to the activity's callback with the request code it used,
            // answering both calendar permissions alike.
            page.onRequestPermissionsResult(asked.requestCode, calendar, intArrayOf(answer, answer))
            settle(page, null, 5_000, 300)
            assertEquals(View.VISIBLE, dialog.visibility)
            if (answer == PackageManager.PERMISSION_DENIED) {
                assertTrue(texts(page).contains("CALENDAR ACCESS NEEDED"))
                assertTrue(resolver.insertStatements.isEmpty())
            }
            click(page, "OK")
            assertEquals(View.GONE, dialog.visibility)
        }
        // Destructuring takes the first two inserts, in order: the event row, then its reminder.
        val (event, reminder) = resolver.insertStatements
        assertEquals(CalendarContract.Events.CONTENT_URI, event.uri)
        assertEquals("Coming up", event.contentValues.getAsString(CalendarContract.Events.TITLE))
        assertEquals(3L, event.contentValues.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals(10, reminder.contentValues.getAsInteger(CalendarContract.Reminders.MINUTES))
        assertTrue(screenTexts(page.findViewById(R.id.details_composable)).contains("EVENT SAVED!"))
    }

    @Test
    fun duringTheEventTheSignUpSendsTheAddressAndTheTextSizeIsKept() {
        // Starting a minute after the start time puts the page in its live state, which offers the
        // sign-up.
        val page = page(-60)
        await(page, "STAY INFORMED")
        // The email field is taken to be the first node with a SetText action; typing goes through
        // that action and replaces the field's text.
        fun type(address: String) = nodes(page.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(address))
        val path = "/custom/api/newsletters.php"
        val before = StandIn.served(path)
        type("not-an-address")
        click(page, "SIGN UP")
        await(page, "Invalid email address")
        // The invalid address still produced exactly one request to the newsletter path before the
        // error showed.
        assertEquals(before + 1, StandIn.served(path))

        type("reader@example.org")
        await(page, "SIGN UP")
        // The click handler sits on the parent of the label's text node, so the parent's OnClick
        // is invoked.
        nodes(page.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SIGN UP" } == true }
            .parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        until(page, "SENDING") { texts(page).contains("SENDING") }
        await(page, "Thank you! Watch your inbox")
        // The total is before plus 5, so the valid sign-up added four requests on top of the
        // invalid one; a change in how many requests the page sends breaks this check.
        assertEquals(before + 5, StandIn.served(path))

        click(page, "privacy policy")
        val policy = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(page.getString(R.string.privacy_policy_url), policy.dataString)

        // Each choice opens the text-size panel first, then stores its size: large 25, extra large
        // 30, normal 20.
        for ((id, size) in listOf(R.id.tv_textsize_large to 25, R.id.tv_x_large to 30, R.id.tv_textsize_normal to 20)) {
            page.findViewById<View>(R.id.ib_text_size).performClick()
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_text_size).visibility)
            page.findViewById<View>(id).performClick()
            assertEquals(size, DataUtil.getTextSizeNative(page))
        }
    }

    @Test
    fun afterTheEventThePageShowsItsPicture() {
        // The count is read before the page starts, so the page's own image request shows as the
        // difference.
        val before = StandIn.served("/images/event-1001-post_event_640x360.png")
        val page = page(-7200)
        await(page, "This live event has ended.")
        // After the event the player container is hidden, and the page loads the post-event
        // picture in its place.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_player_fragment_parent_container).visibility)
        until(page, "the after-event picture") { StandIn.served("/images/event-1001-post_event_640x360.png") > before }
    }
}
