/*
 * Shows the contact form fragment as the activity's whole content, added only on a fresh start.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melmetor.cbnnews.app.android.christian.news.ui.Fragments.FragmentQuestionsAndFeedback

/**
 * The contact form: hosts FragmentQuestionsAndFeedback, opened from the menus' Contact item.
 */
class ContactActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment, so replacing it
        // again would swap it for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FragmentQuestionsAndFeedback.newInstance())
                .commit()
        }
    }
}
