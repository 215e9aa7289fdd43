/*
 * Shows a dismissible banner for a live event at the top of a screen, with one layout for phones
 * and, for tablets, separate portrait and landscape layouts chosen from a resource flag and the
 * current orientation. AlertComposable owns a remembered visibility flag and passes that same
 * MutableState down to CloseImage, so a click there hides the whole banner on the next
 * recomposition. Each layout combines an image, a title, an air date shown only before the event,
 * a call-to-action button and a close icon, all picked by the PRE, LIVE or POST status. CTAButton
 * records the event as viewed, sends an analytics CTA event and opens LiveEventDetailsActivity
 * with the event as an extra. The hosting context must be both an Activity and a
 * ViewModelStoreOwner, or the casts here throw.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import coil.compose.rememberAsyncImagePainter
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.AlertPreferenceUtil
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.fonts
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.shortened
import com.melmetor.cbnnews.app.android.christian.news.R
import com.google.accompanist.appcompattheme.AppCompatTheme
import java.io.Serializable

/**
 * Snapshot state holding an orientation constant, starting at portrait; inside AlertComposable a
 * local of the same name shadows it, so the orientation handed to TabletAlertBox comes from
 * LocalConfiguration instead.
 */
var configuration by mutableStateOf(Configuration.ORIENTATION_PORTRAIT)

/**
 * @AlertComposable: will display on top of UI based on certain condition
 * there will be two different UI one for Tablet and other for mobile.
 * On the basis of Event Status it will change the UI accordingly
 *
 */
@Composable
fun AlertComposable(live_event: Live_Event, eventStatusState: LiveUtil.EventStatus) {


    // The cast throws ClassCastException when the composition's context is not a
    // ViewModelStoreOwner, so this composable must be hosted by one.
    val mContext = LocalContext.current as ViewModelStoreOwner //determines type of ViewModelStoreOwner (ViewModelStore|Activity)

    // Reading LocalConfiguration makes this composable recompose on rotation, which is how the
    // tablet layout switches between portrait and landscape.
    val configuration = LocalConfiguration.current.orientation
    // Starts true and is flipped to false only by CloseImage; remember keeps it across
    // recompositions, but it resets to true if this composable leaves the composition and comes
    // back.
    val visible = remember { mutableStateOf(true) }
    val startTime: Long?
    val endTime: Long?
    var versionImage: String? = null

    // Nothing is emitted unless both times are present; an event missing either time shows no
    // banner at all.
    if (live_event.startTime != null && live_event.endTime != null) {
        startTime = live_event.startTime?.toLong()
        endTime = live_event.endTime?.toLong()

        // In each branch the second assignment replaces the video id, so versionImage ends up
        // holding the status's image field.
        if (eventStatusState == LiveUtil.EventStatus.PRE) {
            versionImage = live_event.promoVideoId
            versionImage = live_event.preEventImage
        } else if (eventStatusState == LiveUtil.EventStatus.LIVE) {
            versionImage = live_event.liveVideoId
            versionImage = live_event.liveEventImageO
        } else if (eventStatusState == LiveUtil.EventStatus.POST) {
            versionImage = live_event.vodVideoId
            versionImage = live_event.postEventImage
        }

        val context = LocalContext.current
        // A boolean resource selects the tablet or phone layout, so the choice follows the
        // device's resource qualifiers rather than the current width.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        if (visible.value) {
            AppCompatTheme {
                when {
                    isTablet -> { //Alert Box for Tablet
                        TabletAlertBox(configuration, live_event, eventStatusState,visible)
                    }
                    else -> { //Alert Box for Mobile
                        AlertBox(live_event, eventStatusState, visible)
                        // Only the phone layout gets this 2dp black rule under the banner; the
                        // tablet layouts have no separator.
                        Divider(color = Color.Black, thickness = 2.dp)
                    }
                }

            }
        }
    }
}

/**
 *
 *  @TabletAlertBox Responsible to check Config. change for Tablets
 *  it will decide what should be shown on top of UI based on orientation
 *
 */
