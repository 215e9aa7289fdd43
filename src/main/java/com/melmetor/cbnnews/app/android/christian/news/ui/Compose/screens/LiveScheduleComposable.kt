/*
 * Shows the live stream and the programme schedule under the top menu, keeping a current programme
 * and a list of upcoming ones in Compose state. Schedule lists arrive from the view model's
 * LiveData and are split by getLiveScheduleItems. A timer loop repeats that split every 20 seconds
 * and flags a reload when fewer than five upcoming items remain. A second effect performs that
 * reload after a short delay. The getFormattedDate helpers turn ISO timestamps or epoch
 * milliseconds into text in the device's time zone.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavHostController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.LiveScheduleItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.capitalizeWords
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.DataUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.TopMenu
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.ConnectivityCheck
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LiveScheduleComposable(
    navController: NavHostController,
    metadata: BrightCoveMetadata,
    liveStreamURL: String,
    playerScreenState: PlayerScreenState,
    isRefreshing: Boolean,
    isCasting: Boolean,
    feed: FeedState,
    liveNewsItem: NewsItem?,
    brightCoveViewModel: BrightCoveViewModelKt,
    scheduleViewModel: ScheduleViewModel,
    onConnectivityStatusChanged: (Boolean) -> Unit,
    onScreenStateChanged: (PlayerScreenState) -> Unit,
    onCastingChanged: (Boolean) -> Unit,
    onRefreshStateChanged: (Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    // The current item, the display list, the focus flag, the fullscreen flag and the cast-button
    // flag are kept as MutableState objects because LiveScheduleListContent receives them
    // directly. The delegated vars read and write those same states, so changes made on either
    // side reach the other.
    val currentScheduleItemState = remember { mutableStateOf<LiveScheduleItem?>(null) }
    var currentScheduleItem by currentScheduleItemState
    val displaySchedulesState = remember { mutableStateOf(emptyList<LiveScheduleItem>()) }
    var displaySchedules by displaySchedulesState
    var schedules by remember { mutableStateOf(emptyList<LiveScheduleItem>()) }
    var refreshCount by remember { mutableStateOf(0) }
    var retryCount by remember { mutableStateOf(0) }
    val isFocusedState = remember { mutableStateOf(false) }
    var isFocused by isFocusedState
    val isFullscreenState = remember { mutableStateOf(false) }
    var isFullscreen by isFullscreenState
    var shouldReload by remember { mutableStateOf(false) }
    val showCastButtonState = remember { mutableStateOf(false) }
    val isTablet = context.resources.getBoolean(R.bool.isTablet)

    // Keyed on the configuration, so it runs again on every configuration change; landscape
    // orientation turns fullscreen on and any other orientation turns it off.
    LaunchedEffect(configuration) {
        isFullscreen = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    val scheduleObserver = remember {
        Observer<List<LiveScheduleItem>> {
            // The non-null assertion throws if the LiveData ever emits null.
            schedules = it!!
            val (currentItem, upcomingItems) = getLiveScheduleItems(schedules)
            currentScheduleItem = currentItem
            displaySchedules = upcomingItems
        }
    }
    scheduleViewModel.scheduleLiveData.observe(lifecycleOwner, scheduleObserver)

    // One button per context, shared by TopMenu and the list content so both refer to the same
    // cast control.
    val mediaRouteButton = remember(context) { MediaRouteButton(context) }

    val entireFeed: EntireFeed = feed.feed
    // The returned list is changed in place below, so it must be mutable.
    val sections = DataUtil.getSections(entireFeed.feeddata)
    val live = stringResource(R.string.live)
    val shows = stringResource(R.string.shows)
    // The live and shows sections always lead the menu
    if (!sections.contains(live)) {
        sections.add(0, live)
        sections.add(1, shows)
    }
    // Remembered once, so later changes to the section list do not change the starting header;
    // when live was inserted above, it starts as the live section.
    val sectionHeader = remember { mutableStateOf(sections[0]) }

    LaunchedEffect(Unit) {
        ConnectivityCheck.addConnectivityListener(context) { isConnected ->
            onConnectivityStatusChanged(isConnected)
            // A reload happens only when nothing is displayed. Resetting refreshCount restarts the
            // timer effect below whenever the count was not already zero.
            if (isConnected && displaySchedules.isEmpty()) {
                refreshCount = 0
                scheduleViewModel.loadFeed()
            }
        }
    }

    // Re-evaluates the schedule every 20 seconds; refreshCount cycles through 0..4
    LaunchedEffect(refreshCount) {
        delay(20000L)
        val (currentItem, upcomingItems) = getLiveScheduleItems(schedules)
        // An empty result leaves the previously shown programmes on screen instead of clearing
        // them.
        if (upcomingItems.isNotEmpty()) {
            currentScheduleItem = currentItem
            displaySchedules = upcomingItems
        }
        // Reduces to upcomingItems.size < 5: three upcoming items or none flag a reload, and five
        // do not.
        shouldReload = (upcomingItems.isNotEmpty() && upcomingItems.size < 5) || upcomingItems.isEmpty()
        // Changing the key cancels this effect and launches it again, so each pass schedules the
        // next one; after the pass that reaches 5, the count goes back to 0.
        refreshCount++
        if (refreshCount == 5) {
            refreshCount = 0
        }
    }

    LaunchedEffect(shouldReload) {
        // Runs on each change of shouldReload, including the reset to false below, which returns
        // at once.
        if (!shouldReload || refreshCount >= 5) {
            return@LaunchedEffect
        }
        // By this point the timer has already advanced refreshCount, so the wait grows with each
        // pass: after the third pass the count is 3 and the delay is 3000 ms, while a count reset
        // to 0 reloads without waiting.
        delay(1000L * refreshCount)
        scheduleViewModel.loadFeed()
        retryCount++
        shouldReload = false
    }

    TopMenu(
        navController = navController,
        refreshing = isRefreshing,
        feed = feed,
        isCasting = isCasting,
        isFocused = isFocused,
        playerScreenState = playerScreenState,
        sectionList = sections,
        sectionHeader = sectionHeader.value,
        mediaRouteButton = mediaRouteButton,
        onRefreshStateChanged = onRefreshStateChanged,
        onSectionHeaderChanged = {
            sectionHeader.value = it
            if (sectionHeader.value == "Live".uppercase(Locale.ROOT)) {
                // Analytics are sent only when the chosen header equals "LIVE". The label is the
                // lowercased header plus a trailing space, passed through capitalizeWords.
                FirebaseAnalyticUtil.onTrackSubMenuEvent(
                    context,
                    "Watch",
                    (sectionHeader.value.lowercase(Locale.ROOT) + " ").capitalizeWords()
                )
                FirebaseAnalyticUtil.setFirebaseScreenName(
                    context,
                    "Watch",
                    "Watch",
                    (sectionHeader.value.lowercase(Locale.ROOT) + " ").capitalizeWords(),
                    null
                )
            }
        }
    ) {
        // The live player in the sticky header, then the upcoming programmes
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = LiveScheduleListContent(metadata, liveStreamURL, isCasting, liveNewsItem ?: NewsItem(),
                onCastingChanged, onScreenStateChanged, currentScheduleItemState, showCastButtonState, mediaRouteButton,
                context, isFocusedState, isTablet, navController, isFullscreenState, brightCoveViewModel, displaySchedulesState)
        )
    }
}

/**
 * Searches the schedule, and returns the item that needs to be
 * played at a given time, from a given list of [LiveScheduleItem] items.
 *
 * @param items the list of [LiveScheduleItem] items to search
 * @return a pair of the [LiveScheduleItem] object for the currently playing program
 * and a list of the [LiveScheduleItem] objects for subsequent programs
 */
