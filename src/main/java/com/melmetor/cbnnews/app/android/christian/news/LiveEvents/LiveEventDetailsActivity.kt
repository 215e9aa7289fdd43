/*
 * Shows one live event, passed in the LIVE_EVENT_EXTRA extra, as a pre-event image, an embedded
 * player fragment or a post-event image, chosen by LiveUtil's PRE, LIVE or POST status. onCreate
 * binds views and builds the details, email-signup and permission-dialog composers.
 * showAccordingToStatus runs again whenever the LiveCountdown view model, started once from
 * onResume, reports LIVE or POST. The reminder button checks calendar permissions and creates a
 * reminder through CalendarUtil, then shows an explanation dialog. Text-size buttons rebuild the
 * details and save the size, and orientation changes switch phone full screen or re-constrain the
 * tablet layout.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.melmetor.cbnnews.app.android.christian.news.Callbacks.UICallbacks
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.Permissions.AlertDialogComposer
import com.melmetor.cbnnews.app.android.christian.news.Permissions.PermissionRequester
import com.melmetor.cbnnews.app.android.christian.news.Player.PlayerFragment
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.CalendarUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.ImageUtil
import com.google.android.material.appbar.AppBarLayout

private const val SHOW_CLOSE_EXTRA = "SHOW_CLOSE_EXTRA"
private const val NEWS_ITEM_PARCELABLE = "NEWS_ITEM_PARCELABLE"
private const val AUTO_PLAY = "AUTO_PLAY"

class LiveEventDetailsActivity : AppCompatActivity(), View.OnClickListener, UICallbacks {

    /**
     * Built in showAccordingToStatus, so a new instance replaces it on every status refresh;
     * listeners set in onCreate belong to the instance current at that moment.
     */
    private lateinit var liveEventDetailsComposer: LiveEventDetailsComposer
    private lateinit var emailSubscriptionComposer: EmailSubscriptionComposer
    private var ib_back: ImageButton? = null
    private var ll_text_size: LinearLayout? = null
    private lateinit var sv_details: ScrollView
    private lateinit var liveEvent: Live_Event
    private var app_bar_layout: AppBarLayout? = null
    private lateinit var cl_live_event_parent: ConstraintLayout
    private lateinit var details_composable: ComposeView
    private lateinit var iv_live_event: AppCompatImageView
    private lateinit var ll_player_fragment_parent_container: LinearLayout
    /**
     * Assigned only in playVideo; reading it before then throws
     * UninitializedPropertyAccessException, which is why the POST branch checks isInitialized.
     */
    private lateinit var currentPlayerFragment: PlayerFragment
    private lateinit var newsItem: NewsItem
    private lateinit var permission_explanation_container: ConstraintLayout
    private lateinit var permission_explanation_comp: ComposeView
    private lateinit var permissionReasonComposer: AlertDialogComposer
    private lateinit var emailSignupComposableContainer: ConstraintLayout
    /**
     * Re-read from R.bool.isTablet in several methods; it also decides whether iv_background gets
     * bound.
     */
    private var tabletSize = false
    /**
     * Keeps onResume from registering the countdown observer more than once for this activity
     * instance.
     */
    private var liveCountdownStarted = false
    // Placeholder until the current configuration is read
    private var orientation = -10


    /**
     * Request code used when asking for the calendar permissions.
     */
    val PERMISSION_REQUEST_CODE: Int = 100212
    /**
     * Bound only on tablets, and each access below sits inside a tabletSize check.
     */
    private lateinit var iv_background: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_event_details)


        app_bar_layout = findViewById(R.id.app_bar_layout)
        ll_text_size = findViewById(R.id.ll_text_size)
        val tv_textsize_large: TextView = findViewById(R.id.tv_textsize_large)!!
        val tv_textsize_normal: TextView = findViewById(R.id.tv_textsize_normal)!!
        val tv_x_large: TextView = findViewById(R.id.tv_x_large)!!

        tv_textsize_normal.setOnClickListener(this)
        tv_textsize_large.setOnClickListener(this)
        tv_x_large.setOnClickListener(this)

        ib_back = findViewById(R.id.ib_back)
        ib_back?.setOnClickListener(this)

        findViewById<ImageButton>(R.id.ib_text_size)!!.setOnClickListener(this)
        sv_details = findViewById(R.id.sv_details)

        cl_live_event_parent = findViewById(R.id.cl_live_event_parent)
        emailSignupComposableContainer = findViewById(R.id.email_signup_container)

        tabletSize = resources.getBoolean(R.bool.isTablet)
        if (tabletSize)
            // Phone layouts skip this lookup, so iv_background stays uninitialized there.
            iv_background = findViewById(R.id.iv_background)

        // The extra has to be present: liveEvent and liveEventDetailsComposer are assigned only
        // inside this branch, yet onResume and the code after it use them unconditionally.
        if (intent.hasExtra("LIVE_EVENT_EXTRA")) {
            liveEvent = intent.getSerializableExtra("LIVE_EVENT_EXTRA") as Live_Event
            details_composable = findViewById<ComposeView>(R.id.details_composable)
            iv_live_event = findViewById(R.id.iv_live_event)
            ll_player_fragment_parent_container = findViewById(R.id.ll_player_fragment_parent_container)
            // Has to run after emailSignupComposableContainer is bound, since it changes that
            // view's visibility, and before the listeners below that use liveEventDetailsComposer.
            showAccordingToStatus(liveEvent, ll_player_fragment_parent_container)
        }

        permission_explanation_comp = findViewById(R.id.permission_explanation_comp)
        permission_explanation_container =
            findViewById(R.id.permission_explanation_container)

        // Stored in the field because alternateLandscapeFullScreen reads it rather than taking it
        // as a parameter.
        orientation = resources.configuration.orientation

        if (!tabletSize && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Hide the toolbar if in landscape
            app_bar_layout?.visibility = View.GONE
        }



        val email_signup_composable = findViewById<ComposeView>(R.id.email_signup_composable)
        resources.getBoolean(R.bool.isTablet)
        val footer_composable = findViewById<ComposeView>(R.id.footer_composable)

        emailSubscriptionComposer = EmailSubscriptionComposer(email_signup_composable, footer_composable)
        // Depends on liveEvent having been set from the intent extra above.
        emailSubscriptionComposer.compose(liveEvent)

        permissionReasonComposer = AlertDialogComposer(permission_explanation_comp)
            // The dialog starts with the granted title and message, so the dialog shown straight
            // after a reminder is created already holds the right text.
            permissionReasonComposer.compose()
        permissionReasonComposer
        .setText( getString(R.string.calender_permission_granted_title),
            getString(R.string.calender_permission_granted_message)
        )
        permissionReasonComposer.setAlertPreferredHeight(170F.dp)

            // The dismiss flag goes straight to showPermissionExplanation. The reminder title
            // changes only when the dialog still shows the granted title, so dismissing the denied
            // dialog leaves the reminder title as it was.
            permissionReasonComposer.setOnDismissListener { show_bottom ->
            showPermissionExplanation(show_bottom)
            if(permissionReasonComposer.getAlertTitle() == (getString( R.string.calender_permission_granted_title) ))
                liveEventDetailsComposer.setReminderTitle("EVENT SAVED!")

        }
        // If checkEventPermission returns false, nothing is created here, and the reminder is left
        // to onRequestPermissionsResult under the same PERMISSION_REQUEST_CODE.
        liveEventDetailsComposer.onSetReminderListener {
            val permissionRequester = PermissionRequester()
            val permission = arrayOf<String>(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            val permissionGranted = permissionRequester.checkEventPermission(this@LiveEventDetailsActivity, PERMISSION_REQUEST_CODE, permission)
            if(permissionGranted) {
                val calendarUtil = CalendarUtil()
                calendarUtil.createReminder(this@LiveEventDetailsActivity, liveEvent)
                showPermissionExplanation(true)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        orientation = resources.configuration.orientation
        tabletSize = resources.getBoolean(R.bool.isTablet)
        // Phones are locked to portrait on each resume; tablets keep their orientation and only
        // adjust the player and image constraints.
        if (!tabletSize) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            alternateLandscapeFullScreen(orientation == Configuration.ORIENTATION_LANDSCAPE)
        }

        hideSystemUI()
        // Events already in POST never start the countdown, since there is no later status left to
        // wait for.
        val eventStatus = LiveUtil.getEventStatus(liveEvent)
        if (!liveCountdownStarted && (eventStatus == LiveUtil.EventStatus.PRE || eventStatus == LiveUtil.EventStatus.LIVE)) {
            liveCountdownStarted = true
            startLiveCountdown(liveEvent)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    fun hideSystemUI() {
        // Below API 30 the deprecated systemUiVisibility flag is used; from API 30 the insets
        // controller hides only the status bars.
        if (Build.VERSION.SDK_INT < 30) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        }

    }

    /**
     * Show video player, video thumbnail, or post live event image based on whether it is before, during or after a live event.
     */
    private fun showAccordingToStatus(liveEvent: Live_Event, ll_player_fragment_parent_container: LinearLayout) {
        tabletSize = resources.getBoolean(R.bool.isTablet)
        // Each refresh rebuilds the details at the text size saved by set_text_size.
        liveEventDetailsComposer = LiveEventDetailsComposer(details_composable, liveEvent, this)
        var textSize = DataUtil.getTextSizeNative(this)
        liveEventDetailsComposer.addDetails(textSize)
        val eventStatus = LiveUtil.getEventStatus(liveEvent)
        iv_live_event.visibility = View.VISIBLE
        // The pre-event image is the default, preferring preEventImageO and falling back to
        // preEventImage; the POST branch swaps in the post-event pair the same way.
        var imageUrl: String? = liveEvent.preEventImageO
        if (imageUrl == null) imageUrl = liveEvent.preEventImage
        when (eventStatus) {
            LiveUtil.EventStatus.PRE -> {
                // Of the two assignments the later one wins, so the player container ends
                // INVISIBLE and keeps its layout space while the event has not started.
                ll_player_fragment_parent_container.visibility = View.GONE
                ll_player_fragment_parent_container.visibility = View.INVISIBLE
                emailSignupComposableContainer.visibility = View.GONE
                if (tabletSize) {
                    iv_background.visibility = View.INVISIBLE
                    iv_background.visibility = View.GONE
                }
            }
            LiveUtil.EventStatus.LIVE -> {
                ll_player_fragment_parent_container.visibility = View.VISIBLE
                ll_player_fragment_parent_container.visibility = View.VISIBLE
                emailSignupComposableContainer.visibility = View.VISIBLE
                if (tabletSize) {
                    iv_background.visibility = View.VISIBLE
                    iv_background.visibility = View.VISIBLE
                }
                // Adds a new player fragment into the container each time the LIVE branch runs.
                playVideo(
                    eventStatus,
                    ll_player_fragment_parent_container,
                    liveEvent
                )
            }
            // The player, if one was created, is stopped before being released. On tablets
            // alternateLandscapeFullScreen(true) only moves the image between the guidelines when
            // the stored orientation is landscape.
            LiveUtil.EventStatus.POST -> {
               iv_live_event.visibility = View.VISIBLE
               iv_live_event.visibility = View.VISIBLE
                ll_player_fragment_parent_container.visibility = View.GONE
                ll_player_fragment_parent_container.visibility = View.GONE
                // currentPlayerFragment is assigned only in playVideo, when the event was shown
                // as LIVE earlier in this activity.
                if (::currentPlayerFragment.isInitialized) currentPlayerFragment.stopPlayer()

                imageUrl = liveEvent.postEventImageO
                if (imageUrl == null) imageUrl = liveEvent.postEventImage
                if (tabletSize){
                    iv_background.visibility = View.INVISIBLE
                    iv_background.visibility = View.GONE
                    alternateLandscapeFullScreen(true)
                }
                if (::currentPlayerFragment.isInitialized) currentPlayerFragment.releasePlayer()
            }
            else -> {}
        }

        // With a null or empty URL no load happens, and iv_live_event keeps whatever it showed
        // before.
        if (!imageUrl.isNullOrEmpty()){
            ImageUtil.loadImageWithGlide(this, imageUrl, iv_live_event)
        }
    }


    /**
     * Get media id from live event and load video with it into the player container.
     */
    private fun playVideo(status: LiveUtil.EventStatus, ll_player_fragment_parent_container: LinearLayout, liveEvent: Live_Event) {
        newsItem = NewsItem()

        // LIVE uses the live stream id with the pre-event title; POST uses the on-demand video id
        // with the live-event title.
        if (status == LiveUtil.EventStatus.LIVE) {
            newsItem.brightcoveVideoId = liveEvent.liveVideoId
            newsItem.title = liveEvent.preEventTitleText
        } else if (status == LiveUtil.EventStatus.POST) {
            newsItem.brightcoveVideoId = liveEvent.vodVideoId
            newsItem.title = liveEvent.liveEventTitleText
        }
        // Setting arguments next replaces any bundle newInstance attached, so these three keys are
        // what the fragment's arguments then contain.
        currentPlayerFragment = PlayerFragment.newInstance(newsItem, true, true, true)
        val args = Bundle()
        args.putSerializable("NEWS_ITEM_PARCELABLE", newsItem)
        args.putBoolean("AUTO_PLAY", true)
        args.putBoolean("SHOW_CLOSE_EXTRA", false)
        currentPlayerFragment.arguments = args

        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // addition can then be lost when the state is restored.
        supportFragmentManager.beginTransaction()
            .add(ll_player_fragment_parent_container.id, currentPlayerFragment)
            .commitAllowingStateLoss()
        currentPlayerFragment.setLiveEvent(true)


    }

    /**
     * Set selected text size in details and save it.
     * @param textSize
     * Integer.
     */
    fun set_text_size(textSize: Int) {
        // Rebuilds the details text at the new size, closes the size picker, and saves the value
        // so the next showAccordingToStatus call picks it up.
        liveEventDetailsComposer.addDetails(textSize)
        ll_text_size?.visibility = View.GONE
        DataUtil.saveTextSizeNative(this, textSize)
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.ib_back -> onBackPressed()
            R.id.ib_text_size -> ll_text_size?.visibility = View.VISIBLE
            // Sizes map as normal 20, large 25 and x-large 30.
            R.id.tv_textsize_large -> set_text_size(25)
            R.id.tv_textsize_normal -> set_text_size(20)
            R.id.tv_x_large -> set_text_size(30)
        }
    }

    /**
     * Show the player in full screen mode
     * @param show
     * Boolean
     * @param playStarting
     * Boolean
     */
    override fun showTabletFullScreen(show: Boolean, playStarting: Boolean) {
        // The flag is inverted: show true spreads the player across the full parent width, while
        // show false narrows it between the guidelines when in landscape. playStarting is not
        // used.
        alternateLandscapeFullScreen(!show)
    }

    /**
     * This and the following UICallbacks members do nothing here; stopPlayers only returns true.
     */
    override fun hideBottomToolNav(hide: Boolean) {
    }

    override fun stopPlayers() : Boolean{
        return true
    }

    override fun closePlayer() {
    }

    override fun hideToolBars(hide: Boolean) {

    }

    override fun moveLiveScheduleLandscape(move: Boolean) {
    }

    override fun resize() {
        // Nothing happens

    }

    override fun showTabletFullScreenLive(show: Boolean) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Updated first because alternateLandscapeFullScreen reads the field.
        orientation = newConfig.orientation

        // This local shadows the field, so the tabletSize field keeps the value from the last
        // onResume or showAccordingToStatus.
        val tabletSize = resources.getBoolean(R.bool.isTablet)

        // In landscape, phones hide the app bar and the details scroll view, while tablets narrow
        // the player and image between the guidelines; in portrait both undo this.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!tabletSize) showFullScreen(true) else alternateLandscapeFullScreen(true)
        } else {
            if (!tabletSize) showFullScreen(false) else alternateLandscapeFullScreen(false)
        }

        // After 6000 ms the orientation request becomes unspecified, lifting the portrait lock set
        // in onResume until the next resume. The no-argument Handler posts to the calling thread's
        // looper.
        Handler().postDelayed({
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }, 6000)
        NewsApplication.setShowFullScreen(false)

    }

    /**
     * Sets views visibility True or False
     * @param fullscreen
     * Boolean
     */
    private fun showFullScreen(fullscreen: Boolean) {
        // For example, fullscreen true hides the app bar and details and hides the status bar,
        // while false shows both views again but does not bring the status bar back.
        val visibility = if (!fullscreen) View.VISIBLE else View.GONE
        if (fullscreen) hideSystemUI()
        app_bar_layout!!.visibility = visibility


        sv_details.visibility = visibility

        resources.getBoolean(R.bool.isTablet)
    }

    private fun startLiveCountdown(liveEvent: Live_Event) {
        // ViewModelProvider(this) returns the same LiveCountdown for this activity across
        // configuration changes.
        val liveCounter: LiveCountdown = ViewModelProvider(this).get(LiveCountdown::class.java)
        // The parsed start time only gates observation: nothing is observed when startTime is
        // null, and the value itself is not passed on.
        liveEvent.startTime?.toLong()?.let {
            val event_counter = liveCounter.getLiveEventCounter(liveEvent)
            event_counter.observe(this) {
                // PRE emissions are ignored; LIVE or POST triggers a full refresh of the views.
                if (it == LiveUtil.EventStatus.LIVE || it == LiveUtil.EventStatus.POST)
                    showAccordingToStatus(liveEvent, ll_player_fragment_parent_container)
            }
        }
    }

    private fun startPostCountdown(liveEvent: Live_Event) {
        val liveCounter: LiveCountdown = ViewModelProvider(this).get(LiveCountdown::class.java)
        liveEvent.endTime?.toLong()?.let { endTime ->
            val isPostLive = liveCounter.getIsPostLive(endTime)
            isPostLive.observe(this) {
                if (it) {
                    // Shows the completion overlay on the current player fragment before the views
                    // are refreshed into the POST state.
                    currentPlayerFragment.showLiveEventCompleteOverlay(true)
                    showAccordingToStatus(liveEvent, ll_player_fragment_parent_container)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If request is cancelled, the result arrays are empty.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked to decide between granted and denied.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val calendarUtil = CalendarUtil()
                calendarUtil.createReminder(this, liveEvent)
                // The granted text is set again because an earlier denial may have replaced it.
                permissionReasonComposer.setText(
                    getString( R.string.calender_permission_granted_title),
                    getString(R.string.calender_permission_granted_message)
                )
                showPermissionExplanation(true)
            } else if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                permissionReasonComposer.setText(
                    getString( R.string.calender_permission_denied_title),
                    getString(R.string.calender_permission_denied_message)
                )
                // The denied message is given 200dp instead of the 170dp set in onCreate.
                permissionReasonComposer.setAlertPreferredHeight(200F.dp)
                Log.e("Permission", "Denied " + grantResults[0])
                showPermissionExplanation(true)
            }
            return
        }
    }

    /**
     * Also called by the permission dialog's dismiss listener with the flag it passes.
     */
    fun showPermissionExplanation(show: Boolean) {
        if (show)
            permission_explanation_container.visibility = View.VISIBLE
        else
            permission_explanation_container.visibility = View.GONE
    }
    private fun alternateLandscapeFullScreen(landscape: Boolean) {

        val set = ConstraintSet()
        // Cloning the current constraints keeps every other connection and changes only the start
        // and end edges set below.
        set.clone(cl_live_event_parent)

        // With landscape true, both the player container and the image are pinned between
        // vertical_25_guideline and vertical_75_guideline, but only if the stored orientation is
        // landscape; otherwise the clone is applied unchanged.
        if (landscape) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE){
                set.connect(
                    R.id.ll_player_fragment_parent_container, ConstraintSet.START,
                    R.id.vertical_25_guideline, ConstraintSet.START, 0
                )
                set.connect(
                    R.id.iv_live_event, ConstraintSet.START,
                    R.id.vertical_25_guideline, ConstraintSet.START, 0
                )

                set.connect(
                    R.id.ll_player_fragment_parent_container, ConstraintSet.END,
                    R.id.vertical_75_guideline, ConstraintSet.END, 0
                )

                set.connect(
                    R.id.iv_live_event, ConstraintSet.END,
                    R.id.vertical_75_guideline, ConstraintSet.END, 0
                )
            }
        } else {
            // Otherwise both views stretch from the parent's start edge to its end edge.
            set.connect(
                R.id.ll_player_fragment_parent_container, ConstraintSet.START,
                cl_live_event_parent.id, ConstraintSet.START, 0
            )

            set.connect(
                R.id.ll_player_fragment_parent_container, ConstraintSet.END,
                cl_live_event_parent.id, ConstraintSet.END, 0
            )

            set.connect(
                R.id.iv_live_event, ConstraintSet.START,
                cl_live_event_parent.id, ConstraintSet.START, 0
            )

            set.connect(
                R.id.iv_live_event, ConstraintSet.END,
                cl_live_event_parent.id, ConstraintSet.END, 0
            )
        }

        set.applyTo(cl_live_event_parent)
    }

}
