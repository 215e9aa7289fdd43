/*
 * Hosts the main Compose screen and coordinates the feed, schedule, notification permission and
 * live event countdown. onCreate creates eventStatusState, sets the content (where the feed and
 * schedule view models get assigned), registers a reload listener and queues a delayed background
 * reload that the listener queues again after each run. Once feed data exists, the composition
 * asks for notification permission on Android 13 and later. For a live event that is not over, it
 * starts a countdown flow whose statuses land in eventStatusState. onPrayClick opens the prayer
 * screen, and a story it hands back becomes newPrayerNewsItem.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Volley.VolleyRequests
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveCountdownFlow
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.Permissions.NotificationPermissionTextProvider
import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionDialog
import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionsViewModel
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.ReloadWorker
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds a package: URI from this app's package name, so the system opens this app's details page,
 * where the user can change its permissions.
 */
fun Activity.openAppSettings() {
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", this.packageName, null)
    ).also(::startActivity)
}

class MainComposeActivity : AppCompatActivity() {
    /**
     * These three are assigned inside the setContent lambda, so reading them before the first
     * composition throws UninitializedPropertyAccessException.
     */
    internal lateinit var scheduleViewModel: ScheduleViewModel
    internal lateinit var feedViewModel : FeedViewModelKt
    internal lateinit var feed: FeedState
    private var fromLiveNewsPush = false
    private var from_live_event_reminder = false
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    internal var setUserKey = false
    internal var refresh = false

    private var dataUtil: DataUtil? = null
    private var dataLoaded = false
    private var refreshStartTime: Date? = null
    private val TIME_LOADED_PREFS = "TIME_LOADED"
    private val LAST_TIME_LOADED = "LAST_TIME_LOADED"
    private var iterableSet = false
    /**
     * Created in onCreate before the UI is set, because both the composition and
     * LiveEventStatusCollector write to it.
     */
    internal lateinit var eventStatusState: MutableState<LiveUtil.EventStatus>

    var isConnected by mutableStateOf(false)

    private var connected = true
    private var linkFound = false
    private val CBN_LIVE_URL = "melmetor.com/cbnnews/live"
    private val CBN_LIVE_EVENT_URL = "cbn-news:///cbnnews/liveevent"
    val CBN_LIVE_PUSH_EXTRA = "CBN_LIVE_PUSH_EXTRA"
    val CBN_LIVE_EVENT_EXTRA = "CBN_LIVE_EVENT_EXTRA"
    private val LIVE_URI = "cbn-news://livechannel"


    /** Intents **/
    internal var currentIntentListener: Consumer<Intent>? = null
    private var lastIntentString = ""
    private var isFromPush = false


    /**
     * Compose state, so content reading it recomposes when a story result arrives; only this class
     * can set it.
     */
    internal var newPrayerNewsItem: NewsItem? by mutableStateOf(null)
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // POST is the resting status, so with no live event or a finished one the screen shows
        // nothing live.
        eventStatusState = mutableStateOf(LiveUtil.EventStatus.POST)

        showUI()



        // The reload reloads the whole feed and passes the schedule reload as a callback to
        // getEntireFeed, then queues the next reload, which keeps the two-hour cycle going.
        ReloadWorker.addOnReloadListener{
            feedViewModel.getEntireFeed(true)
            {
                scheduleViewModel.loadFeed()
            }

            scheduleReload()
        }

        scheduleReload()

