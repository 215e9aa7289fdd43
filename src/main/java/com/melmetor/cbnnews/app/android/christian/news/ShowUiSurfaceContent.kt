/*
 * Builds the activity's root Compose screen: a full-size surface that holds the saved player
 * orientation and refresh state, a connectivity observer, and the navigation graph inside a bottom
 * bar and a connectivity wrapper. The activity supplies the shared data: the feed, view models,
 * connection flag and user key. Small action classes built from the activity send events back to
 * it. Two launched effects run the feed load and the user setup again whenever their activity keys
 * change.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.compose.rememberNavController
import com.melmetor.cbnnews.app.android.christian.news.Util.ConnectivityStatus
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation.ConnectivityWrapper
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation.NavGraph
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState

class ShowUiSurfaceContent(private val activity: MainComposeActivity) {

    @Composable
    operator fun invoke(){
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            // rememberSaveable keeps the orientation and refresh flag across configuration changes
            // such as rotation, and they start as Portrait and false.
            val playerScreenState = rememberSaveable { mutableStateOf( PlayerScreenState.Portrait ) }
            val isRefreshing = rememberSaveable { mutableStateOf( false ) }

            val navController = rememberNavController()
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current
            // Keyed on context, so a new ConnectivityStatus is made only when the context changes
            // and not on every recomposition.
            val connectivityStatus = remember(context) { ConnectivityStatus(context) }
            val lifecycleOwner = LocalLifecycleOwner.current

            // The observer is tied to the lifecycle owner and removed on dispose, so a changed key
            // or leaving composition never leaves an old observer attached.
            DisposableEffect(connectivityStatus, lifecycleOwner) {
                // Null updates are skipped, and non-null values go to ConnectionUpdate.
                connectivityStatus.observe(lifecycleOwner, Observer { it?.let(ConnectionUpdate(activity)) })
                onDispose { connectivityStatus.removeObservers(lifecycleOwner) }
            }

            // Restarts whenever activity.isConnected changes, and also runs on first composition,
            // calling loadFeedIfConnected each time.
            LaunchedEffect(
                key1 = activity.isConnected
            ) {
                loadFeedIfConnected(activity)
            }

            // Runs setupIterableUser again each time activity.setUserKey changes.
            LaunchedEffect(
                key1 = activity.setUserKey
            ){
                setupIterableUser(activity)
            }

            ConnectivityWrapper(
                isConnected = activity.isConnected,
                onConnectivityChanged = LoadFeedAction(activity)
            ) {

                BottomBar(
                    navController    = navController,
                    feed             = activity.feed,
                    playerScreenState = playerScreenState.value
                ) {

                    // onScreenStateChanged writes into the saved state, which recomposes both
                    // BottomBar and NavGraph with the new player orientation.
                    NavGraph(
                        navController    = navController,
                        scheduleViewModel = activity.scheduleViewModel,
                        isRefreshing     = isRefreshing.value,
                        goBack           = FinishAction(activity),
                        feed             = activity.feed,
                        playerScreenState = playerScreenState.value,
                        eventStatusState = activity.eventStatusState.value,
                        feedViewModelKt  = activity.feedViewModel,
                        newPrayerNewsItem = activity.newPrayerNewsItem,
                        addOnNewIntentListener = IntentListenerSetup(activity, navController),
                        onPrayClick      = PrayClickAction(activity),
                        onConnectivityStatusChanged = ConnectionListener(activity),
                        onRefreshStateChanged = RefreshStateListener(coroutineScope, isRefreshing, activity),
                        onScreenStateChanged = { playerScreenState.value = it }
                    )
                }
            }
        }
    }
}
