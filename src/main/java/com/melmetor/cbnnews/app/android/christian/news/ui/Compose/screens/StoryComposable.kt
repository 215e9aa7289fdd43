/*
 * Shows one news story. The header is either the story's thumbnail image or a CBNPlayer for its
 * video; the article body is a WebView; a top menu, an optional prayer bar and a text-size sheet
 * are overlaid. On first composition a LaunchedEffect fetches video URLs through getVideoUrl,
 * reads prayer counts and preferences from PrayerUtil, and reports analytics. After 1500 ms, while
 * casting a video story, it reloads media on the current cast session. Scroll offset drives the
 * header height and image fade through a transition. Orientation and the tablet flag pick the
 * sizes. A lifecycle observer pauses and resumes the WebView and refreshes the prayer state.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.BrightCoveViewModelKt
import com.melmetor.cbnnews.app.android.christian.news.Player.LockScreenOrientation
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.GeneralUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.PrayerUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ArticleMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.BrightCoveMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.ShareMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.CBNPlayer
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.TopBackButtonMenu
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.WebViewContent
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.utils.CBNPlayerDefaults
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.PlayerScreenState
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.dpFromPx
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.conditional
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.getVideoUrl
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isCasting, castContentID and playerScreenState are owned by the caller; changes to them come
 * back through onCastingChanged and onScreenStateChanged. onBackButtonClick always receives the
 * pair (isLandscapeMode, isTablet), whether it is triggered by system back, the menu or the
 * player's close action.
 */
