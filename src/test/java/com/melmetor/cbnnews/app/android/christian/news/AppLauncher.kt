package com.melmetor.cbnnews.app.android.christian.news

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melmetor.cbnnews.app.android.christian.news.net.StandIn
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedLooper

/**
 * Starts the app on Robolectric, its host here: `mvn -q test -Dtest=AppLauncher` (README), with
 * the stand-in serving. Options: -Dlaunch.activity (default MainComposeActivity),
 * -Dlaunch.uri (start from a deep link), -Dlaunch.click (a text to tap once it shows),
 * -Dlaunch.expect (text to wait for),
 * -Dlaunch.timeoutMs, -Dlaunch.quietMs, -Dlaunch.out (target/launch), -Dlaunch.qualifiers.
 * Runs the main looper while background threads work until the screen settles, prints the texts
 * on screen and writes target/launch/screen.png. Not one of the tests (its name ends in no Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        StandIn.ensure()
        System.getProperty("launch.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(System.getProperty("launch.activity", MainComposeActivity::class.java.name)) as Class<out Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        System.getProperty("launch.uri")?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        val activity = start(cls, intent)
        val timeoutMs = System.getProperty("launch.timeoutMs", "20000").toLong()
        val quietMs = System.getProperty("launch.quietMs", "2000").toLong()
        // -Dlaunch.click: once that text shows, taps it (a headline, a tab) and runs the app on
        System.getProperty("launch.click")?.let { await(activity, it, timeoutMs); click(activity, it) }
        val texts = settle(activity, System.getProperty("launch.expect"), timeoutMs, quietMs)
        println("=== screen text (${cls.simpleName}) ===")
        texts.forEach { println("  $it") }
        val decor = activity.window.decorView
        val image = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(image))
        val out = File(System.getProperty("launch.out", "target/launch")).apply { mkdirs() }
        val png = File(out, "screen.png")
        FileOutputStream(png).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("launcher: wrote ${png.absolutePath} ${image.width}x${image.height}")
    }

    companion object {
        /**
         * Builds and shows the activity as the system would. Frames come only as the clock
         * advances, for the screens have endless animations (the offline overlay). The app's
         * screens switch the whole app to night mode, which on a device recreates the activity
         * once; Robolectric's controller can't recreate it, so the host starts in that mode.
         */
        fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
            ShadowChoreographer.setPaused(true)
            networkUp = true
            // Compose's main dispatcher is one per process; a dispatch it scheduled on the last
            // test's looper was dropped with that looper's queue, and it waits for it still
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
            }
            main.dispatch(EmptyCoroutineContext, Runnable {})
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        private val wifi by lazy { ShadowNetwork.newInstance(1) }
        private val told = mutableSetOf<ConnectivityManager.NetworkCallback>()

        /** Whether the host has a network (Wi-Fi with internet); settle reports it to the app. */
        var networkUp = true
            set(value) { field = value; told.clear() }

        /**
         * Does what the system does for the app's network callbacks: each one registered is told
         * of the Wi-Fi network once, as available or lost.
         */
        private fun reportNetwork() {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(cm).setNetworkCapabilities(wifi, capabilities)
            for (callback in shadowOf(cm).networkCallbacks) {
                if (told.add(callback)) if (networkUp) callback.onAvailable(wifi) else callback.onLost(wifi)
            }
        }

        /**
         * Runs the main looper, a frame at a time, until expect shows (or, without expect, the
         * texts stay the same for quietMs), and returns the texts on screen.
         */
        fun settle(activity: Activity, expect: String?, timeoutMs: Long, quietMs: Long = 2000): List<String> {
            val main = Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper())
            val t0 = System.currentTimeMillis()
            var last = emptyList<String>()
            var changedAt = t0
            while (true) {
                reportNetwork()
                main.idleFor(Duration.ofMillis(16))
                val texts = texts()
                val now = System.currentTimeMillis()
                if (texts != last) { last = texts; changedAt = now }
                if (expect != null && texts.any { it.contains(expect) }) break
                // a screen without text (the intro's logo and spinner) is still loading
                if (expect == null && texts.isNotEmpty() && now - changedAt >= quietMs) break
                if (now - t0 > timeoutMs) { println("launcher: timed out after $timeoutMs ms"); break }
                main.poll(20)
            }
            main.idleFor(Duration.ofMillis(500))
            return texts()
        }

        /** Runs the app until a text on screen contains text, and returns the texts; fails after timeoutMs. */
        fun await(activity: Activity, text: String, timeoutMs: Long = 20_000): List<String> {
            val texts = settle(activity, text, timeoutMs, 0)
            check(texts.any { it.contains(text) }) { "\"$text\" not on screen: $texts" }
            return texts
        }

        /** Runs the app a frame at a time until done holds; fails after timeoutMs. */
        fun until(activity: Activity, what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
            val main = Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper())
            val t0 = System.currentTimeMillis()
            while (true) {
                reportNetwork()
                main.idleFor(Duration.ofMillis(16))
                windows().forEach { nodes(it) }
                if (done()) return
                check(System.currentTimeMillis() - t0 < timeoutMs) { "no $what after $timeoutMs ms: ${texts()}" }
                main.poll(20)
            }
        }

        /** v and the views under it, Compose's hosted views included. */
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        /** The Compose nodes under v (unmerged), in drawing order. */
        fun nodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            if (v is RootForTest) { v.measureAndLayoutForTest(); walk(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) nodes(v.getChildAt(i), out)
            return out
        }

        /** Taps what shows text: the nearest node at or above it that takes a click, as a finger would. */
        fun click(activity: Activity, text: String) {
            fun shows(node: SemanticsNode, exact: Boolean) =
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                    .any { if (exact) it == text else it.contains(text) }
            fun find() = windows().flatMap { nodes(it) }.let { all -> all.firstOrNull { shows(it, true) } ?: all.firstOrNull { shows(it, false) } }
            until(activity, "\"$text\"") { find() != null }
            var n = find()
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            checkNotNull(n?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing takes a click at \"$text\"" }.invoke()
            settle(activity, null, 5_000, 300)
        }

        /** Drags a finger down from the middle of the screen (the list) by dy pixels, as a pull to refresh. */
        fun pullDown(activity: Activity, dy: Float) {
            val root = activity.window.decorView
            val x = root.width / 2f
            val y = root.height * 0.6f
            val t0 = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, i: Int) = android.view.MotionEvent.obtain(t0, t0 + i * 16L, action, x, y + dy * i / 20, 0).also {
                root.dispatchTouchEvent(it)
                Shadow.extract<ShadowPausedLooper>(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                it.recycle()
            }
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (i in 1..20) send(android.view.MotionEvent.ACTION_MOVE, i)
            send(android.view.MotionEvent.ACTION_UP, 20)
        }

        /** The windows the app shows: the activity's, its dialogs' and popups'. */
        fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

        /** The texts on all the app's windows. */
        fun texts(): List<String> = windows().flatMap { screenTexts(it) }

        /** The texts of the TextViews and of the Compose semantics trees under v. */
        fun screenTexts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            // Lays out what the last frames composed (lazy lists compose their items in layout)
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is ViewGroup) for (i in 0 until v.childCount) screenTexts(v.getChildAt(i), out)
            return out
        }

        private fun semantics(n: SemanticsNode, out: MutableList<String>) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach { semantics(it, out) }
        }
    }
}