        // Registered in onCreate because result launchers must be registered before the activity
        // reaches STARTED; onPrayClick launches through it.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                // Only an OK result carrying the story extra replaces newPrayerNewsItem, so a
                // cancelled or empty result keeps the previous value.
                if (data != null && data.hasExtra(StoryActivity.PASSED_STORY_KEY)) {
                    newPrayerNewsItem = data.getSerializableExtra(StoryActivity.PASSED_STORY_KEY) as NewsItem
                }
            }
        }

    }

    private fun scheduleReload() {
        // With KEEP, a pending job of the same unique name wins and this request is dropped. For
        // example, when a rotation recreates the activity and calls this again, the existing
        // two-hour timer is not reset and no second job is stacked.
        val reloadRequest = OneTimeWorkRequestBuilder<ReloadWorker>().setInitialDelay(2, TimeUnit.HOURS).build()
        WorkManager.getInstance(this@MainComposeActivity)
            .enqueueUniqueWork(getString(R.string.reload), ExistingWorkPolicy.KEEP,reloadRequest)
    }


    private fun showUI()
    {
        setContent {


            // viewModel() resolves against the activity's ViewModelStore, so each recomposition
            // reassigns the same instances rather than new ones.
            feedViewModel = viewModel()
            scheduleViewModel = viewModel()

            feed = feedViewModel.entireFeedState.value as FeedState

            val permissionsViewModel = viewModel<PermissionsViewModel>()
            val dialogQueue = permissionsViewModel.visiblePermissionDialogQueue

            var isFirstTimeAsking = false
            // remember runs the permission check only on the first composition, and the permission
            // result below does not update notificationPermitted; the result goes to
            // permissionsViewModel.
            var notificationPermitted by remember {
                if (Build.VERSION.SDK_INT >= 33) {
                    isFirstTimeAsking =
                        !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    mutableStateOf(
                        ContextCompat.checkSelfPermission(
                            this@MainComposeActivity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                } else {
                    //simply set it to allow for all devices under SDK 33
                    mutableStateOf(true)
                }
            }

            // Dialogs shown at the bottom of this lambda come from permissionsViewModel's
            // visiblePermissionDialogQueue, which this result callback reports into.
            val notificationPermissionResultLauncher =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()
                ) { isGranted ->

                    isFirstTimeAsking = false
                    permissionsViewModel.onPermissionResult(
                        permission = Manifest.permission.POST_NOTIFICATIONS,
                        isGranted = isGranted,
                        isDenied = isFirstTimeAsking,
                    )
                }

            // The permission prompt and the live countdown both wait until feed data has arrived.
            if (feed.feed.feeddata != null) {

                if (!notificationPermitted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Keyed on Unit, the request launches when this branch enters composition,
                        // not on every recomposition.
                        LaunchedEffect(Unit) {
                            requestNotificationPermission(notificationPermissionResultLauncher)
                        }
                    }
                }



                val liveEvent = feed.feed.live_event


                liveEvent?.let {
                    val status = LiveUtil.getEventStatus(liveEvent)
                    // A POST status means the event is over, so only upcoming or running events
                    // are shown and counted down.
                    if (status != LiveUtil.EventStatus.POST) {
                        eventStatusState.value = status!!
                        startLiveCountdown(liveEvent)
                    }
                }
            }

            // ShowUiSurfaceContent returns a composable, which is invoked right away inside the
            // theme.
            NewsTheme() {
                ShowUiSurfaceContent(this@MainComposeActivity)()
            }

            // Iterating the queue in reverse composes the first queued permission's dialog last.
            dialogQueue
                .reversed()
                .forEach { permission ->
                    when (permission) {
                        Manifest.permission.POST_NOTIFICATIONS -> {
                            //TODO get correct message to show
                            PermissionDialog(
                                permissionTextProvider = NotificationPermissionTextProvider(),
                                isPermanentlyDeclined = !shouldShowRequestPermissionRationale(
                                    permission
                                ),
                                onDismiss = permissionsViewModel::dismissDialog,
                                onOkClick = remember(permissionsViewModel) {
                                    {
                                        permissionsViewModel.dismissDialog()
                                    }
                                },
                                OpenAppSettingsReference(this@MainComposeActivity)
                            )
                        }
                    }
                }
        }
    }

    /**
     * The intent listener is attached in onStart and detached in onStop, so new intents reach it
     * only while the activity is started; a null listener means nothing is attached.
     */
    override fun onStart() {
        super.onStart()
        //Intent stuff
        currentIntentListener?.let { addOnNewIntentListener(it) }
    }

    override fun onStop() {
        super.onStop()

        //Intent stuff
        currentIntentListener?.let { removeOnNewIntentListener(it) }

    }


    internal fun initialSetupTasks()
    {
        FirebaseAnalyticUtil.addUserInfo(this)
        VolleyRequests.getKeyWordsMap(this)
    }

    override fun onResume() {
        super.onResume()

        // On API 30 and later the status bar is hidden through the window insets controller; older
        // versions fall back to the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hideSystemUI(this)
        } else {
            val decorView: View = window.getDecorView()
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            // Hide the status bar
        }

        fromLiveNewsPush = false
        from_live_event_reminder = false

        FirebaseAnalyticUtil.addUserInfo(this)

    }

    /**
     * The suppression covers the deprecated systemUiVisibility flags. With the immersive and
     * layout-fullscreen flags, the status and navigation bars are hidden while content extends
     * behind them.
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUI(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * A missing or empty start time skips the countdown, since there is nothing to count toward.
     */
    private fun startLiveCountdown(liveEvent: Live_Event) {
        liveEvent.startTime?.let { startTimeString ->
            if (startTimeString.isNotEmpty()) {
                startFlowCountdown(liveEvent)
            }
        }
    }

    /**
     * viewModels() returns a Lazy, so LiveCountdownFlow is created only when the collector reads
     * it. launchWhenStarted suspends collection while the activity is below STARTED and cancels it
     * when the activity is destroyed.
     */
    private fun startFlowCountdown(liveEvent: Live_Event) {
        val liveEventViewModel = viewModels<LiveCountdownFlow>()
        lifecycleScope.launchWhenStarted {
            collectStartFlowCountdown(
                liveEvent,
                liveEventViewModel,
                this@MainComposeActivity
            )
        }
    }

    /**
     * Sends the story and topic as extras and launches through resultLauncher, whose callback in
     * onCreate may set newPrayerNewsItem from the returned story.
     */
    internal fun onPrayClick(newsItem: NewsItem, topic: String) {
        val options = ActivityOptionsCompat.makeBasic() // custom animations
        val intent = Intent(this, PrayerPointsActivity::class.java)
        val mBundle = Bundle()
        mBundle.putSerializable(StoryActivity.NEWS_ITEM_KEY, newsItem)
        mBundle.putString("topic", topic)
        intent.putExtras(mBundle)

        resultLauncher.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        //TODO pause timer
    }
}
