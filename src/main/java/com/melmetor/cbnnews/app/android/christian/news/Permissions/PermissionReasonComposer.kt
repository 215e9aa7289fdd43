/*
 * Shows, inside a ComposeView supplied by the caller, a panel explaining why the calendar
 * permission is needed. addPermissionExplanation sets the view's content to ExplanationBox inside
 * AppCompatTheme. ExplanationBox stacks a message row above a row that holds CloseImage. Clicking
 * that image calls showPermissionExplanation(false) on the hosting LiveEventDetailsActivity, so
 * the activity, not this class, decides how the panel goes away.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melmetor.cbnnews.app.android.christian.news.LiveEvents.LiveEventDetailsActivity
import com.melmetor.cbnnews.app.android.christian.news.ui.theme.NewsTheme
import com.melmetor.cbnnews.app.android.christian.news.R
import com.google.accompanist.appcompattheme.AppCompatTheme

/**
 * The context is cast to LiveEventDetailsActivity when the close icon is clicked, so it must be
 * that activity.
 */
class PermissionReasonComposer(val alert_composable: ComposeView, val context: Context) {

    var configuration: Int by mutableStateOf(Configuration.ORIENTATION_PORTRAIT)

    /**
     * Each call replaces any earlier content of the view with a fresh ExplanationBox.
     */
    fun addPermissionExplanation () {
        alert_composable.setContent {
            AppCompatTheme {
                ExplanationBox()
            }
        }
    }

    @Composable
    fun ExplanationBox () {
        // NewsTheme sits inside the AppCompatTheme set by addPermissionExplanation, so the nearer
        // theme supplies the MaterialTheme typography that the text reads.
        NewsTheme{
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFD0E1F0))
                        .padding(30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // With maxLines 3 and Ellipsis, the message is cut off with an ellipsis
                    // whenever it needs more than three lines at the row's width, for example on a
                    // narrow portrait screen.
                    Text(
                        text = "This permission is required in order for the CBN News app to add a live event reminder to your calendar. Clicking no will prevent any reminders from being created",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.Start),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.subtitle2
                    )
                }

                // This row uses the same background colour and padding as the message row, so the
                // two read as one continuous panel, with the close icon centred horizontally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFD0E1F0))
                        .padding(30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    CloseImage()
                }
            }
        }
    }

    /**
     * The click handler casts context to LiveEventDetailsActivity, so building this class with any
     * other context makes the click throw ClassCastException.
     */
    @Composable
    fun CloseImage () {
        // The rotated "add" icon acts as a close button for the explanation
        Image(
            modifier = Modifier.rotate(40f).clickable (
                enabled = true,
                onClickLabel = "Clickable image",
                onClick = {  (context as LiveEventDetailsActivity).showPermissionExplanation(false) }
            ),
            painter = painterResource(id = R.drawable.ic_add_circle_outline_24), contentDescription = ""
        )
    }
}
