/*
 * Renders a dismissible full-width alert banner for a news item. A flag styles it either as
 * breaking news or as a live-watch prompt. BreakingNewsBox owns the dismissed state and stacks two
 * rows: the top row overlays the call-to-action button and a close icon, and the bottom row shows
 * the title. The close icon flips that shared state and records the close time in preferences. The
 * button logs an analytics event and then opens the story screen with the item attached.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.AlertPreferenceUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened

import java.io.Serializable

/**
 * Once dismissed, the banner is no longer drawn, but the divider below it is drawn either way. The
 * red hex background becomes the live_watch_background resource color when isWatchLiveInstead is
 * true. BreakingNewsButton repeats the same choice, so both places must change together to keep
 * the button matching the banner.
 */
@Composable
fun BreakingNewsBox(newsItem: NewsItem, isWatchLiveInstead: Boolean) {
    // Held with remember, so dismissal lasts only while this composable stays in composition. If
    // it leaves and re-enters composition, the flag starts as false again.
    val closed = remember { mutableStateOf(false) }
    var myComposeColorInt = Color(android.graphics.Color.parseColor("#ef494c"))
    if (isWatchLiveInstead) {
        myComposeColorInt =
            Color(LocalContext.current.resources.getColor(R.color.live_watch_background))
    }

    if (!closed.value) {
        NewsTheme {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .background(myComposeColorInt),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Weights split the fixed 180dp height: 0.45 gives this row 81dp, and the title
                // row's 0.55 gives it 99dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.45f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both child columns are aligned inside this Box, so the close icon sits in
                    // the top-right corner on top of the horizontally centered button rather than
                    // taking space beside it.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 25.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            BreakingNewsButton(newsItem,isWatchLiveInstead)
                        }

                        Column(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .fillMaxHeight()
                                .padding(10.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // Receives the MutableState itself, not its value, so a click here can
                            // write the flag that BreakingNewsBox reads.
                            CloseImageBreaking(closed)
                        }
                    }

                }


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.55f),
                    verticalAlignment = Alignment.Top
                ) {

                    // A null title leaves this row empty, yet the row still takes its 99dp share.
                    // Long titles are cut off at two lines.
                    newsItem.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth()
                                .padding(20.dp)
                                .wrapContentWidth(Alignment.CenterHorizontally),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2
                        )
                    }
                }


            }
        }
    }

    Divider(
        color = Color.Black,
        thickness = 1.dp
    )
}

/**
 * A click sets the shared flag, which hides the banner on the next recomposition. It also calls
 * AlertPreferenceUtil.saveAlertTimeClosed with the current context, so the dismissal is recorded
 * beyond this composition. The context is captured during composition because LocalContext can
 * only be read from composable code, not from inside the click lambda.
 */
@Composable
fun CloseImageBreaking(closed: MutableState<Boolean>) {

    val context = LocalContext.current
    Image(painter = painterResource(id = R.drawable.ic_baseline_cancel_24),
        contentDescription = "",
        modifier = Modifier.clickable(
            enabled = true,
            onClickLabel = "Clickable image",
            onClick = {
                closed.value = true
                AlertPreferenceUtil.saveAlertTimeClosed(context)
            }
        )
    )
}

/**
 * Shows "WATCH LIVE" or "BREAKING NEWS" depending on the flag, on the same background color the
 * banner picks. On click it first sends a CTA event and then starts StoryActivity.
 */
@Composable
fun BreakingNewsButton(newsItem: NewsItem, isWatchLiveInstead: Boolean) {

    val context = LocalContext.current
    var buttonMessage = "BREAKING NEWS"

    if (isWatchLiveInstead) {
        buttonMessage = "WATCH LIVE"
    }

    var l = Color(android.graphics.Color.parseColor("#ef494c"))



    if (isWatchLiveInstead) {
        l =
            Color(LocalContext.current.resources.getColor(R.color.live_watch_background))
    }


    // For a live alert the event name is "alert_watch_live", otherwise "alert_breaking_news".
    // Section and screen both carry "News Feed", style is "button", and the text field is derived
    // from the visible label. The intent passes the item under StoryActivity.PASSED_STORY_KEY. The
    // Serializable cast throws ClassCastException at click time if NewsItem does not implement
    // Serializable. FLAG_ACTIVITY_SINGLE_TOP reuses an existing StoryActivity at the top of the
    // task instead of stacking a second one.
    Button(
        onClick = {
            var btnTitle = if (isWatchLiveInstead) {
                "alert_watch_live"
            } else {
                "alert_breaking_news"
            }


            val placement = "News Feed"
            val viewTitle = placement
            val buttonType = "button"

            FirebaseAnalyticUtil.onTrackCTAEvent(
                context,
                CTAMetadata(
                    name = btnTitle,
                    text = buttonMessage.lowercase().capitalizeWords(),
                    style = buttonType,
                    section = placement,
                    screen = viewTitle,

                    description = newsItem.description.shortened()
                )
            )

            val myIntent = Intent(context, StoryActivity::class.java)
            myIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            myIntent.putExtra(StoryActivity.PASSED_STORY_KEY, newsItem as Serializable)
            context.startActivity(myIntent)
        },

        modifier = Modifier
            .border(
                2.dp,
                Color.White,
                shape = RoundedCornerShape(5.dp), //border corner rounder
            )
            .background(l),

        colors = ButtonDefaults.buttonColors(
            backgroundColor = l,
        )
    ) {
        // The explicit 25.sp fontSize overrides the size from the h6 style, while the style's
        // other attributes still apply.
        Text(
            text = buttonMessage,
            modifier = Modifier
                .padding(
                    start = 5.dp,
                    top = 2.dp,
                    end = 5.dp,
                    bottom = 2.dp
                ),
            color = Color.White,
            fontSize = 25.sp,
            style = MaterialTheme.typography.h6
        )
    }

}