@Composable
fun StoryComposable(
    navController: NavController,
    newsItem: NewsItem?,
    topic: String,
    isCasting: Boolean,
    castContentID: String,
    playerScreenState: PlayerScreenState,
    brightCoveViewModel: BrightCoveViewModelKt,
    onPrayClick: (NewsItem?) -> Unit,
    onScreenStateChanged: (PlayerScreenState) -> Unit,
    onCastingChanged: (Boolean, String) -> Unit,
    onBackButtonClick: (Pair<Boolean, Boolean>) -> Unit,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val configuration = LocalConfiguration.current
    // Read from a boolean resource, so its value follows the resource qualifiers of the current
    // configuration.
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    var toggleFullScreen by remember {
        mutableStateOf(false)
    }

    // Starting header height in dp: 220 on phones, 350 on tablets whose screen height is at most
    // 1200 dp, and 500 on taller tablets. The scroll transition below rewrites it as the story
    // scrolls.
    var targetHeroHeight by remember {
        mutableStateOf(
            if (isTablet) {
                if (configuration.screenHeightDp <= 1200) 350
                else 500
            } else 220,
        )
    }

    // True while the player reports Fullscreen. It is passed to TopBackButtonMenu and drops the
    // prayer bar to zero height on landscape tablets.
    var isFocused by remember {
        mutableStateOf(false)
    }

    // Starts false and is set from the configuration by the effect below.
    var isLandscapeMode by remember {
        mutableStateOf(
            false,
        )
    }
    var isPlaying by remember {
        mutableStateOf(
            false,
        )
    }
    // Starts true, so the image header is used until the first effect finds a non-empty
    // brightcoveVideoId. After that it selects between the image header and the player header.
    var hasHeroImage by remember {
        mutableStateOf(
            true,
        )
    }
    var showTextSizes by remember {
        mutableStateOf(false)
    }
    // Whether the prayer bar is shown. It is replaced by the stored preference in the first
    // effect.
    var showPrayer by remember {
        mutableStateOf(
            true,
        )
    }
    // Starts true and is then driven by the callback from WebViewContent. It is only drawn as a
    // spinner for image stories.
    var showLoader by remember {
        mutableStateOf(
            true,
        )
    }
    // First URL of the pair from getVideoUrl, passed to the player as hlsURL. The player is
    // composed only once this is non-null.
    var videoURL by remember {
        mutableStateOf<String?>(null)
    }
    // Second URL of the pair. It is used as the player's dashURL, and as the cast media URL with
    // content type application/dash+xml.
    var dashURL by remember {
        mutableStateOf<String?>(null)
    }
    // Metadata from getVideoUrl. Each null field becomes an empty string when the player
    // configuration is built.
    var currentMetadata by remember {
        mutableStateOf<BrightCoveMetadata?>(null)
    }
    var showCastButton by rememberSaveable {
        mutableStateOf(false)
    }

    // 23% of the screen height, used for the header in landscape. A 400 dp tall screen gives 92
    // dp.
    val miniPlayerHeight: Dp = (configuration.screenHeightDp * 0.23).dp

    val scope = rememberCoroutineScope()

    // Placeholder text until the first effect and each onResume read today's count and goal from
    // PrayerUtil.
    var dailyGoalText by remember {
        mutableStateOf(
            "DAILY GOAL 0/3",
        )
    }

    // Height of the prayer bar. It is 45.dp in portrait, and also on tablets while the player is
    // not focused. It is 0.dp on a landscape phone or a focused landscape tablet. The change is
    // animated rather than jumping.
    val bottomBarHeightAnimated by
        animateDpAsState(
            targetValue =
            if (((isTablet && !isFocused)) ||
                (!isLandscapeMode)
            ) {
                45.dp
            } else {
                0.dp
            },
            label = "bottom-bar height animation",
        )

    // One WebView per context, remembered so recomposition reuses it. The lifecycle observer,
    // WebViewContent and the text-size buttons all act on this same instance.
    var webView: WebView? = remember(context) { WebView(context) }

    // Handed to TopBackButtonMenu. Its remote indicator drawable is switched between the connected
    // and grey cast icons by the first effect and by the player's cast callbacks.
    val mediaRouteButton = remember(context) { MediaRouteButton(context) }

    // Initial value from PrayerUtil, or false without a story. It is refreshed on every resume and
    // chooses the prayer bar's icon, text and analytics.
    var alreadyPrayed by remember {
        mutableStateOf(
            if (newsItem != null) {
                PrayerUtil.checkIfAlreadyPrayedFor(context, newsItem)
            } else {
                false
            },
        )
    }

    // How far the story has scrolled through the collapse range, from 0 to 100. It is written
    // inside the transition and also sets the header image's alpha.
    var scrollPercentage by remember {
        mutableStateOf(0f)
    }

    val scrollState = rememberScrollState()

    // The transition's target flips once the scroll offset passes 35 pixels.
    val transition = updateTransition(scrollState.value > 35, label = "Hero Height Transition")

    // Shrinks the hero area proportionally while the story is scrolled within the first section
    val heroHeight by transition.animateDp(label = "Hero Height") { isScrolled ->
        val isSmallTablet = configuration.screenHeightDp <= 1200
        // The scroll offset is passed through dpFromPx, so the limits below are compared in the
        // same unit as the header heights.
        val scrolledDp = dpFromPx(context, scrollState.value)
        // The header collapses only within the first 450 dp of scroll on tablets, or 111 dp on
        // phones, and only once past the 35-pixel threshold. Outside that range, targetHeroHeight
        // keeps its last value.
        if (scrolledDp <= (if (isTablet) 450 else 111) && isScrolled) {
            // Same full heights as the initial value of targetHeroHeight: 220 for phones, 350 for
            // tablets up to 1200 dp tall, 500 for taller tablets.
            val fullHeight = if (isTablet && isSmallTablet) 350 else if (isTablet) 500 else 220
            scrollPercentage = scrolledDp / (if (isTablet) 450 else 111) * 100f
            // The percentage is truncated to a whole number before it becomes a fraction, so 37.9
            // becomes 0.37.
            val collapsedFraction = scrollPercentage.toInt() / 100f
            val fullHeightFloat = fullHeight.toFloat()
            // For a fraction of 0.37 on a phone, the collapsed part is 0.37 × 220 = 81.4.
            val collapsedHeight = collapsedFraction * fullHeightFloat
            Log.d(
                "Scroll[Percentage]",
                String.format("%.2f", 1f - scrollPercentage.toInt() / 100f),
            )
            // Set once the collapse reaches 20%.
            toggleFullScreen = scrollPercentage >= 20.0
            // Continuing the example: (220 − 81.4).toInt() = 138, so the header animates toward
            // 138 dp.
            targetHeroHeight = (fullHeightFloat - collapsedHeight).toInt()
        }
        targetHeroHeight.dp
    }

    // Keyed on the configuration, so the effect runs again after each rotation and recomputes
    // isLandscapeMode.
    LaunchedEffect(key1 = configuration) {
        isLandscapeMode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        Log.d("Orientation", "Change isFullscreen: $isLandscapeMode")
    }

    // Runs once when the screen enters composition. The steps run in order: prayer database, video
    // fetch, prayer reads, analytics, the 1500 ms wait, then the cast handling.
    LaunchedEffect(key1 = Unit) {
        // Created before the PrayerUtil reads below use it.
        PrayerUtil.createPrayerDB(context)
        // Only a non-empty brightcoveVideoId starts a URL fetch. Its callback fills videoURL,
        // dashURL and currentMetadata, and the non-null videoURL then composes the player.
        newsItem?.brightcoveVideoId?.let {
            if (it.isNotEmpty()) {
                getVideoUrl(
                    newsItem,
                    brightCoveViewModel,
                ) { urls, metadata ->
                    videoURL = urls.first
                    dashURL = urls.second
                    currentMetadata = metadata
                }
            }
        }
        // A missing or empty video id keeps the image header; any non-empty id switches to the
        // player header.
        hasHeroImage = newsItem?.brightcoveVideoId.isNullOrEmpty()
        val dailyGoal = PrayerUtil.getNumberOfPrayersToday(context)
        val prayerGoal = PrayerUtil.getDailyPrayerGoal(context)
        // Shown as, for example, "DAILY GOAL 1/3" for one prayer today against a goal of three.
        dailyGoalText = "DAILY GOAL $dailyGoal/$prayerGoal"
        showPrayer = PrayerUtil.getPrayerOnOfPreference(context)
        // A null title is passed through to the screen-name call as it is.
        FirebaseAnalyticUtil.setFirebaseScreenName(
            context,
            "News Feed",
            "Article",
            topic,
            newsItem?.title,
        )
        // The article event uses "Unknown" when the title is null.
        FirebaseAnalyticUtil.onTrackArticleEvent(
            context,
            ArticleMetadata(topic, newsItem?.title ?: "Unknown", topic),
        )

        // Waits 1500 ms before the cast steps. If the URL fetch has not delivered by then, dashURL
        // is still null and the cast media URL below becomes an empty string.
        delay(1500)
        // Cast handling runs only for video stories while casting. For an image story while
        // casting, only the cast icon is set to connected.
        if (isCasting && !hasHeroImage) {
            val castContext = CastContext.getSharedInstance()
            val remoteMediaClient = castContext?.sessionManager?.currentCastSession?.remoteMediaClient
            // Acts only when a remote client exists and is either playing or holds a media
            // session. Without a client, nothing is sent.
            if ((remoteMediaClient != null && remoteMediaClient.isPlaying) ||
                (remoteMediaClient != null && remoteMediaClient.hasMediaSession())
            ) {
                // Remote playback is stopped before either load below.
                remoteMediaClient.stop()
                val castMediaMetaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
                castMediaMetaData.putString(
                    MediaMetadata.KEY_TITLE,
                    newsItem?.title ?: "",
                )
                castMediaMetaData.putString(MediaMetadata.KEY_ALBUM_ARTIST, "Example Broadcaster")
                castMediaMetaData.putString(
                    MediaMetadata.KEY_SERIES_TITLE,
                    newsItem?.seriesName ?: "",
                )
                newsItem?.thumbnail16x9?.let {
                    castMediaMetaData.addImage(
                        WebImage(
                            Uri.parse(it),
                        ),
                    )
                }

                // Media for this story, built from dashURL and the metadata gathered above, with
                // the thumbnail added only when it is non-null.
                val mediaInfo =
                    MediaInfo.Builder(dashURL ?: "")
                        .setContentType("application/dash+xml")
                        .setMetadata(castMediaMetaData)
                        .build()
                // A different video from the one being cast loads this story's media from time 0
                // and reports the new id. The same video id instead reloads the remote client's
                // own media at its approximate stream position. Both branches set the connected
                // cast icon.
                if (castContentID != (newsItem?.brightcoveVideoId ?: "")) {
                    castContext.sessionManager.currentCastSession?.remoteMediaClient?.load(
                        MediaLoadRequestData.Builder()
                            .setMediaInfo(
                                mediaInfo,
                            )
                            .setAutoplay(true)
                            .setCurrentTime(0)
                            .build(),
                    )
                    onCastingChanged(true, (newsItem?.brightcoveVideoId ?: ""))
                    mediaRouteButton.setRemoteIndicatorDrawable(
                        context.getDrawable(
                            R.drawable.ic_baseline_cast_connected_24,
                        ),
                    )
                } else {
                    castContext.sessionManager.currentCastSession?.remoteMediaClient?.load(
                        MediaLoadRequestData.Builder()
                            .setMediaInfo(
                                remoteMediaClient.mediaInfo,
                            )
                            .setAutoplay(true)
                            .setCurrentTime(
                                remoteMediaClient.approximateStreamPosition,
                            )
                            .build(),
                    )

                    onCastingChanged(true, (newsItem?.brightcoveVideoId ?: ""))
                    mediaRouteButton.setRemoteIndicatorDrawable(
                        context.getDrawable(
                            R.drawable.ic_baseline_cast_connected_24,
                        ),
                    )
                }
            }
        } else {
            if (isCasting) {
                mediaRouteButton.setRemoteIndicatorDrawable(
                    context.getDrawable(
                        R.drawable.ic_baseline_cast_connected_24,
                    ),
                )
            }
        }
    }

    // Every system back press goes to onBackButtonClick with (isLandscapeMode, isTablet). While
    // casting, the remote client is also told to play.
    BackHandler(enabled = true) {
        onBackButtonClick.invoke(
            Pair(
                isLandscapeMode,
                isTablet,
            ),
        )
        if (isCasting) {
            CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.play()
        }
    }

    // Passes landscape for tablets and portrait for phones to LockScreenOrientation.
    LockScreenOrientation(
        orientation = if (isTablet) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT,
    )

    // Registers the observer once and removes it when the screen leaves composition. This keeps
    // the WebView's onResume and onPause in step with the screen's lifecycle.
    DisposableEffect(Unit) {
        val lifecycleListener = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                webView?.onResume()
                if (newsItem != null) {
                    // Re-read on every resume, so a prayer recorded while this screen was paused
                    // shows up here.
                    alreadyPrayed = PrayerUtil.checkIfAlreadyPrayedFor(context, newsItem)
                }
                val prayersToday = PrayerUtil.getNumberOfPrayersToday(context)
                val prayerGoal = PrayerUtil.getDailyPrayerGoal(context)
                // Same format as the first effect, refreshed with the counts read on resume.
                dailyGoalText = "DAILY GOAL $prayersToday/$prayerGoal"
            }

            override fun onPause(owner: LifecycleOwner) {
                webView?.onPause()
            }
        }
        lifecycle.addObserver(
            lifecycleListener,
        )
        onDispose {
            lifecycle.removeObserver(lifecycleListener)
        }
    }

    // The root aligns children to the bottom center. Its layers are drawn in order: scrolling
    // content, then the menu and prayer bar, then the text-size sheet, then the loader. Later
    // layers sit above earlier ones.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                Color.White,
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Vertical scrolling is turned off while the player is fullscreen.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(
                    scrollState,
                    enabled = playerScreenState != PlayerScreenState.Fullscreen,
                ),
        ) {
            // Two stacked columns. The article column reserves an empty box of header size, and
            // the dark header column drawn after it sits over that space.
            Box {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier,
                ) {
                    // The article fades out while the player is fullscreen.
                    AnimatedVisibility(
                        visible = (
                            playerScreenState != PlayerScreenState.Fullscreen
                            ),
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier,
                        ) {
                            // Matches the 50.dp top spacer of the header column, so the reserved
                            // box lines up under the header.
                            Spacer(modifier = Modifier.height(50.dp))
                            // An empty box sized by the same rules as the header, so the article
                            // text begins below it. Phones follow the animated heroHeight.
                            Box(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .conditional(!isTablet) {
                                        height(heroHeight)
                                    }
                                    .conditional(isTablet) {
                                        // Tablets get at least 150.dp of height. The upper limit
                                        // is miniPlayerHeight for a landscape fullscreen player,
                                        // and a third of the screen height otherwise.
                                        heightIn(
                                            150.dp,
                                            if (isLandscapeMode && playerScreenState == PlayerScreenState.Fullscreen) {
                                                miniPlayerHeight
                                            } else {
                                                (configuration.screenHeightDp * 0.33).dp
                                            },
                                        )
                                    }
                                    .conditional(isLandscapeMode && !isTablet) {
                                        // Both ratios are close to 16:9. On landscape phones this
                                        // branch uses 1.7777.
                                        aspectRatio(if (isLandscapeMode) 1.7777f else 16f / 9f)
                                    }
                                    .conditional(!isLandscapeMode && isTablet) {
                                        aspectRatio(16f / 9f)
                                    },
                            )
                            if (isTablet) {
                                Spacer(modifier = Modifier.height(70.dp))
                            }
                            // WebViewContent's Boolean callback sets showLoader, which in turn
                            // shows or hides the spinner.
                            webView?.let { view ->
                                WebViewContent(
                                    webView = view,
                                    newsItem = newsItem,
                                ) {
                                    showLoader = it
                                }
                            }
                            // Space under the article inside the scrolling column.
                            Spacer(modifier = Modifier.height(30.dp))
                        }
                    }
                }
                // The dark header layer. On landscape tablets it fills the full height.
                Column(
                    modifier =
                    Modifier
                        .background(Color(0xFF161616))
                        .conditional(isTablet && isLandscapeMode) {
                            fillMaxHeight()
                        },
                ) {
                    // The top spacer is kept in portrait, and on tablets unless the player is
                    // fullscreen. On a landscape phone, the header starts at the very top.
                    if (!isLandscapeMode || (isTablet && playerScreenState != PlayerScreenState.Fullscreen)) {
                        Spacer(modifier = Modifier.height(50.dp))
                    }
                    // Image stories show the thumbnail. Video stories take the player branch
                    // below.
                    if (hasHeroImage) {
                        Box(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .conditional(isTablet) {
                                    heightIn(
                                        150.dp,
                                        if (isLandscapeMode && playerScreenState == PlayerScreenState.Fullscreen) {
                                            miniPlayerHeight
                                        } else {
                                            (configuration.screenHeightDp * 0.33).dp
                                        },
                                    )
                                }
                                .conditional(isLandscapeMode && !isTablet) {
                                    aspectRatio(if (isLandscapeMode) 1.7777f else 16f / 9f)
                                }
                                .conditional(!isLandscapeMode && isTablet) {
                                    aspectRatio(16f / 9f)
                                },
                            contentAlignment = if (isLandscapeMode) Alignment.Center else Alignment.BottomCenter,
                        ) {
                            // Image height is the full screen height when the player is
                            // fullscreen, miniPlayerHeight in landscape, and the animated
                            // heroHeight otherwise.
                            Image(
                                painter = rememberAsyncImagePainter(newsItem?.thumbnail16x9),
                                contentDescription = "story header image",
                                modifier =
                                Modifier
                                    .background(Color(0xFF161616))
                                    .fillMaxWidth()
                                    .height(
                                        if (playerScreenState == PlayerScreenState.Fullscreen) {
                                            configuration.screenHeightDp.dp
                                        } else if (isLandscapeMode) {
                                            miniPlayerHeight
                                        } else {
                                            heroHeight
                                        },
                                    )
                                    .alpha(1f - scrollPercentage.toInt() / 100f),
                            )
                        }
                    } else {
                        // Player header. Tablet height limits follow the same rules as above,
                        // except that a landscape view that is not fullscreen is capped at
                        // miniPlayerHeight.
                        Box(
                            modifier =
                            Modifier
                                .background(Color(0xFF161616))
                                .fillMaxWidth()
                                .conditional(isTablet) {
                                    heightIn(
                                        150.dp,
                                        if (isLandscapeMode && playerScreenState == PlayerScreenState.Fullscreen) {
                                            configuration.screenHeightDp.dp
                                        } else if (isLandscapeMode) {
                                            miniPlayerHeight
                                        } else {
                                            (configuration.screenHeightDp * 0.33).dp
                                        },
                                    )
                                }
                                .conditional(isLandscapeMode && !isTablet) {
                                    aspectRatio(if (isLandscapeMode) 1.7777f else 16f / 9f)
                                }
                                .conditional(!isLandscapeMode && isTablet) {
                                    aspectRatio(16f / 9f)
                                },
                            contentAlignment =
                            if (playerScreenState != PlayerScreenState.Fullscreen && !isLandscapeMode) {
                                Alignment.BottomCenter
                            } else {
                                Alignment.TopCenter
                            },
                        ) {
                            // The player is composed only once videoURL arrives. Its height
                            // follows the same three cases as the image.
                            videoURL?.let { url ->
                                CBNPlayer(
                                    Modifier.height(
                                        if (playerScreenState == PlayerScreenState.Fullscreen) {
                                            configuration.screenHeightDp.dp
                                        } else if (isLandscapeMode) {
                                            miniPlayerHeight
                                        } else {
                                            heroHeight
                                        },
                                    ),
                                    CBNPlayerDefaults.PlayerConfiguration(
                                        currentTopic = topic,
                                        hlsURL = url,
                                        dashURL = dashURL ?: "",
                                        metadata = BrightCoveMetadata(
                                            currentMetadata?.series ?: "",
                                            currentMetadata?.season ?: "",
                                            currentMetadata?.episode ?: "",
                                            currentMetadata?.channel ?: "",
                                            currentMetadata?.type ?: "",
                                            currentMetadata?.category ?: "",
                                            currentMetadata?.topic ?: "",
                                        ),
                                        layoutConfiguration = LayoutConfiguration.Unbound,
                                        isCasting = isCasting,
                                        currentNewsItem = if (hasHeroImage) null else newsItem,
                                        onShowCastButton = {
                                            showCastButton = it
                                        },
                                        onCastSessionStarted = {
                                            mediaRouteButton.setRemoteIndicatorDrawable(
                                                context.getDrawable(
                                                    R.drawable.ic_baseline_cast_connected_24,
                                                ),
                                            )
                                        },
                                        onCastSessionEnded = {
                                            mediaRouteButton.setRemoteIndicatorDrawable(
                                                context.getDrawable(
                                                    R.drawable.ic_cast_light_grey_24dp,
                                                ),
                                            )
                                        },
                                        onCastingChanged = { casting ->
                                            onCastingChanged(casting, newsItem?.brightcoveVideoId ?: "")
                                        },
                                        onScreenStateChange = {
                                            isFocused = it == PlayerScreenState.Fullscreen
                                            onScreenStateChanged(it)
                                        },
                                        onClosePlayer = {
                                            onBackButtonClick.invoke(
                                                Pair(
                                                    isLandscapeMode,
                                                    isTablet,
                                                ),
                                            )
                                            if (isCasting) {
                                                CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.play()
                                            }
                                        },
                                        onTimelineChanged = { position ->
                                            newsItem?.let {
                                                // Engagement is sent only when the story has a video
                                                // id, using the position the player reports.
                                                if (it.brightcoveVideoId != null) {
                                                    brightCoveViewModel.sendBrightCoveEngagement(
                                                        it.brightcoveVideoId,
                                                        position,
                                                    )
                                                }
                                            }
                                        },
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }

        // SpaceBetween puts the top menu at the top of the screen and the prayer bar at the
        // bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The fifth argument is true for a video story or while casting. The three lambdas
            // that follow are, in order, back, text-size toggle and share.
            TopBackButtonMenu(
                navController,
                isFocused,
                playerScreenState,
                mediaRouteButton,
                !hasHeroImage || isCasting,
                {
                    onBackButtonClick.invoke(
                        Pair(
                            isLandscapeMode,
                            isTablet,
                        ),
                    )
                },
                {
                    // Opens or closes the text-size sheet.
                    showTextSizes = !showTextSizes
                },
                {
                    // Shares the story, then reports the link and the shortened title, using
                    // "Unknown" for either when it is null.
                    GeneralUtil.share(newsItem, context, "Article - Share")
                    FirebaseAnalyticUtil.onTrackShareEvent(
                        context,
                        ShareMetadata(
                            newsItem?.link ?: "Unknown",
                            newsItem?.title?.shortened() ?: "Unknown",
                            "article",
                        ),
                    )
                },
            )
            // The prayer bar is shown only when the stored preference is on. Its height comes from
            // bottomBarHeightAnimated.
            if (showPrayer) {
                Row(
                    modifier =
                    Modifier
                        .clickable {
                            // onPrayClick is always called. The analytics below are sent only when
                            // the story has not already been prayed for.
                            onPrayClick(newsItem)
                            if (!alreadyPrayed) {
                                FirebaseAnalyticUtil.onTrackCTAEvent(
                                    context,
                                    CTAMetadata(
                                        "prayer_article_footer",
                                        "Pray for this Story",
                                        "button",
                                        "Article > ${newsItem?.title?.shortened() ?: ""}",
                                        "News Feed",
                                        newsItem?.title?.shortened() ?: "",
                                    ),
                                )
                                FirebaseAnalyticUtil.setFirebaseScreenName(
                                    context,
                                    "Prayer",
                                    "Pray for Story",
                                    "Request",
                                    null,
                                )
                            }
                        }
                        .fillMaxWidth()
                        .background(Color.Black)
                        .height(bottomBarHeightAnimated),
                ) {
                    // Takes 95% of the bar's width, with the prayer label on the left and the goal
                    // text on the right.
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth(0.95f)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier,
                        ) {
                            // A check icon with a 7.dp gap after it when already prayed; otherwise
                            // an up arrow with no gap.
                            if (alreadyPrayed) {
                                Icon(
                                    painterResource(R.drawable.ic_check_circle_white),
                                    contentDescription = "",
                                    tint = Color.White,
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                            } else {
                                Icon(
                                    Icons.Default.KeyboardArrowUp,
                                    contentDescription = "",
                                    tint = Color.White,
                                )
                            }
                            // Already prayed shows "THANK YOU FOR PRAYING" at 14.sp. Otherwise it
                            // shows an italic bold "PRAY" followed by a 13.sp " FOR THIS STORY".
                            Text(
                                buildAnnotatedString {
                                    if (alreadyPrayed) {
                                        withStyle(
                                            style =
                                            SpanStyle(
                                                fontWeight =
                                                FontWeight.Bold,
                                                fontSize = 14.sp,
                                            ),
                                        ) {
                                            append("THANK YOU FOR PRAYING")
                                        }
                                    } else {
                                        withStyle(
                                            style =
                                            SpanStyle(
                                                fontWeight =
                                                FontWeight.Bold,
                                                fontStyle = FontStyle.Italic,
                                            ),
                                        ) {
                                            append("PRAY")
                                        }
                                        withStyle(
                                            style =
                                            SpanStyle(
                                                fontWeight =
                                                FontWeight.Medium,
                                                fontSize = 13.sp,
                                            ),
                                        ) {
                                            append(" FOR THIS STORY")
                                        }
                                    }
                                },
                                color = Color.White,
                            )
                        }

                        // Today's prayer count over the daily goal, refreshed on start and on
                        // every resume.
                        Text(
                            text = dailyGoalText,
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }

        // A text-size sheet over a dimmed scrim, shown while showTextSizes is true.
        AnimatedVisibility(
            visible = showTextSizes,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            var isClosing by remember {
                mutableStateOf(false)
            }
            var showSizeOptions by remember {
                mutableStateOf(false)
            }
            val coroutineScope = rememberCoroutineScope()

            // On entry, isClosing is false and the effect flips showSizeOptions to true, so the
            // panel slides in. Setting isClosing to true runs the effect again and flips it back
            // to false, so the panel slides out.
            LaunchedEffect(isClosing) {
                showSizeOptions = !showSizeOptions
            }

            Box(
                modifier =
                Modifier
                    .clickable(
                        interactionSource =
                        remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                    ) {
                        // Tapping the scrim starts the close: it waits 250 ms, the length of the
                        // panel's fade, before hiding the whole sheet.
                        coroutineScope.launch {
                            isClosing = true
                            delay(250)
                            showTextSizes = false
                        }
                    }
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column {
                    // The panel fades in over 250 ms and slides up from a full panel height below,
                    // using a critically damped spring. It exits with a slightly bouncy spring.
                    AnimatedVisibility(
                        visible = showSizeOptions,
                        enter = fadeIn(tween(250)) +
                            slideInVertically(spring(dampingRatio = 1f, stiffness = 1500f)) { it },
                        exit = slideOutVertically(spring(dampingRatio = 0.75f, stiffness = 1500f)) { it } +
                            fadeOut(tween(250)),
                    ) {
                        Column(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(16.dp),
                        ) {
                            Text(
                                text = "TEXT SIZE",
                                fontWeight = FontWeight.Bold,
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "A-",
                                    fontSize = 16.sp,
                                    modifier = Modifier.clickable {
                                        // textZoom is a percentage. Each tap changes it by 10
                                        // points, for example from 100 to 90.
                                        webView?.settings?.let { it.textZoom -= 10 }
                                    },
                                )
                                Text(
                                    text = "A+",
                                    fontSize = 22.sp,
                                    modifier = Modifier.clickable {
                                        // Same step upward, for example from 100 to 110.
                                        webView?.settings?.let { it.textZoom += 10 }
                                    },
                                )
                            }
                            // DONE closes the sheet the same way as a tap on the scrim.
                            Text(
                                text = "DONE",
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.clickable {
                                    coroutineScope.launch {
                                        isClosing = true
                                        delay(250)
                                        showTextSizes = false
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }

        // The spinner follows showLoader but is drawn only for image stories.
        AnimatedVisibility(
            visible = showLoader,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            if (hasHeroImage) {
                // A platform ProgressBar embedded through AndroidView.
                AndroidView(factory = { ProgressBar(it) })
            }
        }
    }
}
