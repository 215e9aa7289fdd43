/*
 * Renders a promotional alert banner for one live event into a host ComposeView. addAlerts asks
 * LiveUtil for the event's status (pre, live or post) and then calls setContent with a phone
 * layout or a tablet layout. The tablet layout re-reads the observable configuration field, so it
 * switches between portrait and landscape whenever that field is assigned. Every layout combines
 * the event image, the title, an air date shown only before the event, a call-to-action button and
 * a close icon. The button records that the alert was viewed, logs an analytics event and opens
 * the event detail screen.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.melmetor.cbnnews.app.android.christian.news.R
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.capitalizeWords
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil.EventStatus
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.melmetor.cbnnews.app.android.christian.news.Util.analytics.CTAMetadata

import java.io.Serializable
import java.util.Locale

/**
 * Binds one event to one ComposeView. The context supplies resources, preferences and analytics,
 * and starts the detail activity.
 */
class AlertComposer(
    val alert_composable: ComposeView,
    val live_event: Live_Event,
    val context: Context
) {

    /**
     * This is Compose state and starts as portrait. TabletAlertBox reads it inside the setContent
     * lambda, so setting it to ORIENTATION_LANDSCAPE later recomposes the tablet banner without
     * another addAlerts call.
     */
    var configuration by mutableStateOf(Configuration.ORIENTATION_PORTRAIT)


    /**
     * Nothing appears in the view until this runs. Calling it again replaces the earlier
     * composition with one built from the current status.
     */
    fun addAlerts() {

        // When either time is missing, the method returns before setContent, so the view keeps
        // whatever it showed before.
        if (live_event.startTime == null || live_event.endTime == null) {
            return
        }
        var start: Long
        var end: Long
        var imageId: String?
        var videoId: String?
        try {
            // toLong throws NumberFormatException on non-numeric text. The catch below then ends
            // the method without setting any content.
            start = if (live_event.startTime != null) live_event.startTime!!
                .toLong() else 0
            end = if (live_event.endTime != null) live_event.endTime!!.toLong() else 0

            // PreEvent
            val eventStatus: EventStatus = LiveUtil.getEventStatus(live_event)
            // The status is computed once here and passed into the layouts, so the banner keeps
            // this status until addAlerts is called again.
            if (eventStatus == EventStatus.PRE) {
                imageId = live_event.preEventImage
                videoId = live_event.promoVideoId
            } else
            // Live
                if (eventStatus == EventStatus.LIVE) {
                    imageId = live_event.liveEventImageO
                    videoId = live_event.liveVideoId
                } else
            // Post Event
                    if (eventStatus == EventStatus.POST) {
                        imageId = live_event.postEventImage
                        videoId = live_event.vodVideoId
                    }

            // This resource flag is read once, outside composition. The choice between phone and
            // tablet layout is fixed for this setContent call.
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            alert_composable.setContent {

                if (isTablet) {
                    TabletAlertBox(configuration, live_event, eventStatus)
                } else {
                    AlertBox(live_event, eventStatus)
                }
            }
        } catch (e: Exception) {
        }
    }


    //---------------------------------------------------------
    // Alert COMPOSABLES
    //---------------------------------------------------------


    @Composable
    internal fun TabletAlertBox(
        configuration: Int,
        event: Live_Event,
        status: EventStatus
    ){
        // Both orientation branches force-unwrap this title, so the tablet layout requires
        // getAirDateTitle to return non-null.
        val eventDate =  LiveUtil.getAirDateTitle(event)

        // Only portrait and landscape are matched. Any other orientation value, such as undefined,
        // composes nothing.
        when (configuration) {
            Configuration.ORIENTATION_PORTRAIT -> {
                TabletPortraitAlertBox(event, status, eventDate!!)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                TabletLandscapeAlertBox(event, status, eventDate!!)
            }
        }
    }


    @Composable
    private fun TabletPortraitAlertBox(
        event: Live_Event,
        status: EventStatus,
        eventDate: String) {

        // The Row weights are relative and sum to 1.2. The image column therefore gets 0.25/1.2 ≈
        // 21% of the width, the details ≈ 71% and the close column ≈ 8%.
        Row (modifier = Modifier
                .height(170.dp)
                .background(Color(0xFFD0E1F0)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {

            // Event Image
            Column (modifier = Modifier
                .weight(0.25f)
                .fillMaxHeight()
                .padding(start = 20.dp, top=20.dp, end = 0.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // The fixed height is 170dp. Minus 40dp of vertical column padding that leaves
                // 130dp, and 0.88 of that is about 114dp. The 10dp top padding is then taken
                // inside that box.
                EventImage(Modifier.fillMaxWidth().fillMaxHeight(0.88f).padding(top = 10.dp),
                    event,
                    status)
            }

            // Details
            Column (modifier = Modifier
                .weight(0.85f)
                .fillMaxHeight()
                .padding(vertical = 20.dp)
                .padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // A Row gives each unweighted child only the width still free. The text column
                // takes 65%, and the CTA column's 0.9 applies to the remaining 35%, about 31.5% of
                // the row.
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top)
                {
                    Column (modifier = Modifier
                        .fillMaxWidth(0.65f)
                        .fillMaxHeight()
                        .padding(bottom=20.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start)
                    {
                        // Tablets always show the pre-event title, even while live. A null title
                        // simply leaves the date alone in the column.
                        event.preEventTitleText?.let {
                            EventDescription(it) }
                        // The date appears only for PRE. Live and post banners show title and
                        // button only.
                        if (status == EventStatus.PRE) {
                            EventDate(eventDate)
                        }
                    }

                    // CTA Button
                    Column (modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally)
                    {
                        // The button itself fills its column's width.
                        CTAButton(status)
                    }
                }

            }

            // Close Button
            Column (modifier = Modifier
                .weight(0.10f)
                .fillMaxHeight()
                .padding(vertical = 20.dp)
                .padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                CloseImage()
            }


        }
    }


    @Composable
    private fun TabletLandscapeAlertBox(
        event: Live_Event,
        status: EventStatus,
        eventDate: String) {

        // fillMaxSize takes the height from the ComposeView's parent rather than a fixed value.
        // The weights sum to 1.19, giving the image ≈ 14%, the details ≈ 80% and the close column
        // ≈ 6%.
        Row (modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFD0E1F0)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {

            // Event Image
            Column (modifier = Modifier
                .weight(0.17f)
                .fillMaxHeight()
                .padding(start = 20.dp, top=20.dp, end = 0.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // Unlike portrait, the image uses the column's full height, inset by 10dp at top
                // and bottom.
                EventImage(Modifier.fillMaxWidth().fillMaxHeight().padding(vertical = 10.dp),
                    event,
                    status)
            }

            // Details
            Column (modifier = Modifier
                .weight(0.95f)
                .fillMaxHeight()
                .padding(vertical = 20.dp)
                .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                 Row(modifier = Modifier.fillMaxWidth(),
                     horizontalArrangement = Arrangement.SpaceBetween,
                     verticalAlignment = Alignment.Top)
                 {
                     // The text keeps 80% of the row, and the CTA column's fillMaxWidth takes all
                     // of the remaining 20%.
                     Column (modifier = Modifier
                         .fillMaxWidth(0.80f)
                         .fillMaxHeight()
                         .padding(bottom=20.dp),
                             verticalArrangement = Arrangement.SpaceBetween,
                             horizontalAlignment = Alignment.Start)
                     {
                         event.preEventTitleText?.let {
                             EventDescription(it) }
                         if (status == EventStatus.PRE) {
                             EventDate(eventDate)
                         }
                     }

                     // CTA Button
                     Column (modifier = Modifier
                         .fillMaxWidth()
                         .fillMaxHeight(),
                         verticalArrangement = Arrangement.Center,
                         horizontalAlignment = Alignment.CenterHorizontally)
                     {
                         CTAButton(status)
                     }
                 }

            }

            // Close Button
            Column (modifier = Modifier
                .weight(0.07f)
                .fillMaxHeight()
                .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // This close column has no start padding, unlike the portrait layout.
                CloseImage()
            }


        }
    }


    //---------------------------------------------------------
    // PHONE ALERTS
    //---------------------------------------------------------

    @Composable
    internal  fun AlertBox(
        event: Live_Event,
        status: EventStatus
    ){
        // On phones a null date is skipped in the layout below rather than unwrapped.
        val eventDate = LiveUtil.getAirDateTitle(event)
        var imageUrl: String?
        var eventTitle: String?

        if (status == EventStatus.LIVE) {
            imageUrl = event.liveEventImageO
            // The O-suffixed image is preferred, and the plain one is used only when it is null.
            // An empty string counts as present and is kept.
            imageUrl = if(imageUrl != null) imageUrl else event.liveEventImage
            eventTitle = event.liveEventTitleText
        } else {
            imageUrl = event.preEventImageO
            imageUrl = if(imageUrl != null) imageUrl else event.preEventImage
            eventTitle = event.preEventTitleText
        }

        // Only the phone banner is wrapped in NewsTheme, so the MaterialTheme.typography styles
        // below come from that theme.
        NewsTheme {
            Row (modifier = Modifier
                .height(170.dp)
                .background(Color(0xFFD0E1F0)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {

                // These weights sum to 1.0: 44% image, 47% text and button, 9% close icon.
                Column (modifier = Modifier
                    .weight(0.44f)
                    .fillMaxHeight()
                    .padding(start = 20.dp, top=23.dp, end = 0.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    ImageFromURL(Modifier.fillMaxWidth().fillMaxHeight(), imageUrl)
                }

                val fontWeight = FontWeight.Bold
                val textColor = Color(0xFF0B2E53)
                // SpaceBetween pins the title to the top and the button to the bottom, with the
                // date, when shown, spaced between them.
                Column (modifier = Modifier
                    .weight(0.47f)
                    .fillMaxHeight()
                    .padding(start = 15.dp, top=19.dp, end = 0.dp, bottom = 15.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    // The title is cut with an ellipsis after three lines, so long titles cannot
                    // push the button out of the 170dp row.
                    eventTitle?.let {
                        Text(text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.Start),
                            color = textColor,
                            fontWeight = fontWeight,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.subtitle2)
                    }

                    if (status == EventStatus.PRE) {
                        eventDate?.let {
                            Text(text = it,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentWidth(Alignment.Start),
                                color = Color.Black,
                                fontWeight = fontWeight,
                                style = MaterialTheme.typography.body2)
                        }
                    }

                    CTAButton(status)
                }

                // This column does not fill the height, so the close icon sits near the top, 8dp
                // down.
                Column (modifier = Modifier
                    .weight(0.09f)
                    .padding(top=8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    CloseImage()
                }
            }
        }

    }


    @Composable
    private fun EventImage(
        modifier: Modifier,
        event: Live_Event,
        status: EventStatus)
    {
        // The image is read from the live_event field, not the event parameter. Both tablet
        // callers pass live_event, so the two are the same object here.
        var imageUrl: String? = live_event.preEventImageO
        imageUrl = if(imageUrl != null) imageUrl else live_event.preEventImage

        // LIVE overrides the pre-event choice with the same O-first fallback. POST keeps the
        // pre-event image.
        if(status == EventStatus.LIVE) {
            imageUrl = live_event.liveEventImageO
            imageUrl = if(imageUrl != null) imageUrl else live_event.liveEventImage
        }
        ImageFromURL(modifier, imageUrl)
    }

    @Composable
    private fun EventDescription(text: String) {

        // Only the tablet layouts call this, so in practice the tablet sizes apply: 20sp and two
        // lines.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        Text(text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = Color(0xFF0B2E53),
            fontSize = if(isTablet) 20.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fonts,
            overflow = TextOverflow.Ellipsis,
            maxLines = if(isTablet) 2 else 3)
    }

    @Composable
    private fun EventDate(text: String) {
        // These sizes follow the same resource flag as EventDescription: 16sp on tablet, 13sp
        // otherwise.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        Text(text = text,
            color = Color.Black,
            fontSize = if(isTablet) 16.sp else 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fonts)
    }

    @Composable
    public fun ImageFromURL(
        modifier: Modifier,
        imageUrl: String?
    ) {
        // Coil loads the image asynchronously. The painter is remembered across recompositions and
        // starts a new request when the URL changes.
        val painter = rememberAsyncImagePainter(
            model = imageUrl
        )
        Image(
            painter = painter,
            contentDescription = "gfg image",
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun CloseImage() {
        // The plus-circle drawable is drawn rotated by 40 degrees.
        Image(painter = painterResource(id = R.drawable.ic_add_circle_outline_24),
            contentDescription = "",
            modifier = Modifier
                .rotate(40f)
                .clickable(
                    onClickLabel = "Clickable image",
                    onClick = {}
                )
        )
    }


    @Composable
    fun CTAButton(eventStatus: EventStatus) {

        // The label depends only on whether the status is LIVE. PRE and POST both read SET
        // REMINDER.
        val buttonMessage = if (eventStatus == EventStatus.LIVE) "LIVE NOW" else "SET REMINDER"
        val buttonBackgroundColor = Color(android.graphics.Color.parseColor("#079BDF"))
        // On tap, three steps run in order: the viewed flag is saved, then analytics is logged,
        // then the detail activity starts.
        val onClick: () -> Unit = {
            if (live_event.eventId != null && live_event.eventId!!.isNotEmpty()) {
                AlertPreferenceUtil.saveAlertAlreadyViewed(
                    context,
                    live_event.eventId
                )
            }
            val eventLabel =
                buttonMessage.lowercase(Locale.ROOT).capitalizeWords()
            val screenname =
                if (buttonMessage == "LIVE NOW") "Live Event > Live" else "Live Event > Pre Event"
            val eventName: String = live_event.title ?: ""
            FirebaseAnalyticUtil.onTrackCTAEvent(
                context,
                CTAMetadata(
                    "alert_live_event",
                    eventLabel,
                    "button",
                    screenname,
                    "News Feed",
                    eventName
                )
            )
            val intent =
                Intent(context, LiveEventDetailsActivity::class.java)
            intent.putExtra("LIVE_EVENT_EXTRA", live_event as Serializable)
            context.startActivity(intent)
        }

        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 6.dp,
                pressedElevation = 2.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackgroundColor)
        ) {

           Text(text = buttonMessage, color = Color.White)
        }
    }

    /**
     * Companion members are created once and shared by every AlertComposer.
     */
    companion object {

        /**
         * Compose picks the file by the weight requested. The Bold and SemiBold entries are the
         * ones used by EventDescription and EventDate.
         */
        val fonts = FontFamily(
            Font(R.font.proximanova_bold, FontWeight.Bold),
            Font(R.font.proximanova_semibold, FontWeight.SemiBold),
            Font(R.font.proximanova_medium, FontWeight.Medium),
            Font(R.font.proximanova_regular, FontWeight.Normal),
            Font(R.font.proximanova_light, FontWeight.Light)
        )
    }
}
