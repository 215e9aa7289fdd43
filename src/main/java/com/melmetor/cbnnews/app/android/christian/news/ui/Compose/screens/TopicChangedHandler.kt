/*
 * Switches the news topic by storing it in the header state, notifying the caller, then logging
 * the sub-menu event and screen name to analytics.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil

internal class TopicChangedHandler(
    private val sectionHeader: MutableState<String>,
    private val onTopicChanged: (String) -> Unit,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(section: String) {
        // The header is set first so the callback and both analytics calls read the new topic.
        sectionHeader.value = section
        onTopicChanged(sectionHeader.value)
        try {
            FirebaseAnalyticUtil.onTrackSubMenuEvent(context, "News Feed", sectionHeader.value)
            FirebaseAnalyticUtil.setFirebaseScreenName(context, "News Feed", "News Feed", sectionHeader.value, null)
        } catch (e: Exception) {
            Log.e(e.toString(), "Firebase Analytic Exception")
        }
    }
}
