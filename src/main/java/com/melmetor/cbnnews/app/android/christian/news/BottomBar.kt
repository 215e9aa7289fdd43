/*
 * Lays the app's content under a dark full-screen frame and overlays a blue bar on its bottom
 * edge, with two navigation tabs and an OPTIONS handle that opens a taller menu. The current
 * route, the landscape flag, the tablet flag, the player state and the menu's expanded flag
 * together pick the bar's animated height. The route also decides whether the bar is drawn at all
 * and which tab is highlighted. The menu opens or closes on a tap of the handle or on the
 * direction of a vertical swipe, and every lifecycle resume closes it and rereads the prayer
 * toggle from preferences. Menu rows save the prayer toggle, start activities or browser intents,
 * and log events through the analytics utility.
 */
package com.melmetor.cbnnews.app.android.christian.news

import android.graphics.Color as AndroidColor
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.exts.advancedShadow
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens.Screens
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

/**
 * navController serves twice: its back stack supplies the current route used for visibility,
 * height and tab highlighting, and the tab buttons navigate through it. playerScreenState is read
 * in one place only, the tablet branch of the height rules. content is drawn first and fills the
 * screen, so the bar is laid on top of it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomBar(
    navController: NavController,
    feed: FeedState,
    playerScreenState: PlayerScreenState,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val config = LocalConfiguration.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Comes from a boolean resource, so the value depends on which resource qualifier matches the
    // device. It switches the bar heights, the handle scale, the font sizes and the underline
    // widths below.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Starts false, so on first composition the bar stays hidden until the route effect below
    // turns it on.
    var isVisible by remember { mutableStateOf(false) }
    var isMainMenuExpanded by remember { mutableStateOf(false) }
    // Set only by the configuration effect: true whenever the orientation is landscape. It is not
    // tied to the player state.
    var isFullscreen by remember { mutableStateOf(false) }
    // Seeded from the stored preference once for this composition. The resume observer rereads it,
    // so a change saved elsewhere appears when the screen comes back.
    var prayerSwitchOn by remember { mutableStateOf(PrayerUtil.getPrayerOnOfPreference(context)) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Keyed on the back stack entry, so the derived value is rebuilt for each entry. With no entry
    // yet it falls back to the empty string, and every string comparison below never sees null.
    val currentRoute by remember(backStackEntry) {
        derivedStateOf { backStackEntry?.destination?.route ?: "" }
    }
    val bottomBarBgColor = Color(
        color = AndroidColor.parseColor(
            /* colorString = */ "#009bdf"
        )
    )
    // Its anchor values are 0 and 1, but only its direction and its animation flag are read below.
    // Its offset is applied to no layout, so the drawn height always comes from the height rules.
    val state = rememberSwipeableState(initialValue = 0)

    // Restarts on every route change, and a new route cancels a pending delay. The intro route
    // hides the bar at once; any other route shows it after 350 ms. For example, leaving intro at
    // t = 0 shows the bar at t = 350 ms.
    LaunchedEffect(key1 = currentRoute) {
        if (currentRoute == Screens.IntroComposable.route) {
            isVisible = false
        } else {
            // Moving between two non-intro routes keeps isVisible true the whole time. Only the
            // first reveal, or the reveal after intro, waits out the delay.
            delay(350)
            isVisible = true
        }
    }

    // Animates toward the height chosen by the rules below, so every switch between 0, 70, 420 and
    // 450 dp slides instead of jumping.
    val bottomBarHeight by animateDpAsState(
        targetValue = kotlin.run {
            when {
                // An expanded menu wins over every other rule. It gives 450 dp on a tablet and 420
                // dp on a phone, in either orientation.
                isMainMenuExpanded -> {
                    if (isTablet) {
                        450.dp
                    } else {
                        420.dp
                    }
                }

                // Only a tablet whose player is not fullscreen reaches this branch. A phone, or a
                // tablet with a fullscreen player, falls through to the plain landscape check.
                isTablet && playerScreenState != PlayerScreenState.Fullscreen -> {
                    // Both sides are cut at the first slash, so a route with path arguments still
                    // matches its base. For example, a current route "x/a/b" reduces to "x" and
                    // matches a listed route "x/{p}/{q}".
                    if (
                        listOf(
                            Screens.WatchListComposable.route,
                            Screens.NewsComposable.route
                        ).map { it.split("/").first() }.contains(
                            currentRoute.split("/").first()
                        )
                    ) {
                        // On the watch list or the news route, a tablet keeps the 70 dp bar even
                        // in landscape.
                        70.dp
                    } else {
                        // Any other tablet route hides the bar in landscape. For example, a tablet
                        // in landscape on a non-listed route gets 0 dp, and the same route in
                        // portrait gets 70 dp.
                        if (isFullscreen) {
                            0.dp
                        } else {
                            70.dp
                        }
                    }
                }
                // on phone / tablet - fullscreen
                isFullscreen -> {
                    // A landscape phone, or a tablet whose player is fullscreen, collapses the bar
                    // to zero height.
                    0.dp
                }
                // portrait
                else -> {
                    // The normal collapsed height. The tab row below is also 70 dp, so in this
                    // state the bar shows just that row.
                    70.dp
                }
            }
        },
        label = "bottomBarHeight"
    )

    // Swipe anchors: collapsed at 0px, expanded at 420dp
    val anchors = mapOf(
        0f to 0,
        with(LocalDensity.current) { 420.dp.toPx() } to 1
    )
    val systemUiController = rememberSystemUiController()
    // Dark status bar icons are asked for only when the system is in light theme.
    val useDarkIcons = !isSystemInDarkTheme()
    // Base routes that count as the Watch section. The watch list route is cut at its first slash,
    // just as currentRoute is, while the other two are used whole, so they only match a current
    // route that has no slash.
    val watchSectionRoutes = listOf(
        Screens.WatchListComposable.route.split("/").first(),
        Screens.LiveScheduleListComposable.route,
        Screens.ShowListComposable.route
    )

    // Runs after every successful recomposition, so the status bar colour and the hidden status
    // bar are applied again each time this composable recomposes.
    SideEffect {
        systemUiController.apply {
            setStatusBarColor(
                color = Color(0xFF161616),
                darkIcons = useDarkIcons
            )

            isStatusBarVisible = false
        }
    }

    // Keyed on Unit, so the observer is added once when this composable enters composition and
    // removed in onDispose when it leaves. That way it never outlives the composable.
    DisposableEffect(key1 = Unit) {
        // Refreshes the prayer toggle and collapses the menu when the screen resumes
        val lifecycleListener = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_RESUME is handled. It also fires when the user comes back from an
                // activity the menu started, so the menu reappears collapsed with a fresh toggle
                // state.
                if (event == Lifecycle.Event.ON_RESUME) {
                    prayerSwitchOn = PrayerUtil.getPrayerOnOfPreference(context)
                    isMainMenuExpanded = false
                }
            }
        }

        lifecycle.addObserver(lifecycleListener)

        onDispose {
            lifecycle.removeObserver(lifecycleListener)
        }
    }
    // Restarts each time the swipe direction changes. The direction is -1 while the offset
    // decreases, an upward drag, 1 while it increases, and 0 when it is still.
    LaunchedEffect(key1 = state.direction) {
        // An upward drag expands the menu and a downward drag closes it, each logging its own
        // analytics event. A direction of 0 changes nothing and is only logged.
        if (state.direction == -1f) {
            isMainMenuExpanded = true
            FirebaseAnalyticUtil.setFirebaseIconClick(
                context,
                "Expand",
                "Main Menu",
                null
            )

        } else if (state.direction == 1f) {
            isMainMenuExpanded = false
            FirebaseAnalyticUtil.setFirebaseIconClick(
                context,
                "Close Menu",
                "Main Menu",
                null
            )
        }
        Log.d("Offset", state.direction.toString())
    }
    // Keyed on the Configuration object, so it reruns whenever the configuration changes, rotation
    // included. isFullscreen then follows the new orientation.
    LaunchedEffect(config) {
        isFullscreen = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        Log.d("Orientation", "Change isFullscreen: $isFullscreen")

    }
    // The zIndex lifts the whole frame above its siblings. BottomCenter alignment pins the bar to
    // the bottom edge, and because the bar comes after the content it is drawn over it.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .fillMaxSize()
            .background(
                color = Color(0xFF161616)
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's screen fills the frame behind the bar. The bar is not reserved space,
            // so it overlays the bottom of the content.
            content()
        }
        // The bar is hidden on the story route and before the visibility effect has fired. For
        // example, a current route "s/1" with a story route "s/{id}" reduces to "s" on both sides
        // and hides the bar.
        if (currentRoute.split("/").first() != Screens.StoryComposable.route.split("/").first() && isVisible) {
            // The bar's height follows the animated bottomBarHeight. The swipe gesture covers the
            // whole bar, so dragging anywhere on it can toggle the menu through the direction
            // effect.
            Box(
                modifier = Modifier
                    .clickable(
                        enabled = false,
                        onClick = {}
                    )
                    .background(bottomBarBgColor)
                    .fillMaxWidth()
                    .height(height = bottomBarHeight)
                    .swipeable(
                        state = state,
                        anchors = anchors,
                        thresholds = { _, _ ->
                            FractionalThreshold(0.3f)
                        },
                        orientation = Orientation.Vertical
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                // The OPTIONS handle is raised 6 dp above the bar's top edge, and its shadow is
                // cast upward. On tablets the handle is scaled by 1.2.
                Column(
                    modifier = Modifier
                        .scale(if (isTablet) 1.2f else 1.0f)
                        .offset(y = (-6).dp)
                        .clickable(
                            enabled = !state.isAnimationRunning,
                            onClick = {
                                isMainMenuExpanded = !isMainMenuExpanded
                                FirebaseAnalyticUtil.onTrackMainMenuEvent(context, "Options")
                            }
                        )
                        .height(height = 55.dp)
                        .advancedShadow(
                            alpha = 0.2f,
                            shadowBlurRadius = 3.dp,
                            offsetY = (-6).dp
                        )
                        .background(
                            color = bottomBarBgColor
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The arrow points down while the menu is open and up while it is closed.
                    Icon(
                        imageVector = if (isMainMenuExpanded) {
                            Icons.Default.ArrowDropDown
                        } else {
                            Icons.Default.ArrowDropUp
                        },
                        contentDescription = "Expand options icon",
                        modifier = Modifier
                            .offset(y = 8.dp),
                        tint = Color.White,
                    )

                    Text(
                        text = "OPTIONS",
                        modifier = Modifier
                            .padding(horizontal = 10.dp),
                        color = Color.White,
                        fontSize = if (isTablet) {
                            13.sp
                        } else {
                            13.sp
                        },
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The tab row has the same fixed 70 dp height as the collapsed bar, so the
                    // tabs fill the collapsed state and the menu sits below them.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 70.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 35.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each tab navigates and then logs a menu event. Highlighting is not
                            // set here; it follows from the new current route.
                            TextButton(
                                onClick = {
                                    navController.navigate(Screens.NewsComposable.route) {
                                        // Single-top navigation stops a second copy of the screen
                                        // from stacking when it is already on top of the back
                                        // stack.
                                        launchSingleTop = true
                                    }
                                    FirebaseAnalyticUtil.onTrackMainMenuEvent(context, "News Feed")

                                }
                            ) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // News is highlighted only on an exact route match, with no
                                    // base-route cutting, unlike the Watch tab.
                                    Text(
                                        text = "NEWS FEED",
                                        color = if (currentRoute == Screens.NewsComposable.route) Color.Black else Color.White,
                                        fontSize = if (isTablet) 18.sp else 14.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    )

                                    // The unselected branch draws a transparent bar of the same
                                    // size, so the label does not shift up or down when the
                                    // selection changes.
                                    if (currentRoute == Screens.NewsComposable.route) {
                                        Box(
                                            modifier = Modifier
                                                .width(if (isTablet) 110.dp else 80.dp)
                                                .height(2.dp)
                                                .background(Color.Black)
                                        )
                                    } else {
                                        Box(
                                            modifier = Modifier
                                                .width(if (isTablet) 110.dp else 80.dp)
                                                .height(2.dp)
                                                .background(Color.Transparent)
                                        )
                                    }
                                }
                            }

                            // Two path segments are appended to the watch list route: a single
                            // space, then 0. The result still reduces to the watch base route when
                            // it is cut at its first slash.
                            TextButton(
                                onClick = {
                                    navController.navigate(Screens.WatchListComposable.route + "/ /0") {
                                        launchSingleTop = true
                                    }
                                    FirebaseAnalyticUtil.onTrackMainMenuEvent(context, "Watch")
                                }
                            ) {
                                Column(
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Watch is highlighted for any route in watchSectionRoutes, so
                                    // the schedule and show lists also mark this tab.
                                    Text(
                                        text = "WATCH",
                                        color = if (watchSectionRoutes.contains(
                                                currentRoute.split("/").first()
                                            )
                                        ) Color.Black else Color.White,
                                        fontSize = if (isTablet) 18.sp else 14.sp,
                                        fontWeight = FontWeight.ExtraBold
                                    )

                                    // This is the same membership test as the label colour. It
                                    // decides between the black underline and the transparent one
                                    // of equal size.
                                    val underlineElement = watchSectionRoutes.contains(
                                        currentRoute.split("/").first()
                                    )
                                    if (underlineElement) {
                                        Box(
                                            modifier = Modifier
                                                .width(if (isTablet) 70.dp else 50.dp)
                                                .height(2.dp)
                                                .background(Color.Black)
                                        )
                                    } else {
                                        Box(
                                            modifier = Modifier
                                                .width(if (isTablet) 70.dp else 50.dp)
                                                .height(2.dp)
                                                .background(Color.Transparent)
                                        )
                                    }
                                }
                            }
                        }

                    }
                    // The menu fades in and out with the expanded flag. The bar's height animates
                    // on its own, through animateDpAsState.
                    AnimatedVisibility(
                        visible = isMainMenuExpanded,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The logo is stretched to a fixed size: 100 by 50 dp on a tablet and
                            // 80 by 30 dp on a phone. It is tinted black.
                            Image(
                                painter = painterResource(id = R.drawable.ic_cbn_news),
                                contentDescription = "CBN Logo",
                                modifier = Modifier
                                    .size(
                                        width = if (isTablet) 100.dp else 80.dp,
                                        height = if (isTablet) 50.dp else 30.dp
                                    ),
                                contentScale = ContentScale.FillBounds,
                                colorFilter = ColorFilter.tint(Color.Black)
                            )
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = "Prayer Feature On/Off",
                                        modifier = Modifier
                                            .padding(start = 10.dp),
                                        color = Color.White,
                                        fontSize = if (isTablet) 18.sp else 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )

                                    // The local state is updated first, so the switch moves at
                                    // once. The choice is then saved with the "Tab_Bar" tag, and
                                    // an On or Off toggle event is logged.
                                    Switch(
                                        checked = prayerSwitchOn,
                                        onCheckedChange = {
                                            prayerSwitchOn = it
                                            PrayerUtil.savePrayerOnOfPreference(context, it, !it, "Tab_Bar")
                                            FirebaseAnalyticUtil.setFirebaseToggle(
                                                context,
                                                if (it) "On" else "Off"
                                            )
                                        },
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = Color(color = 0xFF58BE39),
                                            checkedTrackColor = Color(color = 0xFF58BE39),
                                            checkedTrackAlpha = 0.5f
                                        )
                                    )
                                }

                                // User data
                                Divider(
                                    color = Color.White.copy(alpha = 0.3f)
                                )

                                // Modifier order matters here. The outer padding sits outside the
                                // touch area, clip rounds the ripple to 10 dp corners, and the
                                // inner padding sits inside the clickable area.
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            // The sync status is checked first. A failed sync
                                            // shows the error toast even for a user with no login
                                            // name, and in that case no page opens.
                                            if (!GeneralUtil.getPrayerSyncStatus(context)) {
                                                Toast.makeText(
                                                    context,
                                                    "Some error occurred. Please logout from prayer settings and login again.",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else if (GeneralUtil.getLoginName(context)
                                                    .isNullOrEmpty()
                                            ) {
                                                // With a synced status and an empty or null login
                                                // name, a login page opens through a browser view
                                                // intent.
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://accounts.example/apis/login")
                                                )
                                                context.startActivity(intent)
                                            } else {
                                                // A logged-in user logs a profile event, then the
                                                // profile page opens in the same way.
                                                FirebaseAnalyticUtil.setMyProfileEvent(
                                                    context,
                                                    "View Profile"
                                                )
                                                val intent = Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("https://accounts.example/apis/profile")
                                                )
                                                context.startActivity(intent)
                                            }
                                        }
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The login name is read during composition, so the label only
                                    // changes when this composable recomposes. "Log In" is shown
                                    // for a null or empty name.
                                    val userName = GeneralUtil.getLoginName(context)
                                    Text(
                                        text = if (userName.isNullOrEmpty()) "Log In" else userName,
                                        color = Color.White,
                                        fontSize = if (isTablet) 18.sp else 14.sp,
                                        fontWeight = FontWeight.Bold
                                    )

                                    // The spacer and avatar are drawn only for a logged-in user.
                                    if (!GeneralUtil.getLoginName(context).isNullOrEmpty()) {
                                        Spacer(modifier = Modifier.width(10.dp))

                                        val bitmap =
                                            GeneralUtil.getUserProfileImage(context)

                                        // A stored profile bitmap is drawn at its own size.
                                        // Without one, the bundled round icon is drawn at a fixed
                                        // 32 dp.
                                        if (bitmap != null) {
                                            Image(
                                                bitmap = bitmap.asImageBitmap(),
                                                contentDescription = "profile pic"
                                            )
                                        } else {
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.mycbn_round_small
                                                ),
                                                contentDescription = "default profile pic",
                                                modifier = Modifier
                                                    .size(32.dp)
                                            )
                                        }
                                    }
                                }
                                Divider(
                                    color = Color.White.copy(alpha = 0.3f)
                                )

                                Text(
                                    text = "Prayer Settings & History",
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            FirebaseAnalyticUtil.onTrackMainMenuEvent(
                                                context,
                                                "Prayer Settings"
                                            )
                                            // Opens the prayer settings (with the prayer history)
                                            // only for a user logged in to the prayer API.
                                            // Everyone else goes to the login screen. The
                                            // analytics event is recorded in both cases, before
                                            // the check.
                                            if (GeneralUtil.isUserLoggedInToPrayerAPI(context)) {
                                                val intent = Intent(
                                                    context,
                                                    PrayerSettingsActivity::class.java
                                                )
                                                context.startActivity(intent)
                                            } else {
                                                val intent = Intent(
                                                    context,
                                                    LoginActivity::class.java
                                                )
                                                context.startActivity(intent)
                                            }
                                        }
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp),
                                    color = Color.White,
                                    fontSize = if (isTablet) 18.sp else 14.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                Divider(
                                    color = Color.White.copy(alpha = 0.3f)
                                )

                                // Contact always logs its event first and then starts the contact
                                // activity, with no login check.
                                Text(
                                    text = "Contact",
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            FirebaseAnalyticUtil.onTrackMainMenuEvent(
                                                context,
                                                "Contact"
                                            )
                                            val intent =
                                                Intent(
                                                    context,
                                                    ContactActivity::class.java
                                                )
                                            context.startActivity(intent)
                                        }
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp),
                                    color = Color.White,
                                    fontSize = if (isTablet) 18.sp else 14.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                Divider(
                                    color = Color.White.copy(alpha = 0.3f)
                                )

                                // Two styled spans are joined by a newline: a bold title, then a
                                // smaller description. The lineHeight set on the Text applies to
                                // both lines.
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color.White,
                                                fontSize = if (isTablet) 18.sp else 14.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        ) {
                                            append("Support CBN News\n")
                                        }
                                        withStyle(
                                            style = SpanStyle(
                                                color = Color.White,
                                                fontSize = if (isTablet) 16.sp else 12.sp,
                                            )
                                        ) {
                                            append("Your support allows CBN to continue reporting impartial news with a Christian perspective")
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            // The intent is built before the donate event is
                                            // logged. The event carries the current route, so it
                                            // records which screen the menu was opened from.
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("https://giving.example/?sid=app")
                                            )
                                            FirebaseAnalyticUtil.setFirebaseIconClick(
                                                context,
                                                "CBN Donate",
                                                "Main Menu",
                                                currentRoute
                                            )
                                            context.startActivity(intent)
                                        }
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp),
                                    lineHeight = if (isTablet) 16.sp else 13.sp
                                )

                                Divider(
                                    color = Color.White.copy(alpha = 0.3f)
                                )

                                Text(
                                    text = "App Info",
                                    modifier = Modifier
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable {
                                            // Flags of 0 ask for the basic package info, which
                                            // includes the version name and code.
                                            val packageInfo = context.packageManager.getPackageInfo(
                                                context.packageName,
                                                0
                                            )
                                            val version = packageInfo.versionName
                                            // API 28 and later give the full long version code.
                                            // Older releases give the int versionCode, widened to
                                            // Long, so both paths produce a Long.
                                            val code: Long =
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                    packageInfo.longVersionCode
                                                } else {
                                                    packageInfo.versionCode.toLong()
                                                }
                                            // The code and the name go on two lines of one long
                                            // toast, and the info event is logged after it is
                                            // shown.
                                            Toast.makeText(
                                                context,
                                                "Version Code: $code\nVersion Name: $version",
                                                Toast.LENGTH_LONG
                                            ).show()
                                            FirebaseAnalyticUtil.onAppInfoHeaderAndroid(context)
                                        }
                                        .padding(horizontal = 5.dp)
                                        .padding(vertical = 5.dp),
                                    color = Color.White,
                                    fontSize = if (isTablet) 18.sp else 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
