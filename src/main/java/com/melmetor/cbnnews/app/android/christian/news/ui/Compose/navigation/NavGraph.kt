/*
 * Builds the app's Compose navigation host, which routes between the intro, news list, watch list,
 * shows list, live schedule, story and search screens. State that several screens share (the
 * selected news item, topic, live URL, casting flags and BrightCove metadata) is held here and
 * passed down, so a change made in one screen is seen by the others. Choosing a news item anywhere
 * writes into currentNewItem, and an effect keyed on that value navigates to the story screen. The
 * intro destination accepts deep links: getDeepLinkURL turns the link into a string, then clears
 * the argument bundle and the activity's intent.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.melmetor.cbnnews.app.android.christian.news.BuildConfig
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.FeedViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.ScheduleViewModel
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.Player.LockScreenOrientation
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.IntroComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.NewsListComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.SearchComposable
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Hosts every destination and the state they share; brightCoveViewModel defaults to viewModel(),
 * scoped to the current ViewModelStoreOwner, unless the caller passes one.
 */
@ExperimentalCoroutinesApi
@ExperimentalComposeUiApi
@FlowPreview
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalComposeUiApi::class, FlowPreview::class)
@Composable
fun NavGraph(
    navController: NavHostController,
    scheduleViewModel: ScheduleViewModel,
    isRefreshing:Boolean,
    goBack: () -> Unit,
    feed: FeedState,
    playerScreenState: PlayerScreenState,
    eventStatusState: LiveUtil.EventStatus,
    feedViewModelKt: FeedViewModelKt,
    brightCoveViewModel: BrightCoveViewModelKt = viewModel(),
    newPrayerNewsItem: NewsItem?,
    addOnNewIntentListener: () -> Unit,
    onPrayClick: (NewsItem?, String) -> Unit,
    onConnectivityStatusChanged: (Boolean) -> Unit,
    onRefreshStateChanged: (Boolean) -> Unit,
    onScreenStateChanged: (PlayerScreenState) -> Unit,

    ) {

    val context = LocalContext.current

    val backStackEntry by navController.currentBackStackEntryAsState()
    // Is an empty string while there is no back stack entry, so the route comparison in the story
    // effect never sees null.
    val currentRoute by remember(backStackEntry) {
        derivedStateOf {
            backStackEntry?.destination?.route ?: ""
        }
    }
    // Tablets let the user rotate freely, while phones stay locked to portrait.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)

    LockScreenOrientation(
        orientation =
        when (isTablet) {
            true -> ActivityInfo.SCREEN_ORIENTATION_USER
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        })


    // Is saved across configuration changes and set through CurrentNewsItemSetter by the intro,
    // list and search screens; the effect below turns each new non-null value into navigation to
    // the story.
    var currentNewItem = rememberSaveable {
        mutableStateOf<NewsItem?> (null)
    }
    val currentMetadata = remember {
        mutableStateOf<BrightCoveMetadata?> (null)
    }
    val currentTopic = rememberSaveable {
        mutableStateOf<String> ("")
    }

    val liveNewsURL = rememberSaveable {
        mutableStateOf<String> ("")
    }

    val isCasting = rememberSaveable {
        mutableStateOf<Boolean> (false)
    }
    val castContentID = rememberSaveable {
        mutableStateOf<String> ("")
    }

    // Adopts a prayer item only when it is non-null with a non-empty title; because the effect is
    // keyed on the item, passing the same item again does not re-run it.
    LaunchedEffect(key1 = newPrayerNewsItem ) {
        if (newPrayerNewsItem != null && !newPrayerNewsItem.title.isNullOrEmpty()) {
            currentNewItem.value = newPrayerNewsItem
        }
    }
    // Runs only when the item changes. A null value does nothing. If the story is already showing,
    // it is popped first, so choosing a second story replaces the first instead of stacking on it.
    LaunchedEffect(key1 = currentNewItem.value) {
        if (currentNewItem.value != null) {
            if (currentRoute.equals(Screens.StoryComposable.route)) {
                navController.popBackStack()
            }
            navController.navigate(Screens.StoryComposable.route) }
    }


    // Every launch starts at the intro, which also receives deep links.
    NavHost(navController = navController,
            startDestination = Screens.IntroComposable.route) {
        composable(
            route = Screens.IntroComposable.route,
            // Optional, as Navigation 2.8 requires of arguments that a deep link may leave out
            arguments = listOf(
                navArgument("category") { type = NavType.StringType; nullable = true },
                navArgument("year") { type = NavType.IntType; defaultValue = 0 },
                navArgument("month") { type = NavType.IntType; defaultValue = 0 },
                navArgument("title") {type = NavType.StringType; nullable = true }
            ),
            deepLinks = listOf(
                navDeepLink {
                    // Three patterns carry a category path segment; the last, bare live pattern
                    // leaves category absent, so it arrives as null through the nullable argument.
                    uriPattern =
                        BuildConfig.DEEPLINKSCHEMA+FeedViewModelKt.LiveDeepLinkRoute+"{category}"
                },
                navDeepLink {
                    uriPattern =
                        BuildConfig.DEEPLINKSCHEMA+FeedViewModelKt.AllNewsDeepLinkRoute+"{category}"
                },
                navDeepLink {
                    uriPattern =
                        BuildConfig.DEEPLINKSCHEMA+FeedViewModelKt.ShowsDeepLinkRoute+"{category}"
                },
                navDeepLink {
                    uriPattern =
                        BuildConfig.DEEPLINKSCHEMA+FeedViewModelKt.LiveDeepLinkRoute
                },

            )

        ) { backStackEntry ->

            val deepLinkUrl=getDeepLinkURL(backStackEntry.arguments!!,backStackEntry.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data)
            // The remember keyed on the entry keeps the first value. getDeepLinkURL clears the
            // arguments and the intent, so a later recomposition would compute a different result,
            // but the remembered one is still used.
            var url=remember(backStackEntry) { deepLinkUrl }
            // Runs once when the intro first enters composition, not on every recomposition.
            LaunchedEffect(Unit) { addOnNewIntentListener() }
            IntroComposable(feed, navController, url, onNewsItemFound = CurrentNewsItemSetter(currentNewItem))
        }

        // Topic changes made here go into currentTopic, which the story and search screens also
        // read.
        composable(route = Screens.NewsComposable.route) { backStackEntry ->
            NewsListComposable(
                navController,
                eventStatusState = eventStatusState ,
                playerScreenState = playerScreenState,
                isCasting = isCasting.value,
                topic = currentTopic.value,
                isRefreshing = isRefreshing,
                state = feed,
                onBack = goBack,
                onConnectivityStatusChanged = onConnectivityStatusChanged,
                onRefreshStateChanged = onRefreshStateChanged,
                onTopicChanged = { currentTopic.value = it },
                onNewsItemClicked = CurrentNewsItemSetter(currentNewItem),
            )
        }
        // The route carries a string showTitle and an integer sectionIndex as path segments, for
        // example a show title followed by section index 2. The route object that is built is then
        // invoked with this destination's content scope and entry.
        composable(route = "${Screens.WatchListComposable.route}/{showTitle}/{sectionIndex}",
            arguments = listOf(
                navArgument("showTitle") { type = NavType.StringType },
                navArgument("sectionIndex") { type = NavType.IntType})) { backStackEntry ->
           WatchListRoute(
               navController ,
               isRefreshing = isRefreshing,
               feed ,
               playerScreenState ,
               brightCoveViewModel ,
               onConnectivityStatusChanged ,
               onRefreshStateChanged ,
               isCasting,
               castContentID,
               currentTopic=currentTopic,
               liveNewsUrl = liveNewsURL,
               onScreenStateChanged = {onScreenStateChanged(it)},
               currentMetadata = currentMetadata)(this, backStackEntry)
        }
        // Receives the shared casting state but not the topic or live URL.
        composable(route = Screens.ShowListComposable.route) { backStackEntry ->
               ShowsListRoute(
                   navController,
                   playerScreenState = playerScreenState,
                   isRefreshing = isRefreshing,
                   feed,
                   onRefreshStateChanged = onRefreshStateChanged, isCasting =isCasting )(this, backStackEntry)
        }

        // Shares currentMetadata, liveNewsURL and isCasting with the watch list and story routes,
        // so a value set while watching live is visible there.
        composable(Screens.LiveScheduleListComposable.route){ backStackEntry ->
            LiveScheduleRoute(
                currentMetadata = currentMetadata  ,
                feed = feed,
                navController,
                playerScreenState,
                isRefreshing =isRefreshing ,
                brightCoveViewModel = brightCoveViewModel ,
                scheduleViewModel = scheduleViewModel ,
                onConnectivityStatusChanged = onConnectivityStatusChanged,
                onScreenStateChanged = {onScreenStateChanged(it)},
                isCasting = isCasting ,
                onRefreshStateChanged = {onRefreshStateChanged(it)},
                liveNewsURL = liveNewsURL).Content(this, backStackEntry)
        }

        // Gets the mutable currentNewItem itself, not its value, along with the casting state, the
        // tablet flag and the context.
        composable(route = Screens.StoryComposable.route) { backStackEntry ->
            StoryRoute(navController , playerScreenState, brightCoveViewModel,  onPrayClick,
                currentTopic,
                onScreenStateChanged = {onScreenStateChanged(it)} ,
                isCasting = isCasting,
                castContentId = castContentID,
                currentNewItem = currentNewItem ,
                isTablet ,
                context
            ).Content(this, backStackEntry)
        }
        // Search starts from the current topic and opens results through the same setter that
        // drives story navigation.
        composable(route = Screens.SearchComposable.route) { backStackEntry ->
            SearchComposable(navController  ,topic = currentTopic.value,
                onNewsItemClicked = CurrentNewsItemSetter(currentNewItem))
        }

    }

}