fun getLiveScheduleItems(items: List<LiveScheduleItem>): Pair<LiveScheduleItem?, List<LiveScheduleItem>> {
    // Collects every item judged current or still running, in input order.
    val nextProgram = ArrayList<LiveScheduleItem>()
    for (i in items.indices) {
        val rd: SimpleDateFormat
        val timeZone = Calendar.getInstance().timeZone
        var timeStampDate: Date?
        rd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        rd.timeZone = timeZone
        timeStampDate = rd.parse(items[i].isoTimestamp)

        var isPresent = false
        var isNextHour = false

        // A missing date counts as the current moment, which puts the item in the present hour.
        if (timeStampDate == null) {
            timeStampDate = Date(System.currentTimeMillis())
        }
        // Only hours of the day are compared, using the default zone, and calendar days are
        // ignored. With the time at 14:10, an item at 15:00 is present. An item at 13:30 qualifies
        // as next-hour because 13 ≥ 13 and 30 ≥ 25, while one at 13:10 does not.
        if (timeStampDate.hours >= Date(System.currentTimeMillis()).hours) {
            isPresent = true
        } else if (timeStampDate.hours >= Date(System.currentTimeMillis()).hours - 1) {
            if (timeStampDate.minutes >= 25) isNextHour = true
        }

        var isPast = false
        //is Past, Present, Future(Next)
        if (i != items.size - 1) {
            // Despite its name, this is true while the following item has not started yet, meaning
            // the item has not ended. The last item never has a successor, so it is never added.
            isPast = Date(System.currentTimeMillis()).before(rd.parse(items[i + 1].isoTimestamp))
        }
        // An item is kept when it falls in the current hour or later, or started at :25 or later
        // in the previous hour, and its successor is still in the future.
        if (isPresent && isPast) {
            nextProgram.add(items[i])
        } else if (isNextHour && isPast) {
            nextProgram.add(items[i])
        }
    }
    // The first kept item is treated as playing now and the rest as upcoming; empty input gives
    // null and an empty list.
    val currentProgram = nextProgram.firstOrNull()
    val followingPrograms = nextProgram.drop(1)
    return Pair(currentProgram, followingPrograms)
}

fun getFormattedDate(timestamp: String, format: String): String {
    //Get device time zone and convert UTC time from the response
    val timeZone = Calendar.getInstance().timeZone
    val rd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    // The offset in the text fixes the instant; text that does not match the pattern makes parse
    // throw a ParseException.
    val date = rd.parse(timestamp)

    val formatter = SimpleDateFormat(format)
    // Only the output side uses the device zone, so a UTC timestamp is shown in local time.
    formatter.timeZone = timeZone

    return formatter.format(date)
}

fun getFormattedDate(timestamp: Long, format: String): String {
    //Get device time zone and convert UTC time from the response
    val timeZone = Calendar.getInstance().timeZone

    val formatter = SimpleDateFormat(format)
    // The Long is read as milliseconds since the epoch.
    val date = Date(timestamp)
    formatter.timeZone = timeZone

    return formatter.format(date)
}
