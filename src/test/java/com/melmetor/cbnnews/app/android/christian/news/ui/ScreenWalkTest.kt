package com.melmetor.cbnnews.app.android.christian.news.ui

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.await
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.nodes
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.settle
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.start
import com.melmetor.cbnnews.app.android.christian.news.AppLauncher.Companion.views
import com.melmetor.cbnnews.app.android.christian.news.ContactActivity
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.LoginActivity
import com.melmetor.cbnnews.app.android.christian.news.MainComposeActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerPointsActivity
import com.melmetor.cbnnews.app.android.christian.news.PrayerSettingsActivity
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity
import com.melmetor.cbnnews.app.android.christian.news.WhyPrayerActivity
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens on a phone of 360 by 740 dp, reached by touch from the first screen: on each,
 * every control and text of the app's views has a size, lies on the screen (or in its scrolling
 * list) and takes a touch at its middle, and no view covers the Compose controls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @Before
    fun standIn() = StandIn.ensure()

    /** The screen that from opened, started as the system would, once it is checked. */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == cls.name }
        return start(cls, intent).also { settle(it, null, 5_000, 300); checkUsable(it) }
    }

    /** Taps the view id and checks the screen once its animations are over. */
    private fun tapView(a: Activity, id: Int) {
        tap(a, a.findViewById<View>(id))
        settle(a, null, 3_000, 1_000)
        checkUsable(a)
    }

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView ||
        v is RecyclerView || v is AbsListView || v is ViewPager

    /**
     * The view a finger at x, y reaches, or sees: the last drawn that takes touches (a Compose view
     * where it has a control) or that has a background of its own.
     */
    private fun touched(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v.javaClass.simpleName == "AndroidComposeView") return v.takeIf { takesTouch(it, x, y) }
        if (v is ViewGroup) {
            for (child in (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.reversed()) touched(child, x, y)?.let { return it }
        }
        val background = v.background
        return v.takeIf { it.isClickable || background != null && !(background is ColorDrawable && background.alpha == 0) }
    }

    /** Whether a Compose control or list of the Compose view v lies at x, y: elsewhere touches pass it by. */
    private fun takesTouch(v: View, x: Int, y: Int) = nodes(v).any {
        (it.config.getOrNull(SemanticsActions.OnClick) != null || it.config.getOrNull(SemanticsActions.ScrollBy) != null) &&
            it.boundsInWindow.contains(Offset(x.toFloat(), y.toFloat()))
    }

    /** Fails on a control or text of a's views that is 0 px, off the screen or under another view. */
    private fun checkUsable(a: Activity) {
        val decor = a.window.decorView
        val screen = Rect(0, 0, decor.width, decor.height)
        val name = a.javaClass.simpleName
        for (v in views(decor)) {
            val isText = v is TextView && v.text.isNotEmpty()
            if (v.id == View.NO_ID || !v.isShown || !(isText || v.isClickable)) continue
            val label = "$name: ${a.resources.getResourceEntryName(v.id)}"
            assertTrue("$label is 0 px", v.width > 0 && v.height > 0)
            val xy = IntArray(2).also { v.getLocationInWindow(it) }
            val box = Rect(xy[0], xy[1], xy[0] + v.width, xy[1] + v.height)
            var p = v.parent
            while (p is View && !scrolls(p)) p = p.parent
            if (p !is View) assertTrue("$label at $box is off the screen", screen.contains(box))
            if (v.isClickable && screen.contains(box.centerX(), box.centerY())) {
                val hit = touched(decor, box.centerX(), box.centerY())
                assertTrue("$label is under ${hit?.javaClass?.simpleName}", generateSequence(hit as Any?) { (it as? View)?.parent }.any { it === v })
            }
        }
        // the Compose controls take their touches: no view lies over them
        for (compose in views(decor).filter { it.javaClass.simpleName == "AndroidComposeView" && it.isShown }) {
            for (node in nodes(compose).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }) {
                val b = node.boundsInWindow
                if (b.width <= 0f || !screen.contains(b.center.x.toInt(), b.center.y.toInt())) continue
                val hit = touched(decor, b.center.x.toInt(), b.center.y.toInt())
                assertTrue("$name: a Compose control at $b is under ${hit?.javaClass?.simpleName}", hit === compose)
            }
        }
    }

    @Test
    fun eachScreenWithinThreeTouchesOfTheStartShowsItsControls() {
        val main = start(MainComposeActivity::class.java)
        await(main, "Flood waters rise")
        tap(main, "WATCH")
        await(main, "News Tonight: river towns prepare")
        tap(main, "NEWS FEED")
        await(main, "Flood waters rise")

        tap(main, "OPTIONS")
        await(main, "Contact")
        tap(main, "Contact")
        opened(main, ContactActivity::class.java)
        tap(main, "Prayer Settings & History")
        val login = opened(main, LoginActivity::class.java)
        tapView(login, R.id.tv_forgot_password)
        tapView(login, R.id.register_for_cbn)
        tap(main, "OPTIONS")

        tap(main, "LIVE NOW")
        opened(main, LiveEventDetailsActivity::class.java)

        tap(main, "Flood waters rise")
        await(main, "PRAY FOR THIS STORY")
        tap(main, "PRAY FOR THIS STORY")
        val prayer = opened(main, PrayerPointsActivity::class.java)
        tapView(prayer, R.id.cv_i_prayed)
        tapView(prayer, R.id.tv_settings)
        val settings = opened(prayer, PrayerSettingsActivity::class.java)
        tapView(settings, R.id.cl_daily_goal_number)
        tapView(settings, R.id.cl_reminder_time_button)
        tapView(settings, R.id.ib_save)
        tapView(settings, R.id.tv_why_prayer)
        opened(settings, WhyPrayerActivity::class.java)

        // the live event seen, the next start offers the breaking story
        val again = start(MainComposeActivity::class.java)
        await(again, "BREAKING NEWS")
        tap(again, "BREAKING NEWS")
        val story = opened(again, StoryActivity::class.java)
        tapView(story, R.id.ib_text_size)
        assertTrue("the text sizes show", story.findViewById<View>(R.id.tv_x_large).isShown)
    }
}
