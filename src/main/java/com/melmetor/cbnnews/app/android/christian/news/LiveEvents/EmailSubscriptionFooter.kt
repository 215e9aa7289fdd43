/*
 * Composable wrapper that only renders the composer's Footer.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.runtime.Composable

@Composable
internal fun EmailSubscriptionFooter(composer: EmailSubscriptionComposer) {
    composer.Footer()
}
