/*
 * Handles a sign-up press for a live event. Valid input is first logged as a call-to-action
 * analytics event tagged with the event's title. It is then handed to the composer's postEmail
 * along with the view model, the focus manager and a two-second error-label reset. The email is
 * read from Compose State when invoked, so each press sees the latest text.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata

import kotlinx.coroutines.CoroutineScope

internal class EmailSubmitAction(
    private val context: Context,
    private val event: Live_Event,
    private val composer: EmailSubscriptionComposer,
    private val viewModel: EmailSubscriptionViewModel,
    private val focusManager: FocusManager,
    private val email: State<String>,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // Only text that is non-empty and not blank passes, so whitespace-only input is not
        // submitted.
        if (email.value.length > 0 && !email.value.isBlank()) {
            // Tracking runs before posting, so a press is recorded even if postEmail then throws;
            // a null title is sent as an empty string.
            FirebaseAnalyticUtil.onTrackCTAEvent(
                context, CTAMetadata(
                    "live_event_signup",
                    "Sign Up",
                    "button",
                    "Live Event > Live",
                    "News Feed",
                    event.title ?: ""
                )
            )
            composer.postEmail(
                email.value,
                viewModel,
                focusManager,
                QuickErrorLabelReset(coroutineScope, viewModel)
            )
        } else {
            // Empty or blank input only drops focus; nothing is tracked or posted.
            focusManager.clearFocus()
        }
    }
}