@Composable
private fun TabletAlertBox(configuration: Int, event: Live_Event, status: LiveUtil.EventStatus, visible: MutableState<Boolean>) {
    // The result is nullable; both branches below force it with !!, so a null air date title
    // throws NullPointerException on tablets.
    val eventDate = LiveUtil.getAirDateTitle(event) // Gets string representation of date for Alert bar.
    // Any orientation other than portrait or landscape, such as ORIENTATION_UNDEFINED, matches no
    // branch and renders nothing.
    when (configuration) {
        Configuration.ORIENTATION_PORTRAIT -> { //alert bar for Tablet in portrait mode
            TabletPortraitAlertBox(event, status, eventDate!!, visible)
        }
        Configuration.ORIENTATION_LANDSCAPE -> { //alert bar for Tablet in landscape mode
            TabletLandscapeAlertBox(event, status, eventDate!!, visible)
        }
    }

}

/** This view is only displayed on tablets and in portrait mode
 *
 */
@Composable
private fun TabletPortraitAlertBox(event: Live_Event, status: LiveUtil.EventStatus, eventDate: String, visible: MutableState<Boolean>) {

    // Fixed 180dp height; the three column weights .25, .85 and .10 sum to 1.2, so they take about
    // 20.8%, 70.8% and 8.3% of the width.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .background(Color(0XFFD0E1F0)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Column(
                modifier = Modifier
                        .weight(.25f)
                        .fillMaxHeight()
                        .padding(start = 20.dp, top = 20.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image fills 88% of the column height, with 10dp of top padding.
            EventImage(
                    modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.88f)
                            .padding(top = 10.dp),
                    event = event,
                    status = status
            )
        }
        Column(
                modifier = Modifier
                        .weight(.85f)
                        .fillMaxHeight()
                        .padding(vertical = 20.dp)
                        .padding(start = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Inside a Row each unweighted child is measured against the space left, so the text
            // column takes 65% and the button column takes 90% of the remaining 35%, about 31.5%;
            // SpaceBetween spreads out the leftover.
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {
                Column(
                        modifier = Modifier
                                .fillMaxWidth(0.65f)
                                .fillMaxHeight()
                                .padding(5.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                ) {

                    // PRE shows the pre-event title and every other status, POST included, shows
                    // the live title; a null title simply omits the text.
                    if (status == LiveUtil.EventStatus.PRE) {
                        event.preEventTitleText?.let {
                            EventDescription(it)
                        }
                    } else {
                        event.liveEventTitleText?.let {
                            EventDescription(it)
                        }
                    }
                    // The air date appears only before the event starts.
                    if (status == LiveUtil.EventStatus.PRE) {
                        EventDate(eventDate)

                    }
                }
                Column(
                        modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CTAButton(
                            eventStatus = status,
                            live_event = event
                    )

                }
            }
        }
        Column(
                modifier = Modifier
                        .weight(.10f)
                        .fillMaxHeight()
                        .padding(vertical = 20.dp)
                        .padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close icon sits top-aligned in its own narrow column and shares the visibility state
            // with AlertComposable.
            CloseImage(visible)

        }
    }
}

/** This view is only displayed on tablets and in landscape mode
 *
 *
 */
