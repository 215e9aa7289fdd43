/*
 * Shows the prayer settings screen: a master prayer switch with two dependent switches for
 * reminders and daily goals, a reminder-time picker and a daily-goal list that share one
 * expandable panel, and a total-prayers count. onCreate wires the listeners once, while onResume
 * reloads login state and every stored value from PrayerUtil each time the screen comes back. The
 * shared panel is driven only by view visibility: the time button, goal button, save button, goal
 * choices and back callback all read and set the same visibility flags. The dependent-switch
 * listeners check isDisablingToggles so that forcing them off does not overwrite their stored
 * preferences.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers.PrayerAlarmNotificationReceiver
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.TimeUtil
import com.melmetor.cbnnews.app.android.christian.news.databinding.ActivityPrayerSettingsBinding

class PrayerSettingsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate; every listener and the back callback read it, so none of them may run
     * before onCreate.
     */
    private lateinit var binding: ActivityPrayerSettingsBinding

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; it finishes this screen only when the launched activity
     * returns RESULT_OK with a non-null data intent.
     */
    var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    finish()
                }
            }
        }

    /**
     * Set true in onResume only for a non-blank user ID that does not contain "anonymous"; while
     * false, the time and goal buttons ignore taps and the stories link opens login.
     */
    var loggedIn = false
    /**
     * Last known states of the three switches, loaded in onResume and updated by the listeners;
     * the master value is passed to savePrayerOnOfPreference as the prior state.
     */
    var prayerFeatureOnPreviously: Boolean? = false
    var prayerGoalsOnPreviously: Boolean? = false
    var prayerReminderOnPreviously: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrayerSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Registered with this activity as owner so it follows the lifecycle; the close icon also
        // ends up here, because onBackPressed dispatches to this dispatcher.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // All eight goal choices share onClick, which maps the view ID to the goal number.
        binding.tvDailyGoal0.setOnClickListener(this)
        binding.tvDailyGoal1.setOnClickListener(this)
        binding.tvDailyGoal2.setOnClickListener(this)
        binding.tvDailyGoal3.setOnClickListener(this)
        binding.tvDailyGoal4.setOnClickListener(this)
        binding.tvDailyGoal5.setOnClickListener(this)
        binding.tvDailyGoal6.setOnClickListener(this)
        binding.tvDailyGoal7.setOnClickListener(this)

        binding.ivClose.setOnClickListener { onBackPressed() }

        binding.clReminderTimeButton.setOnClickListener {

            // Taps are ignored without login. The panel cycles through three states: hidden
            // becomes visible with the picker, showing the goal list switches to the picker, and
            // showing the picker collapses the panel and brings back the why-prayer link.
            if (loggedIn) {

                when {
                    binding.clTimeDailyGoals.visibility == View.GONE -> {
                        binding.tpReminderTimePicker.visibility = View.VISIBLE
                        binding.clTimeDailyGoals.visibility = View.VISIBLE
                        binding.tvWhyPrayer.visibility = View.GONE
                    }
                    binding.clTimeDailyGoals.visibility == View.VISIBLE && binding.dailyGoalList.visibility == View.VISIBLE -> {
                        binding.tpReminderTimePicker.visibility = View.VISIBLE
                        binding.tvWhyPrayer.visibility = View.GONE
                    }
                    else -> {
                        binding.clTimeDailyGoals.visibility = View.GONE
                        binding.tpReminderTimePicker.visibility = View.GONE
                        binding.tvWhyPrayer.visibility = View.VISIBLE
                    }
                }
                // Runs after every branch, so the goal list and the picker are never shown
                // together from this button.
                binding.dailyGoalList.visibility = View.GONE



                //analytics
                try {
                    FirebaseAnalyticUtil.setFirebaseScreenName(
                        this,
                        "Prayer Settings",
                        "Prayer_Reminder_Time",
                        null,
                        null
                    )
                } catch (e: Exception) {
                    Log.e(e.toString(), "Firebase Analytic Exception")
                }



            }
        }

        binding.tvWhyPrayer.setOnClickListener {
            val intent = Intent(this, WhyPrayerActivity::class.java)
            startActivity(intent)
        }

        binding.clDailyGoalNumber.setOnClickListener {

            if (loggedIn) {

                // Mirrors the time button: hidden opens the panel on the goal list, and showing
                // the picker collapses it. When the list is already open, the tap leaves
                // everything as it is.
                if (binding.clTimeDailyGoals.visibility == View.GONE) {
                    binding.clTimeDailyGoals.visibility = View.VISIBLE
                    binding.tpReminderTimePicker.visibility = View.GONE
                    binding.dailyGoalList.visibility = View.VISIBLE

                    binding.tvWhyPrayer.visibility = View.GONE
                } else if (binding.clTimeDailyGoals.visibility == View.VISIBLE && binding.tpReminderTimePicker.visibility == View.VISIBLE) {
                    binding.clTimeDailyGoals.visibility = View.GONE
                    binding.tpReminderTimePicker.visibility = View.GONE
                    binding.dailyGoalList.visibility = View.GONE

                }



                //analytics
                try {
                    FirebaseAnalyticUtil.setFirebaseScreenName(
                        this,
                        "Prayer Settings",
                        "Daily Prayer Goal Number",
                        null,
                        null
                    )
                } catch (e: Exception) {
                    Log.e(e.toString(), "Firebase Analytic Exception")
                }


            }
        }

        findViewById<TextView>(R.id.ib_save).setOnClickListener {

            // currentHour is 0–23 whatever the picker's display mode, which is the range
            // updateTimeButton uses to choose AM or PM.
            val hour = binding.tpReminderTimePicker.currentHour
            val minute = binding.tpReminderTimePicker.currentMinute

            // The alarm is scheduled with the 24-hour values, and then the panel closes the same
            // way the back callback closes it.
            PrayerUtil.setPrayerAlarm(this, PrayerAlarmNotificationReceiver::class.java, hour, minute)
            updateTimeButton(hour, minute)
            binding.tpReminderTimePicker.visibility = View.GONE
            binding.dailyGoalList.visibility = View.GONE
            binding.clTimeDailyGoals.visibility = View.GONE
            binding.tvWhyPrayer.visibility = View.VISIBLE


            try {
                // The minute is not zero-padded, so a 7:05 reminder is logged as "7:5".
                FirebaseAnalyticUtil.setFirebaseValue(this,"interactionEvent","interactionType","Save_Prayer_Reminder_Time: "+hour + ":"+ minute)
            } catch (e: Exception) {
                Log.e(e.toString(), "Firebase Analytic Exception")
            }

        }

        // The dependent switches follow the master. Turning it on re-enables them and restores
        // their stored states, and turning it off disables them and forces them unchecked.
        binding.switchPrayerOnOff.setOnCheckedChangeListener { _, isChecked ->
            PrayerUtil.savePrayerOnOfPreference(
                this,
                isChecked,
                prayerFeatureOnPreviously,
                "Prayer"
            )
            if (isChecked) {
                binding.switchDailyGoalsOnOff.isEnabled = true
                binding.switchReminderOnOff.isEnabled = true
                // Cleared before re-checking the children, so their listeners save the restored
                // values back. On turning off, the flag is set first, so forcing them off keeps
                // their stored states for the next restore.
                isDisablingToggles = false
                binding.switchReminderOnOff.isChecked =
                    PrayerUtil.getPrayerReminderOnOfPreference(this)
                binding.switchDailyGoalsOnOff.isChecked =
                    PrayerUtil.getDailyGoalsOnOfPreference(this)

            } else {
                binding.switchDailyGoalsOnOff.isEnabled = false
                binding.switchReminderOnOff.isEnabled = false
                isDisablingToggles = true
                binding.switchReminderOnOff.isChecked = false
                binding.switchDailyGoalsOnOff.isChecked = false
            }
            prayerFeatureOnPreviously = isChecked
        }

        binding.switchReminderOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (!isDisablingToggles) {
                PrayerUtil.savePrayerReminderOnOfPreference(this, isChecked)
                prayerReminderOnPreviously == isChecked
                prayerReminderOnPreviously = isChecked
            }
        }

        binding.switchDailyGoalsOnOff.setOnCheckedChangeListener { _, isChecked ->
            if (!isDisablingToggles) {
                PrayerUtil.saveDailyGoalsOnOfPreference(this, isChecked)
                prayerGoalsOnPreviously = isChecked
            }
        }
    }

    /**
     * Back closes the open panel first, whether it shows the goal list or the picker, and restores
     * the why-prayer link. Only a back press with the panel closed finishes the screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.dailyGoalList.visibility == View.VISIBLE) {
                    binding.dailyGoalList.visibility = View.GONE
                    binding.clTimeDailyGoals.visibility = View.GONE
                    binding.tvWhyPrayer.visibility = View.VISIBLE
                } else if (binding.clTimeDailyGoals.visibility == View.VISIBLE) {
                    binding.dailyGoalList.visibility = View.GONE
                    binding.clTimeDailyGoals.visibility = View.GONE
                    binding.tvWhyPrayer.visibility = View.VISIBLE
                } else {
                    finish()
                }
            }
        }

    private fun openLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        val userID = GeneralUtil.getUserID(this)
        // Anonymous IDs count as logged out even when non-blank.
        if (!userID.isNullOrBlank()) {
            loggedIn = true
            if (userID.contains("anonymous")) {
                loggedIn = false
            }
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK
        GeneralUtil.hideStatusBar(this)
        val isTabletDevice = resources.getBoolean(R.bool.isTablet)
        // Tablets follow the sensor; all other devices are locked to portrait.
        if (isTabletDevice) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        prayerFeatureOnPreviously = PrayerUtil.getPrayerOnOfPreference(this)
        // Setting isChecked fires the master listener only when the value actually changes, in
        // which case that listener also saves the preference and re-derives the children.
        if (prayerFeatureOnPreviously!!) {
            binding.switchPrayerOnOff.isChecked = true
            binding.switchDailyGoalsOnOff.isEnabled = true
            binding.switchReminderOnOff.isEnabled = true
            prayerGoalsOnPreviously = PrayerUtil.getDailyGoalsOnOfPreference(this)
            binding.switchDailyGoalsOnOff.isChecked = prayerGoalsOnPreviously!!
            prayerReminderOnPreviously = PrayerUtil.getPrayerReminderOnOfPreference(this)
            binding.switchReminderOnOff.isChecked = prayerReminderOnPreviously!!
        } else {
            binding.switchPrayerOnOff.isChecked = false
            binding.switchDailyGoalsOnOff.isEnabled = false
            binding.switchReminderOnOff.isEnabled = false
            // Set before unchecking, so the dependent listeners do not save false over the stored
            // reminder and goal choices.
            isDisablingToggles = true
            binding.switchReminderOnOff.isChecked = false
            binding.switchDailyGoalsOnOff.isChecked = false
        }

        //Goal Number
        val prayerGoalNumber = PrayerUtil.getDailyPrayerGoal(this)
        binding.tvDailyGoalButtton.text = prayerGoalNumber.toString()
        //Reminder Time
        val reminderPrayerHour = PrayerUtil.getPrayerReminderHour(this)
        val reminderPrayerMinute = PrayerUtil.getPrayerReminderMinute(this)
        var minuteString = reminderPrayerMinute.toString()
        // Pads single-digit minutes, so 5 becomes "05".
        if (reminderPrayerMinute < 10) minuteString = "0$reminderPrayerMinute"

        binding.tpReminderTimePicker.apply {
            currentHour = reminderPrayerHour
            currentMinute = reminderPrayerMinute
        }

        binding.tvReminderTimeButton.text =
            reminderPrayerHour.toString().replaceFirst("0", "12") + ":" + minuteString
        updateTimeButton(reminderPrayerHour, reminderPrayerMinute)

        // Logged-in users get black button text, dropdown arrows, hidden login prompts and the
        // prayer total. Otherwise the dependent switches stay disabled even when the prayer
        // feature is on, and the total is hidden.
        if (loggedIn) {
            binding.tvReminderTimeButton.setTextColor(resources.getColor(R.color.black))
            binding.tvDailyGoalButtton.setTextColor(resources.getColor(R.color.black))
            binding.ivDailyGoalButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_arrow_drop_down_black_24dp
                )
            )
            binding.ivReminderTimeButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_arrow_drop_down_black_24dp
                )
            )
            binding.tvPrayerFeatureLoginRequired.visibility = View.GONE
            binding.tvReminderOnOffLoginRequired.visibility = View.GONE
            binding.tvViewStories.text = resources.getString(R.string.view_stories)
            binding.tvViewStories.setTypeface( binding.tvViewStories.typeface, Typeface.ITALIC)

            setTotalPrayers()
        } else {
            binding.switchDailyGoalsOnOff.isEnabled = false
            binding.switchReminderOnOff.isEnabled = false
            binding.tvTotalPrayedForNumber.visibility = View.GONE
        }

        binding.tvPrayerFeatureLoginRequired.setOnClickListener { openLogin() }
        binding.tvReminderOnOffLoginRequired.setOnClickListener { openLogin() }
        // Request code 101 is only passed along to startActivityForResult; logged-out users are
        // sent to login instead.
        binding.tvViewStories.setOnClickListener {
            if (loggedIn) {
                val intent = Intent(this@PrayerSettingsActivity, PrayerCalendarActivity::class.java)
                intent.putExtra("key", "Kotlin")
                startActivityForResult(intent, 101)
            } else {
                openLogin()
            }
        }

        //analytics
        try {
            FirebaseAnalyticUtil.setFirebaseScreenName(
                this,
                "Prayer",
                "Prayer Settings",
                "Settings",
                null
            )
        } catch (e: Exception) {
            Log.e(e.toString(), "Firebase Analytic Exception")
        }



    }


    /**
     * Shared by the master switch listener and onResume to mute the dependent listeners while
     * their states are forced.
     */
    var isDisablingToggles = false



    /**
     * Builds the reminder label from 24-hour values. Hours below 12, including 0, get AM and 12–23
     * get PM, so hour 15 gives PM. In TimeUtil's converted string, the first "0" is replaced by
     * "12" for hours 0 and 12 and by "0" otherwise, which leaves the string as returned. The !!
     * needs convert24HourTo12 to return non-null.
     */
    fun updateTimeButton(hour: Int, minute: Int) {

        var am_pm = ""
        // AM_PM decider logic
        when {
            hour == 0 -> {
                am_pm = "AM"
            }
            hour < 12 -> {
                am_pm = "AM"
            }
            else -> {
                am_pm = "PM"
            }
        }



        val time = TimeUtil.convert24HourTo12("$hour:$minute")
        binding.tvReminderTimeButton.text =
            time!!.replaceFirst("0", if (hour == 0 || hour == 12) "12" else "0") + " " + am_pm
    }

    /**
     * Reads the goal from the view's tag. toInt throws NumberFormatException if the tag text is
     * not a whole number, and a missing tag becomes the text "null".
     */
    fun setGoalNum(v: View) {
        val numString = v.tag.toString()
        PrayerUtil.saveDailyPrayerGoal(this, numString.toInt())
    }

    /**
     * Called from onResume only when logged in.
     */
    fun setTotalPrayers() {
        val total = PrayerUtil.getTotalNumberOfPrayers(this)
        binding.tvTotalPrayedForNumber.text = total.toString()
    }



    /**
     * tag starts at 3 and has no branch for tv_daily_goal_3, so that view and any unlisted ID save
     * 3. For example, tv_daily_goal_5 saves 5, shows it on the goal button and closes the panel.
     */
    override fun onClick(v: View) {
        var tag = 3
        when (v.id) {
            R.id.tv_daily_goal_0 -> tag = 0
            R.id.tv_daily_goal_1 -> tag = 1
            R.id.tv_daily_goal_2 -> tag = 2
            R.id.tv_daily_goal_4 -> tag = 4
            R.id.tv_daily_goal_5 -> tag = 5
            R.id.tv_daily_goal_6 -> tag = 6
            R.id.tv_daily_goal_7 -> tag = 7
        }
        PrayerUtil.saveDailyPrayerGoal(this, tag)
        binding.tvDailyGoalButtton.text = tag.toString()
        binding.dailyGoalList.visibility = View.GONE
        binding.clTimeDailyGoals.visibility = View.GONE
        binding.tvWhyPrayer.visibility = View.VISIBLE
    }



}
