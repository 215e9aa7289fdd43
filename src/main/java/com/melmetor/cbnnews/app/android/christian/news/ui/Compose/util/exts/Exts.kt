package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay

/**
 * Cut to the 100 characters an analytics value may hold.
 */
fun String.shortened(): String = take(100)

/**
 * Applies modifier only when condition holds.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

/**
 * A time in milliseconds as minutes and seconds, e.g. 125000 gives "2:05".
 */
fun Long.formatMinSec(): String {
    val seconds = coerceAtLeast(0) / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}

/**
 * Counts play time: sends start once a second has passed, then one more each second, until
 * cancelled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun CoroutineScope.trackPlayTimePipeline(start: Int): ReceiveChannel<Int> = produce {
    var seconds = start
    while (true) {
        delay(1000)
        send(seconds++)
    }
}