/**
 * Navigates by the literal route "story".
 */
fun navigateToStory(navController: NavController) {
    navController.navigate("story")
}

fun onNewsItemFound() {
}

/**
 * Is composable because it reads LocalContext to reach the hosting activity. With no deep link Uri
 * it returns null but still clears the bundle and the intent.
 */
@Composable
fun getDeepLinkURL(arguments: Bundle, deeplink: Uri?): String? {
    var deeplinkstr:String? = null
    if( deeplink != null) {
        deeplinkstr = deeplink.toString()
        // strip the "cbn-news://" scheme prefix
        if (deeplinkstr != null && deeplinkstr.contains("cbn-news://cbnnews")) {
            deeplinkstr = deeplinkstr.substring(
                11,
                deeplinkstr.length
            )
        }

        // Read before the bundle is cleared below; the result depends on whether category is
        // present, empty or missing.
        val category = arguments.getString("category")

        // With a non-empty category, for example "us", the string is kept; deeplinkstr is already
        // non-null here, so the elvis leaves it unchanged.
        if (category != null && category.length > 0) {
            deeplinkstr =
                deeplinkstr ?: ""
        } else {
            // An empty category keeps the string unless it reads "null". A missing category, as
            // with the bare live pattern, falls through and makes the result null.
            if (deeplinkstr != "null" && category != null && category.length == 0) {
                deeplinkstr = deeplinkstr ?: ""
            } else {
                deeplinkstr = null
            }
        }

    }
    // Clearing the entry's arguments and the activity intent means the same link data is not read
    // again from these objects.
    arguments.clear()
    // Requires the composition's context to be an Activity; any other context makes this cast
    // throw.
    val activity: Activity = LocalContext.current as Activity
    // now unset the data
    activity.intent?.setData(null)

    // now unset the data
    activity.intent = null

    // Returns either the trimmed link or null, and the caller keeps it through its remember.
    return deeplinkstr
}
