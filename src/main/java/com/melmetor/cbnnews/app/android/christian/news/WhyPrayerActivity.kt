/*
 * Shows a static explanation screen built with view binding, which the close button finishes. The
 * isTablet resource leaves tablets' orientation to the system and locks phones to portrait. Each
 * resume colors the status bar black, records the analytics screen name and hides the status bar.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.databinding.ActivityWhyPrayerBinding

class WhyPrayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWhyPrayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhyPrayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestedOrientation = if (this.resources.getBoolean(R.bool.isTablet)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.ivClose.setOnClickListener { finish() }
    }

    /**
     * These steps run on every resume, so returning from another app reapplies the bar styling.
     */
    override fun onResume() {
        super.onResume()
        val window = window
        // statusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK
        FirebaseAnalyticUtil.setFirebaseScreenName(this, "Prayer", "Prayer Settings", "Settings", "Why Prayer")
        GeneralUtil.hideStatusBar(this)
    }
}
