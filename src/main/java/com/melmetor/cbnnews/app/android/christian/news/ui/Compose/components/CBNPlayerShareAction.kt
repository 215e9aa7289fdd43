/*
 * Shares the current news item when invoked, then logs a share event to analytics carrying the
 * item's link, its shortened title and the content type "video".
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ShareMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened

class CBNPlayerShareAction(
    private val configuration: CBNPlayerConfiguration,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        GeneralUtil.share(configuration.currentNewsItem, context,"Video - Share")
        // A null item, link or title falls back to "Unknown", so the event is still logged even
        // when there is no current news item.
        FirebaseAnalyticUtil.onTrackShareEvent(
            context,
            ShareMetadata(
                configuration.currentNewsItem?.link ?: "Unknown",
                configuration.currentNewsItem?.title?.shortened()
                    ?: "Unknown",
                "video"
            )
        )
    }
}
