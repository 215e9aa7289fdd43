/*
 * Applies a newly chosen section by storing it as the header, setting or clearing the current show
 * title, and notifying onTopicChanged. It also logs Firebase analytics for ordinary sections.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil

class SectionChangeHandler(
    private val sectionHeader: MutableState<String>,
    private val showTitle: String?,
    private val onTopicChanged: (String) -> Unit,
    private val context: Context,
    private val currentShowTitle: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        sectionHeader.value = it
        // The show title is kept only when the header is exactly "SHOWS", since the match is
        // case-sensitive; any other section clears it to null.
        currentShowTitle.value =
            if (sectionHeader.value == "Shows".uppercase()) showTitle else null
        onTopicChanged(sectionHeader.value)
        // Live and Shows are excluded here, and every other section logs a Watch submenu event and
        // a screen name.
        if (sectionHeader.value != "Live".uppercase() && sectionHeader.value != "Shows".uppercase()) {
            FirebaseAnalyticUtil.onTrackSubMenuEvent(context, "Watch", sectionHeader.value)
            FirebaseAnalyticUtil.setFirebaseScreenName(context, "Watch", "Watch", sectionHeader.value, null)
        }
    }
}
