package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults

/**
 * A Composable function that represents the live channel player.
 *
 * @param topic The topic of the live channel.
 * @param liveNewsItem The news item associated with the live channel.
 * @param liveNewsURL The URL of the live news stream.
 * @param onShowThumbnail A lambda function that determines whether to show the thumbnail.
 * @param onPlayerClicked A lambda function to be called when the player is clicked.
 * @param onPlayerStarted A lambda function to be called when the player starts.
 */
@Composable
fun LiveChannelPlayer(
    topic: String,
    liveNewsItem: NewsItem?,
    liveNewsURL: String?,
    onShowThumbnail: () -> Boolean,
    onPlayerClicked: () -> Unit,
    onPlayerStarted: (seekToPosition: Long) -> Unit,
) {
    // Renders only when the topic is exactly "Top News" (case-sensitive) and a non-empty stream
    // URL is given; otherwise this composable emits nothing.
    if ((topic == "Top News") && (!liveNewsURL.isNullOrEmpty())) {
        // The check above has already ruled out null and empty, so playbackUrl is always
        // liveNewsURL itself.
        val playbackUrl = liveNewsURL ?: ""
        // Re-evaluated on every recomposition of this branch, so the controller visibility follows
        // the caller's current answer.
        val showThumbnail = onShowThumbnail.invoke()

        // The live URL is also passed as the DASH URL, so any fallback replays the same stream. The
        // muted live preview stays; a tap on it goes to onPlayerClicked.
        CBNPlayer(
            configuration = CBNPlayerDefaults.PlayerConfiguration(
                currentTopic = topic,
                hlsURL = playbackUrl,
                dashURL = playbackUrl,
                isLive = true,
                isLivePreviewEnabled = true,
                livePreviewCanDisappear = false,
                showThumbnail = showThumbnail,
                currentNewsItem = liveNewsItem,
                onLiveCoverClick = onPlayerClicked,
                onPlayerStarted = onPlayerStarted,
            )
        )
    }
}

/**
 * Extension function to add a live channel player to a LazyGridScope.
 *
 * @param topic The topic of the live channel.
 * @param liveNewsItem The news item associated with the live channel.
 * @param liveNewsURL The URL of the live news stream.
 * @param onShowThumbnail A lambda function that determines whether to show the thumbnail.
 * @param onPlayerClicked A lambda function to be called when the player is clicked.
 * @param onPlayerStarted A lambda function to be called when the player starts.
 */
fun LazyGridScope.liveChannelPlayer(
    topic: String,
    liveNewsItem: NewsItem?,
    liveNewsURL: String?,
    onShowThumbnail: () -> Boolean,
    onPlayerClicked: () -> Unit,
    onPlayerStarted: (seekToPosition: Long) -> Unit,
) {
    // The grid item is always added, even when LiveChannelPlayer draws nothing, so other topics
    // get an empty slot.
    item {
        LiveChannelPlayer(
            topic = topic,
            liveNewsItem = liveNewsItem,
            liveNewsURL = liveNewsURL,
            onShowThumbnail = onShowThumbnail,
            onPlayerClicked = onPlayerClicked,
            onPlayerStarted = onPlayerStarted,
        )
    }
}

/**
 * Extension function to add a live channel player to a LazyListScope.
 *
 * @param topic The topic of the live channel.
 * @param liveNewsItem The news item associated with the live channel.
 * @param liveNewsURL The URL of the live news stream.
 * @param onShowThumbnail A lambda function that determines whether to show the thumbnail.
 * @param onPlayerClicked A lambda function to be called when the player is clicked.
 * @param onPlayerStarted A lambda function to be called when the player starts.
 */
fun LazyListScope.liveChannelPlayer(
    topic: String,
    liveNewsItem: NewsItem?,
    liveNewsURL: String?,
    onShowThumbnail: () -> Boolean,
    onPlayerClicked: () -> Unit,
    onPlayerStarted: (seekToPosition: Long) -> Unit,
) {
    // The list item is always added, even when LiveChannelPlayer draws nothing, so other topics
    // get an empty slot.
    item {
        LiveChannelPlayer(
            topic = topic,
            liveNewsItem = liveNewsItem,
            liveNewsURL = liveNewsURL,
            onShowThumbnail = onShowThumbnail,
            onPlayerClicked = onPlayerClicked,
            onPlayerStarted = onPlayerStarted,
        )
    }
}
