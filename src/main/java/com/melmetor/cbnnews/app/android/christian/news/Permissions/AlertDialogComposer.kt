/*
 * Shows an alert inside a host ComposeView: a dimmed backdrop over the whole view, with a centered
 * rounded card holding a title, a message and an OK button. Title, message and card height are
 * Compose snapshot state, so setting them after compose() updates the visible alert in place. A
 * caller sets the text and a dismiss listener, then calls compose() to install the content.
 * Tapping OK passes false to the listener.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * With a null view, compose() does nothing, but the setters and getAlertTitle still work.
 */
class AlertDialogComposer(private  val alertComposable:ComposeView? = null) {
    private var title:String by mutableStateOf("")
    private var message:String by mutableStateOf("")
    /**
     * The card keeps this fixed height, 170dp by default, and is clipped to its rounded shape, so
     * text taller than the card is cut off rather than growing it.
     */
    private var alertHeight: Dp by mutableStateOf(170.dp)
    /**
     * This is a plain field, not state; it is read only when OK is clicked, so it can be replaced
     * at any time.
     */
    private var onDismiss:((Boolean)->Unit)? = null
    fun compose(){
        // setContent replaces whatever the view showed before, so calling compose() again
        // reinstalls the alert.
        alertComposable?.setContent{ this@AlertDialogComposer.Alert()}
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDismissListener(onDismiss:((Boolean)->Unit)){
        this.onDismiss = onDismiss
    }
    fun setText(title: String, message: String) {
        this.title  = title
        this.message  = message
    }
    fun setAlertPreferredHeight(value: Dp) {
        alertHeight = value
    }
    fun getAlertTitle(): String{ return  title }
    @Composable
    fun Alert() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Black.copy(alpha = 0.35f)),
            contentAlignment = Alignment.Center
        ) {
            Box(
                contentAlignment = Alignment.TopCenter,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFFEAEBEC))
                    .fillMaxWidth(0.75f)
                    .height(alertHeight),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.padding(15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.fillMaxWidth()
                        )
                        Text(
                            text = message,
                            textAlign = TextAlign.Center,
                            fontSize = 15.sp,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Divider()
                        // The click only calls the listener. Hiding the alert is left to the
                        // listener, and with no listener set, tapping OK does nothing.
                        TextButton(onClick = {onDismiss?.let{it(false)}}){
                            Text(
                                text = "OK",
                                fontSize = 18.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
