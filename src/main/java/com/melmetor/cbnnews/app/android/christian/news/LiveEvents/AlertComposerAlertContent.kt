/*
 * Renders a live-event alert as a callable composable. Inside an AppCompat theme it picks the
 * tablet or phone alert box from a flag fixed at construction.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.runtime.Composable

import com.google.accompanist.appcompattheme.AppCompatTheme

class AlertComposerAlertContent(
    private val tabletSize: Boolean,
    private val alertComposer: AlertComposer,
    private val eventStatus: LiveUtil.EventStatus,
) {
    @Composable
    operator fun invoke() {
        AppCompatTheme() {

            if (tabletSize) {
                // Only the tablet layout takes the composer's configuration. Both layouts read the
                // event from the composer itself.
                alertComposer.TabletAlertBox(alertComposer.configuration,alertComposer.live_event,eventStatus)
            } else {
                alertComposer.AlertBox(alertComposer.live_event,eventStatus)
            }

        }
    }

}
