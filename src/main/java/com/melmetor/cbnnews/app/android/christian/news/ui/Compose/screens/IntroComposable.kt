/*
 * Shows the intro screen and picks where the app goes next. A non-empty deep link other than the
 * text "null" is handled in one of two ways. A link containing "liveevent" opens
 * LiveEventDetailsActivity with the feed's live event and then navigates to the news route. Any
 * other link is sent to StoryViewModel, whose storyNewsItem observer passes the loaded item to
 * onNewsItemFound. With no deep link, the screen waits for the feed to stop loading, then
 * navigates to the news route, while IntroLoader draws the splash in every case.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.FeedState
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.StoryViewModel
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import java.io.Serializable
import kotlinx.coroutines.delay

/**
 * Top-level state, so it outlives any single composition; it starts as a default-constructed
 * NewsItem.
 */
var storyNewsItemState: MutableState<NewsItem> = mutableStateOf(NewsItem())

@Composable
fun IntroComposable(
    feed: FeedState,
    navController: NavController,
    deepLinkURL: String?,
    model: StoryViewModel = viewModel(),
    onNewsItemFound: (NewsItem) -> Unit = {},
) {
    // This var copy is reassigned inside the observer, but as a local it starts again from
    // deepLinkURL on each recomposition.
    var mDeepLinkURL = deepLinkURL
    val context = LocalContext.current
    // Remembered across recompositions and read by the no-deep-link branch, so a link being
    // handled blocks the automatic navigation there.
    val isDeepLinkingCurrently = remember { mutableStateOf(false) }

    // With the constant key Unit this runs once when the screen enters composition, and it does
    // not repeat on recomposition.
    LaunchedEffect(key1 = Unit) {
        try {
            FirebaseAnalyticUtil.setFirebaseScreenName(context, "Intro", "Intro Screen",null, null)
        } catch (exception: Exception) {
            Log.e(exception.toString(), "Firebase Analytics Error")
        }
    }

    // Here the literal string "null" counts as no deep link, just like a null or empty value.
    if (!mDeepLinkURL.isNullOrEmpty() && mDeepLinkURL!="null") {
        isDeepLinkingCurrently.value = true

        val lifecycleOwner = LocalContext.current
        val activity = LocalContext.current as Activity
        // Keyed on the URL, so the effect restarts only when the URL value changes.
        LaunchedEffect(mDeepLinkURL) {
            mDeepLinkURL?.let { url ->
                if(url.contains("liveevent")){
                    // The activity is started before the flag is cleared and before navigating to
                    // the news route, which is done from this same coroutine.
                    val intent = Intent(context, LiveEventDetailsActivity::class.java)
                    intent.putExtra("LIVE_EVENT_EXTRA", feed.feed.live_event as Serializable)
                    context.startActivity(intent)
                    isDeepLinkingCurrently.value = false
                    navController.navigate(Screens.NewsComposable.route)
                }else {
                    // Hand the loaded story over once and forget the deep link
                    model.storyNewsItem.observe(lifecycleOwner as LifecycleOwner) { newsItem ->
                        onNewsItemFound(newsItem!!)
                        mDeepLinkURL = null
                    }
                    // Starts the load; the result reaches onNewsItemFound through the observer
                    // registered just above.
                    model.getStoryNewsItem(url)
                    try {
                        var itemName = url
                        // Keeps the logged value short: for example, a 150-character URL is logged
                        // as its first 99 characters.
                        if (itemName.length > 100) {
                            itemName = itemName.substring(0, 99)
                        }
                        FirebaseAnalyticUtil.setFirebaseValue(context, "dynamic_link_app_open", "item_name", itemName)
                    } catch (exception: Exception) {
                        Log.e("Login Analytic Excep", exception.toString())
                    }
                }
            }
        }

    }
    else{
        // Keyed on feed.isLoading, so the check runs again each time loading flips, for example
        // from true to false when the feed arrives.
        LaunchedEffect(feed.isLoading) {
            if (!feed.isLoading && !isDeepLinkingCurrently.value) {
                if(deepLinkURL.isNullOrEmpty()) {
                    // Keeps the intro on screen 800 ms after loading ends, and only then
                    // navigates.
                    delay(800)
                    navController.navigate(Screens.NewsComposable.route)
                }

            }
        }
    }

    // Drawn on every branch; leaving the screen happens only through the effects above.
    IntroLoader()
}


@Composable
fun IntroLoader() {
    // The Box stacks two Columns: the first lays out the two images, and the second overlays the
    // inflated loader 80 dp from the top.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(colorResource(R.color.cbn_blue))
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier.Companion
                .fillMaxSize()
        ) {


            // Weights 0.45 and 0.15 split the Column height 45:15, so the logo gets three times
            // the flame's share.
            Image(
                painterResource(id = R.drawable.cbn_news_logo),
                "",
                androidx.compose.ui.Modifier
                    .height(200.dp)
                    .width(200.dp)
                    .weight(0.45f)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clickable(
                        enabled = true,
                        onClickLabel = "Category Down Arrow",
                        onClick = {
                        }
                    )
            )

            Image(
                painterResource(id = R.drawable.ic_cbn_blue_vector_flame),
                "",
                androidx.compose.ui.Modifier
                    .weight(0.15f)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clickable(
                        enabled = true,
                        onClickLabel = "Category Down Arrow",
                        onClick = {
                        }
                    )
            )

        }
        Column(modifier = androidx.compose.ui.Modifier) {
            Spacer(modifier = Modifier.height(80.dp))
            // The factory inflates the XML layout and detaches loader_container from its parent,
            // because a View with a parent cannot be added to the AndroidView host.
            AndroidView(factory = {
                val view = LayoutInflater.from(it)
                    .inflate(R.layout.activity_main_compose, null, false)
                val loaderContainer = view.findViewById<ConstraintLayout>(R.id.loader_container)
                val loaderParent = loaderContainer.parent as ViewGroup?
                loaderParent?.removeView(loaderContainer)
                loaderContainer
            })
        }
    }


}


@Composable
fun getConcatenatedURL(navController: NavController):String? {
    // Each of the four values is read from the current back-stack entry and is null if the entry
    // or the argument is missing.
    val categoryFromExternal = navController.currentBackStackEntry?.arguments?.getString("category")
    val year = navController.currentBackStackEntry?.arguments?.getString("year")
    val month = navController.currentBackStackEntry?.arguments?.getString("month")
    val title = navController.currentBackStackEntry?.arguments?.getString("title")

    var concatUrl:String? = null

    // Only category is checked: a null year, month or title is joined in as the text "null". The
    // function returns null when category is null or empty.
    if (categoryFromExternal!=null && categoryFromExternal.length>0) {
        concatUrl = "https://www1.publisher.example/articles/" + categoryFromExternal+ "/" + year + "/" + month + "/" + title
    }
    return concatUrl
}
