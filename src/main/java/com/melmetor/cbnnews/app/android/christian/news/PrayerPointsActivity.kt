/*
 * Shows the prayer points and scripture verses of one news story, lets the user record that they
 * prayed for it, and shows their daily prayer goal progress. onCreate reads the story and topic
 * from the intent extras, wires the click listeners, fills the text and computes the goal ratio.
 * onResume picks between the login prompt and the progress views, and it switches to the alternate
 * constraint layout when the story was already prayed for. Pressing the prayed card records the
 * prayer, refreshes the counter and then animates into that same alternate layout. The Next Story
 * button hands the following story back to the caller as the activity result and finishes. userID
 * is set in onCreate before calculateDailyGoalRatio and onResume read it, so that order matters.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerPoint
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Scripture
import com.melmetor.cbnnews.app.android.christian.news.Util.AppsFlyerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ArticleMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.databinding.ActivityPrayerPointsBinding
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.FragmentStory

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class PrayerPointsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrayerPointsBinding
    /**
     * The story shown on this screen, or null when the intent carried none; every later step
     * checks it before touching its fields.
     */
    private var mNewsItem: NewsItem? = null
    /**
     * If the "topic" extra is absent, toString on the null result stores the four-letter text
     * "null" here, so the lateinit field is always initialised after onCreate.
     */
    private lateinit var mTopic: String
    /**
     * Filled from GeneralUtil in onCreate; blank or containing "anonymous" is treated as logged
     * out in onResume.
     */
    var userID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content comes from the binding root, so both the binding properties and the findViewById
        // lookups below refer to the same inflated views.
        binding = ActivityPrayerPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Window transitions are set here, at the start of onCreate, before any views are wired.
        setAnimation()

        //get the Story Item from the Bundle

        mNewsItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.extras?.getSerializable(
                    FragmentStory.NEWS_ITEM_KEY, NewsItem::class.java
                )
            else intent.extras?.getSerializable(FragmentStory.NEWS_ITEM_KEY) as NewsItem?

        mTopic = intent.extras?.getString("topic").toString()
        // pull from the calling activity
        val arrow_close = findViewById<ImageView>(R.id.iv_arrow_close)
        val prayer_settings_link = findViewById<TextView>(R.id.tv_prayer_settings_link)
        val tvStoryTitle = findViewById<TextView>(R.id.tv_story_title)
        val tvPrayerGoalDailyRatio = findViewById<TextView>(R.id.tv_prayer_daily_goal_top)
        val clGoalGoalRatio = findViewById<ConstraintLayout>(R.id.cl_login_ratio)
        val clPrayerContainer = findViewById<ConstraintLayout>(R.id.cv_prayer_container)
        val dailyGoalRatioRight = findViewById<TextView>(R.id.daily_goal_ratio_right)
        val dailyGoalRatioLeft = findViewById<TextView>(R.id.daily_goal_ratio_left)
        val tvNextStory = findViewById<TextView>(R.id.next_story)
        val llPrayerContainer = findViewById<LinearLayout>(R.id.ll_prayer_points)
        val tvSettings = findViewById<TextView>(R.id.tv_settings)

        arrow_close.setOnClickListener {
            // The close flow continues after onBackPressed, so the three analytics calls below
            // still run in the same click.
            onBackPressed()
            val story = mNewsItem?.title?.shortened() ?: "Unknown"
            FirebaseAnalyticUtil.onTrackCTAEvent(
                this, CTAMetadata(
                    "Pray For Story", "Minimize", "button",
                    "Pray For Story", "News Feed", story
                )
            )
            FirebaseAnalyticUtil.setFirebaseScreenName(this, "News Feed", "Article", mTopic, mNewsItem?.title)
            FirebaseAnalyticUtil.onTrackArticleEvent(this, ArticleMetadata(mTopic, mNewsItem?.title ?: "Unknown", mTopic))
        }

        //If already prayed for, track prayer screen event
        if (PrayerUtil.checkIfAlreadyPrayedFor(this, mNewsItem)) {
            FirebaseAnalyticUtil.setFirebaseScreenName(this, "Prayer", "Pray for Story", "Request", "Prayed For")
        }

        //Get the userID for which we're showing the progress goals
        userID = GeneralUtil.getUserID(this)

        //calculate the daily goal under progress view
        calculateDailyGoalRatio()

        // The settings link and tvSettings start the same PrayerSettingsActivity with the same
        // extra.
        prayer_settings_link.setOnClickListener {
            val intent = Intent(this, PrayerSettingsActivity::class.java)
            intent.putExtra("key", "Kotlin")
            startActivity(intent)
        }

        tvSettings.setOnClickListener {
            val intent = Intent(this, PrayerSettingsActivity::class.java)
            intent.putExtra("key", "Kotlin")
            startActivity(intent)
        }

        binding.tvLogin.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("key", "Kotlin")
            startActivity(intent)
        }

        //        MOVE TO THE NEXT PRAYER SCREEN
        tvNextStory.setOnClickListener {
            // A null result means there is no following story; the else branch then just finishes,
            // and the caller gets the default cancelled result.
            val story_info = PrayerUtil.getNextNewsItem(mNewsItem, this)
            if (story_info != null) {

                val story = mNewsItem?.title?.shortened() ?: "Unknown"
                FirebaseAnalyticUtil.onTrackCTAEvent(
                    this, CTAMetadata(
                        "pray_for_story", "Next Story", "button",
                        "Pray For Story", "News Feed", story
                    )
                )

                // hand the next story back to the calling activity
                val intent = Intent()
                // The cast selects the Serializable overload of putExtra so the caller can read
                // the story back under PASSED_STORY_KEY.
                intent.putExtra(StoryActivity.PASSED_STORY_KEY, story_info as Serializable)

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                // Delivers the next story to whichever activity started this one for a result.
                setResult(Activity.RESULT_OK, intent)

                finish()
            } else finish()
        }

        // add the Pray Now listener
        binding.cvIPrayed.setOnClickListener {
            // Recording the prayer and the visual change both start from this one click.
            animateElevation(binding.cvIPrayed)
        }

        if (mNewsItem != null) {
            //set the story title
            tvStoryTitle.text = mNewsItem!!.title
            // Prayer points are only rendered when both the container and its text list exist.
            if (mNewsItem!!.prayerPoints != null && mNewsItem!!.prayerPoints.text != null) {
                //add the prayer text verse view
                showPrayerPoints()
            }
        }
    }

    /**
     * Adds one inflated TextView per prayer point text, then one per scripture, all into
     * llPrayerPoints in list order. Each gets wrap-content size, margins of 20 left and right and
     * 30 on top, and is centred. Calling it twice would add duplicate rows, since nothing clears
     * the container first.
     */
    private fun showPrayerPoints() {
        if (mNewsItem == null) return
        val myTextList = mNewsItem!!.prayerPoints.text
        for (item in myTextList) {
            val inflater = LayoutInflater.from(applicationContext)
            // Inflated without a parent, so the layout params are built by hand and set after the
            // view is added.
            val prayerPointsView = inflater.inflate(R.layout.layout_textview_prayer_text, null, false) as TextView
            //specify layout params for each prayer point text view
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(20, 30, 20, 0)
            layoutParams.gravity = Gravity.CENTER
            prayerPointsView?.text = item
            binding.llPrayerPoints.addView(prayerPointsView)
            prayerPointsView.layoutParams = layoutParams
        }

        //show the scriptures

        val myTextList2 = mNewsItem!!.prayerPoints.scripture
        for (item in myTextList2) {
            val inflater = LayoutInflater.from(applicationContext)
            val prayerPointsView = inflater.inflate(R.layout.layout_textview_scripture, null, false) as TextView
            // For a scripture with verseText "A" and verse "B", the row reads "A B": text first,
            // then the reference after one space.
            prayerPointsView?.text = item.verseText + " " + item.verse

            //specify layout params for each scriptures text view
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(20, 30, 20, 0)
            layoutParams.gravity = Gravity.CENTER
            binding.llPrayerPoints.addView(prayerPointsView)
            prayerPointsView.layoutParams = layoutParams
        }
    }

    /**
     * Stores the prayer with today's date values and the user ID, then recomputes the ratio so the
     * counter shows the new prayer at once. After that it sends the CTA analytics event, and it
     * sends the AppsFlyer event only for a non-empty title. Nothing happens when there is no
     * story.
     */
    private fun iPrayed() {
        if (mNewsItem != null) {

            //Record I Prayed Click
            val now: Calendar = Calendar.getInstance()
            val yearMonthDay = TimeUtil.getYearMonthDay()
            val monthDateFromCalendar = TimeUtil.getMonthDateFromCalendar(now)
            PrayerUtil.insertPrayerToDB(
                this,
                mNewsItem,
                yearMonthDay,
                monthDateFromCalendar,
                userID
            )
            // Recomputed after the insert so getNumberOfPrayersToday includes the prayer just
            // stored.
            calculateDailyGoalRatio()
            //Record I Prayed action
            val story = mNewsItem?.title?.shortened() ?: ""
            FirebaseAnalyticUtil.onTrackCTAEvent(
                this, CTAMetadata(
                    "pray_for_story", "Pray Now", "button",
                    "Pray For Story", "News Feed", story
                )
            )
            if (mNewsItem != null && mNewsItem!!.title != null && mNewsItem!!.title.isNotEmpty()) {
                AppsFlyerUtil().sendAppsFlyerEvent(this, mNewsItem!!.title,
                    "news_article", "cbn_pray_for_news")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set the status bar to always be black
        val win = window
        // statusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = Color.BLACK

        // See if the story is being prayed for by the current user
        val prayed_for = PrayerUtil.checkIfAlreadyPrayedFor(this, mNewsItem)

        // Read on every resume; only tablets change the requested orientation here, and phones
        // keep whatever was set elsewhere.
        val isTab = resources.getBoolean(R.bool.isTablet)

        // Tablets may be rotated freely.
        if (isTab)
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // A user counts as logged in only if the ID is non-blank and lacks "anonymous"; the two
        // branches show mirror-image sets of views.
        if (userID.isNullOrBlank() || userID!!.contains("anonymous")) {
            //show the login prompt when no one is logged in
            binding.llDailyGoalRatio.visibility = View.GONE
            binding.tvLogin.visibility = View.VISIBLE

            binding.tvToTrackProgress.visibility = View.VISIBLE
            binding.tvDailyGoalTitle.visibility = View.GONE
        } else {
            //show progress layout pager only when one is logged in
            binding.llDailyGoalRatio.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.GONE

            binding.tvToTrackProgress.visibility = View.GONE
            binding.tvDailyGoalTitle.visibility = View.VISIBLE
        }
        // On return to a story already prayed for, the screen jumps straight to the alternate
        // layout without the press animation.
        if (prayed_for) {
            addAnimationOperations()
        }

    }

    // Slides the window in and out from the bottom
    private fun setAnimation() {
        val slide = Slide()
        slide.slideEdge = Gravity.BOTTOM
        slide.duration = 400
        slide.interpolator = AccelerateDecelerateInterpolator()
        window.exitTransition = slide
        window.enterTransition = slide
    }

    /**
     * Counts stay 0 unless daily goals are switched on and a user ID exists, so a logged-out user
     * sees "0/0". With 2 prayers today and a goal of 5, the top label reads "2/5", the left label
     * "2" and the right label "/5".
     */
    private fun calculateDailyGoalRatio() {
        var numberOfPrayersToday = 0
        var dailyPrayerGoal = 0
        if (PrayerUtil.getDailyGoalsOnOfPreference(this) && !userID.isNullOrBlank()) {
            numberOfPrayersToday = getNumberOfPrayersToday()
            dailyPrayerGoal = PrayerUtil.getDailyPrayerGoal(this)
        }
        binding.tvPrayerDailyGoalTop.text =
            "$numberOfPrayersToday/$dailyPrayerGoal"


        binding.dailyGoalRatioRight.text = "/$dailyPrayerGoal"
        binding.dailyGoalRatioLeft.text = "$numberOfPrayersToday"
    }

    private fun getNumberOfPrayersToday(): Int {
        return PrayerUtil.getNumberOfPrayersToday(this)
    }

    /**
     * The prayer is written before the animation starts, so it is stored even if the activity
     * closes during the 300 ms animation.
     */
    private fun animateElevation(view: View?) {

        //track I prayed action
        //Record I Prayed Click
        iPrayed()

        // The listener is attached to the view's shared animator, so the translationZ animation
        // below fires it on end and triggers the layout switch.
        view!!.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                addAnimationOperations()
            }
        })
        // Sinks the card by animating translationZ to -100 over 300 ms; the property animator
        // starts on its own without an explicit start call.
        view.animate().translationZ(-100f).setInterpolator(
            AccelerateDecelerateInterpolator()
        ).setDuration(300)
    }

    // switch to the constraints of the next layout
    private fun addAnimationOperations() {

        val constraintSet = ConstraintSet()
        // Takes constraints from the alternate layout file; they apply to the views in cvParent
        // whose IDs match.
        constraintSet.clone(this, R.layout.activity_prayer_points_next)

//        Animate the transition form the current layout to the target layout
        with(androidx.transition.Slide()) {
            setSlideEdge(Gravity.RIGHT)
            // beginDelayedTransition must come before applyTo so the constraint change is captured
            // and animated as a slide from the right edge.
            androidx.transition.TransitionManager.beginDelayedTransition(
                binding.cvParent as ViewGroup,
                this
            )
        }
        constraintSet.applyTo(binding.cvParent)

    }

    /**
     * Builds a PrayerPoint with three text entries and three Scripture entries, then assigns it to
     * the story. This happens only when the story has no prayer points or an empty text list. With
     * a null story the safe call skips the assignment.
     */
    private fun addTestPrayerPoints() {
        if (mNewsItem?.prayerPoints == null || (mNewsItem?.prayerPoints?.text?.size ?: 0) < 1) {
            val prayerPoint = object : PrayerPoint() {}
            prayerPoint.text = ArrayList()
            prayerPoint.scripture = ArrayList()
            prayerPoint.text.add("Prayer Point Text 1")
            prayerPoint.text.add("Prayer Point Text 2")
            prayerPoint.text.add("Prayer Point Text 3")
            var scripture: Scripture = object : Scripture() {}

            scripture.verse = "Mat 1 [2:25 NIV"
            scripture.verseText =
                "Jesus knew their thoughts and said to them, \u201cEvery kingdom divided against itself will be ruined, and every city or household divided against itself will not stand"
            prayerPoint.scripture.add(scripture)

            scripture = object : Scripture() {}

            scripture.verse = "Mat 12:23 NIV"
            scripture.verseText =
                "All the people were astonished and said, \u201cCould this be the Son of David?"
            prayerPoint.scripture.add(scripture)

            scripture = object : Scripture() {}

            scripture.verse = "John 4:21 NIV"
            scripture.verseText =
                "Woman,\u201d Jesus replied, \u201cbelieve me, a time is coming when you will worship the Father neither on this mountain nor in Jerusalem"
            prayerPoint.scripture.add(scripture)

            mNewsItem?.prayerPoints = prayerPoint
        }
    }
}
