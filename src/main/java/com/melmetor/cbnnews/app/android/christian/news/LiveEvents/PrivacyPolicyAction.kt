/*
 * Opens the privacy policy URL from string resources in whichever app handles ACTION_VIEW for it,
 * started from the given context.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melmetor.cbnnews.app.android.christian.news.R

internal class PrivacyPolicyAction(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        val openURL = Intent()
        openURL.action = Intent.ACTION_VIEW
        openURL.data = Uri.parse(context.getString(R.string.privacy_policy_url))
        // Throws ActivityNotFoundException if no installed app can handle the intent.
        context.startActivity(openURL)
    }
}
