/*
 * Renders one live event's detail panel into a host ComposeView and picks the banner, heading,
 * title, body text and reminder button from the event's pre, live or post status. The host calls
 * addDetails to set the content. Because reminderButtonTitle is Compose state read inside that
 * content, later setReminderTitle calls recompose the button without calling addDetails again. The
 * click handler reads the stored callback at click time, so onSetReminderListener may be called
 * before or after addDetails. Whenever the computed status changes, the panel also reports an
 * analytics screen name.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.Composables.capitalizeWords
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil.EventStatus.LIVE
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil.EventStatus.POST
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveUtil.EventStatus.PRE
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.Util.FirebaseAnalyticUtil
import com.google.accompanist.appcompattheme.AppCompatTheme

/**
 * Binds one event to one ComposeView; the reminder callback and button label it keeps are the only
 * mutable parts.
 */
class LiveEventDetailsComposer(
   private val detailsComposable: ComposeView,
   private val liveEvent:Live_Event,
   val context: Context
) {

   /**
    * Builds the panel top to bottom: optional air-date banner, status heading, title, reminder
    * button (pre only), then body text; fontSize is the body size and the title uses it plus 3.
    */
   @Composable
   internal fun LiveDetailsBox(event: Live_Event,fontSize:Int,reminderTitle:String){
      // Recomputed on every recomposition, so the layout follows whatever status LiveUtil reports
      // at that moment.
      val eventStatus = LiveUtil.getEventStatus(event)

      val context = LocalContext.current
      // Keyed on the status, so the analytics call runs once per distinct status and again only
      // when a recomposition yields a different one, not on every recomposition.
      LaunchedEffect(eventStatus){
         // The lowercased status string is passed through capitalizeWords for both the screen
         // class and the last argument.
         val eventStatusValue = "Live Event > ${eventStatus.status.lowercase()} event".capitalizeWords()

         FirebaseAnalyticUtil.setFirebaseScreenName(
            context,
            "Live Event",
            eventStatusValue,
            "${eventStatus.status.lowercase()} event".capitalizeWords(),
            null)
      }

      NewsTheme {
            Column(
               modifier = Modifier
                  .fillMaxSize(),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start
            ) {
               // The dark banner appears only before or after the event and only when a start time
               // exists; a live event never gets it.
               if ((eventStatus == PRE || eventStatus == POST) && event.startTime != null) {
                  val airText = LiveUtil.getAirDateTitle(event)
                  Row(
                     modifier = Modifier
                        .background(
                           Color(android.graphics.Color.parseColor(
                              "#102A45"))
                        )
                        .fillMaxWidth(),
                     horizontalArrangement = Arrangement.Center,
                     verticalAlignment = Alignment.CenterVertically
                  ) {
                     // Post events prefix the air-date text with "AIRED "; pre events show
                     // LiveUtil's text unchanged.
                     Text(
                        text = if(eventStatus == POST) "AIRED "+airText else airText,
                        modifier = Modifier
                           .padding(20.dp),
                        color = Color.White,
                        style = MaterialTheme.typography.h3
                     )
                  }
               }

               // Live gets a blue "LIVE EVENT" heading, post gets an ended notice, and pre gets no
               // heading here.
               if(eventStatus == LIVE){
                  Text(
                     text = "LIVE EVENT",
                     modifier = Modifier
                        .padding(start = 15.dp, top = 10.dp),
                     textAlign = TextAlign.Left,
                     color = Color(android.graphics.Color.parseColor(
                        "#079BDF")),
                     style = MaterialTheme.typography.h4,
                     )
               }else if(eventStatus == POST){
                  Text(
                     text = "This live event has ended.",
                     modifier = Modifier
                        .padding(start = 15.dp, top = 10.dp),
                     textAlign = TextAlign.Left,
                     color = Color.Black,
                     style = MaterialTheme.typography.h5,
                     )
               }
                  // Picks the title text matching the status and falls back to "" when that text
                  // is null or empty. The result is never null, so the let below always runs and
                  // an empty Text with its padding is still laid out.
                  var title = if(eventStatus == PRE && !event.preEventTitleText.isNullOrEmpty()){
                     event.preEventTitleText
                  }else if(eventStatus == LIVE && !event.liveEventTitleText.isNullOrEmpty()){
                     event.liveEventTitleText
                  }else if(eventStatus == POST && !event.postEventTitleText.isNullOrEmpty()){
                     event.postEventTitleText
                  }else{
                     ""
                  }

                  title?.let {

                     // For example, fontSize 14 gives a 17sp title, cut off after 3 lines.
                     Text(
                        text = it,
                        modifier = Modifier
                           .padding(start = 15.dp, top = 7.dp, end = 20.dp, bottom = 10.dp),

                        color = Color.Black,
                        fontSize = (fontSize + 3).sp,
                        style = MaterialTheme.typography.h3,
                        maxLines = 3
                     )

                  }
                  // Picks the body text in the same way, except that a live event uses
                  // description; it also falls back to "".
                  var preEvent = if(eventStatus == PRE && event.preEvent != null && !event.preEvent.isNullOrEmpty()){
                     event.preEvent
                  }else if(eventStatus == LIVE && event.description != null && !event.description.isNullOrEmpty()){
                     event.description
                  }else if(eventStatus == POST && event.postEvent != null && !event.postEvent.isNullOrEmpty()){
                     event.postEvent
                  }else{
                     ""
                  }
                  // The button sits between the title and the body, and only for events that have
                  // not started.
                  if(eventStatus == PRE){
                     CTAButton(reminderTitle = reminderTitle)
                  }

                  preEvent?.let {

                     Text(
                        text = it,
                        modifier = Modifier
                           .padding(start = 20.dp,end = 20.dp, bottom = 15.dp),

                        color = Color.Black,
                        fontSize = (fontSize).sp,
                        style = MaterialTheme.typography.caption,
                        )

                  }

            }
         }

   }

   @Composable
   fun CTAButton(reminderTitle:String) {
      // The button is enabled only while the label is exactly "SET A REMINDER"; any other label
      // set through setReminderTitle disables it, and it then shows the green disabled background.
      val enable = reminderTitle == "SET A REMINDER"
      Row(
         modifier = Modifier.fillMaxWidth(),
         horizontalArrangement = Arrangement.Center,
         verticalAlignment = Alignment.Top
      ) {
         Button(
            onClick = {
               onSetReminder?.invoke()
            },
            modifier = Modifier
               .padding(
                  start = 30.dp,
                  end = 30.dp,
                  bottom = 25.dp
               ),
            enabled = enable,
            shape = RoundedCornerShape(8.dp),

            colors = ButtonDefaults.buttonColors(
               backgroundColor = Color(0xFF079BDF),
               disabledBackgroundColor =  Color(
                  0xFF58BE39))
         ) {
            Text(
                  text = reminderTitle,
               modifier = Modifier
                     .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 5.dp),
               color = Color.White,
               fontSize = 20.sp,
               style = MaterialTheme.typography.h2,
               )
         }
      }
   }

   /**
    * Set through onSetReminderListener; null until then.
    */
   private var onSetReminder: (() -> Unit)? = null

   /**
    * Compose state, so assigning a new label recomposes the content created in addDetails.
    */
   internal var reminderButtonTitle by mutableStateOf("SET A REMINDER")
      private set
   fun addDetails(fontSize:Int){
         // Replaces any earlier content of the view. fontSize is captured when this is called, so
         // changing it needs another addDetails call.
         detailsComposable.setContent {

            // AppCompatTheme wraps NewsTheme, which LiveDetailsBox applies itself.
            AppCompatTheme() {
               LiveDetailsBox(liveEvent,fontSize,reminderButtonTitle)
            }

         }
   }

   fun onSetReminderListener(onSetReminder: () -> Unit) {
      this.onSetReminder = onSetReminder
   }
   /**
    * Any string other than the initial label both relabels and disables the button.
    */
   fun setReminderTitle(title: String) {
      reminderButtonTitle = title
   }
}