@Composable
private fun TabletLandscapeAlertBox(event: Live_Event, status: LiveUtil.EventStatus, eventDate: String, visible: MutableState<Boolean>) {
    // Unlike portrait, fillMaxSize takes its height from the parent; weights .17, .95 and .07 sum
    // to 1.19, giving about 14.3%, 79.8% and 5.9% of the width.
    Row(
            modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0XFFD0E1F0)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Column(
                modifier = Modifier
                        .weight(.17f)
                        .fillMaxHeight()
                        .padding(start = 20.dp, top = 20.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EventImage(
                    modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(vertical = 10.dp),
                    event = event,
                    status = status
            )
        }
        Column(
                modifier = Modifier
                        .weight(.95f)
                        .fillMaxHeight()
                        .padding(vertical = 20.dp)
                        .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {
                // The text column takes 80% of the row, and SpaceBetween pins the title to the top
                // and the date to the bottom when both are shown.
                Column(
                        modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .fillMaxHeight()
                                .padding(bottom = 20.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                ) {

                    if (status == LiveUtil.EventStatus.PRE) {
                        event.preEventTitleText?.let {
                            EventDescription(it)
                        }
                    } else {
                        event.liveEventTitleText?.let {
                            EventDescription(it)
                        }
                    }
                    if (status == LiveUtil.EventStatus.PRE) {
                        EventDate(eventDate)
                    }
                }
                // fillMaxWidth here fills only the roughly 20% left over after the text column.
                Column(
                        modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CTAButton(
                            eventStatus = status,
                            live_event = event
                    )

                }
            }
        }
        Column(
                modifier = Modifier
                        .weight(.07f)
                        .fillMaxHeight()
                        .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CloseImage(visible)
        }
    }
}

/**
 * Composable, mostly displayed for pre event on mobile
 */
@Composable
private fun AlertBox(event: Live_Event, status: LiveUtil.EventStatus, visible: MutableState<Boolean>) {

    val alertDateTitle = LiveUtil.getAirDateTitle(event)
    // Defaults to the pre-event fields, preferring preEventImageO and falling back to
    // preEventImage when it is null.
    var image = event.preEventImageO ?: event.preEventImage
    var titletext = event.preEventTitleText
    // Only LIVE switches to the live fields; the PRE branch resets the same defaults, so a POST
    // event on a phone keeps the pre-event image and title.
    if (status == LiveUtil.EventStatus.LIVE) {
        image = event.liveEventImageO ?: event.liveEventImage
        titletext = event.liveEventTitleText
    } else if (status == LiveUtil.EventStatus.PRE) {
        image = event.preEventImageO ?: event.preEventImage
        titletext = event.preEventTitleText

    }
    NewsTheme(false) {
        // Fixed 170dp height; the weights .44, .47 and .09 sum to 1.0, so they are direct width
        // shares.
        Row(
                modifier = Modifier
                        .height(170.dp)
                        .background(Color(0XFFD0E1F0)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            Column(
                    modifier = Modifier
                            .weight(.44f)
                            .fillMaxHeight()
                            .padding(start = 20.dp, top = 23.dp, bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageFromURL(
                        modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                        imageUrl = image
                )
            }
            // SpaceBetween pushes the title to the top and the CTA button to the bottom of the
            // 170dp row.
            Column(
                    modifier = Modifier
                            .weight(.47f)
                            .fillMaxHeight()
                            .padding(start = 15.dp, top = 19.dp, bottom = 15.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Titles longer than three lines are cut off with an ellipsis.
                titletext?.let { Text(text = it, modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.Start), color = Color(0XFF0B2E53), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 3, style = MaterialTheme.typography.subtitle2) }
                if (status == LiveUtil.EventStatus.PRE) {
                    // Unlike the tablet layouts, a null air date title here is skipped instead of
                    // forced with !!.
                    alertDateTitle?.let {
                        Text(text = it, modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.Start), color = Color.Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body2)
                    }

                }
                CTAButton(
                        eventStatus = status,
                        live_event = event
                )
            }
            Column(
                    modifier = Modifier
                            .weight(.09f)
                            .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CloseImage(visible)
            }
        }
    }
}

/**
 *
 * @EventImage Displays image from URL with respect to status
 * Status can have any one of these values - PRE | LIVE | POST
 *
 */
@Composable
private fun EventImage(modifier: Modifier, event: Live_Event, status: LiveUtil.EventStatus) {
    // Same image rule as AlertBox: LIVE uses the live image, and PRE and POST use the pre-event
    // image, each preferring the O field and falling back to the other.
    var image = event.preEventImageO ?: event.preEventImage
    if (status == LiveUtil.EventStatus.LIVE) {
        image = event.liveEventImageO ?: event.liveEventImage
    }
    ImageFromURL(
            modifier = modifier,
            imageUrl = image
    )
}

/**
 *
 * @EventDescription
 * show narrative of the event ie. its title
 *
 */
@Composable
private fun EventDescription(text: String) {
    val context = LocalContext.current
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Tablets get 20sp capped at 2 lines and phones 16sp capped at 3, with overflow ellipsized and
    // text centered.
    Text(
            text = text,
            modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
            color = Color(0XFF0B2E53),
            fontSize = if (isTablet) 20.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fonts,
            overflow = TextOverflow.Ellipsis,
            maxLines =if (isTablet) 2 else 3
    )

}

/**
 *
 *  @EventDate
 *  shows the air date of the event
 *
 */
@Composable
private fun EventDate(text: String) {
    val context = LocalContext.current
    val isTablet = context.resources.getBoolean(R.bool.isTablet)
    // Tablet date is 16sp, phone 13sp; no line limit is set.
    Text(
            text = text,
            color = Color.Black,
            fontSize = if (isTablet) 16.sp else 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fonts
    )
}


/**
 *  @ImageFromURL
 *  Coil library Image loading and caching utility
 */
@Composable
fun ImageFromURL(modifier: Modifier, imageUrl: String?) {
    // Coil loads the URL asynchronously and the painter redraws when the image arrives; remember
    // keeps the request tied to imageUrl across recompositions.
    val painter = rememberAsyncImagePainter(
            imageUrl
    )
    // Crop scaling fills the modifier's bounds and trims whatever overflows, so the image keeps
    // its aspect ratio.
    Image(
            painter = painter,
            contentDescription = "gfg image",
            modifier = modifier,
            contentScale = ContentScale.Crop
    )
}

/**
 *
 *  @CloseImage
 *   Dismiss alert box onclick
 */
@Composable
fun CloseImage(visible: MutableState<Boolean>) {
    // Throws ClassCastException if the context is not an Activity.
    val cxt = LocalContext.current as Activity

    Image(
            painter = painterResource(
                    R.drawable.ic_add_circle_outline_24
            ),
            contentDescription = "",
            modifier = Modifier
                    .rotate(40f)
                    .clickable(
                            enabled = true,
                            onClickLabel = "Clickable image",
                            onClick = {
                                visible.value = false
                                cxt.let { AlertPreferenceUtil.saveAlertTimeClosed(it) }

                            }
                    )
    )
}

/**
 *
 *   @CTAButton
 *   This button displays text according to event status
 *   and opens Event Details screen
 *
 */


@Composable
fun CTAButton(eventStatus: LiveUtil.EventStatus, live_event: Live_Event) {
    // Label defaults to SET REMINDER, and only LIVE changes it, so PRE and POST both show SET
    // REMINDER.
    var buttonMessage = "SET REMINDER"

    // The Activity cast throws if the context is not an Activity; it is needed because
    // startActivity and the preference calls below use it.
    val cxt = LocalContext.current as Activity
    if (eventStatus == LiveUtil.EventStatus.LIVE) {
        buttonMessage = "LIVE NOW"
    }
    // parseColor turns the hex string into an ARGB int, which Compose's Color wraps.
    val buttonBGColor = Color(android.graphics.Color.parseColor("#079BDF"))
    val context = LocalContext.current
    Button(onClick = {
        if (live_event.eventId?.isNotEmpty() == true){
            cxt.let { AlertPreferenceUtil.saveAlertAlreadyViewed(it, live_event.eventId!!) }
        }

        if (buttonMessage == "SET REMINDER") {
            // Reports a reminder CTA; the text is the label lowercased and passed through
            // capitalizeWords, and the description falls back to Unknown when the title is null.
            FirebaseAnalyticUtil.onTrackCTAEvent(
                    context = context,
                    CTAMetadata(
                            name = "live_event_reminder",
                            text = buttonMessage.lowercase().capitalizeWords(),
                            style = "button",
                            screen = "Live Event > Pre Event",
                        section = "News Feed",
                        description = live_event.title?.shortened() ?: "Unknown"
                    )
            )
        } else {
            // Logs the title at error level before reporting the live CTA.
            Log.e("Event",live_event.title ?: "Unknown")
            // Same metadata shape as the reminder branch, but with the live event name and screen.
            FirebaseAnalyticUtil.onTrackCTAEvent(
                    context = context,
                    CTAMetadata(
                            name = "alert_live_event",
                            text = buttonMessage.lowercase().capitalizeWords(),
                            style = "button",
                            screen = "Live Event > Live",
                        section = "News Feed",
                        description = live_event.title?.shortened() ?: "Unknown"
                    )
            )
        }

        val intent = Intent(cxt, LiveEventDetailsActivity::class.java)
        intent.putExtra("LIVE_EVENT_EXTRA", live_event as Serializable)
        cxt.startActivity(intent)
    },
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(
                    defaultElevation = 6.dp,
                    pressedElevation = 2.dp,
                    disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonBGColor
            ),

            ) {
        // White bold 15sp label on the blue background.
        Text(buttonMessage, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)
    }
}

