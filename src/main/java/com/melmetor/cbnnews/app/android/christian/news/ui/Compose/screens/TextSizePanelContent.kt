/*
 * Draws a text-size picker as a white, rounded panel holding a title and three full-width buttons
 * labelled Small, Medium and Large. The class implements the function type @Composable
 * (AnimatedVisibilityScope) -> Unit, so an instance can be passed wherever such an
 * animated-visibility content lambda is expected. It keeps five constructor values and passes all
 * of them, in the same order, to the action object behind every button.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the WebView holder itself, not its current value, so each action sees whatever WebView
 * the holder contains when it runs.
 */
private class TextSizePanelContent(
    private val context: Context,
    private val webView: Ref.ObjectRef<WebView?>,
    private val coroutineScope: CoroutineScope,
    private val requiresChange: MutableState<Boolean>,
    private val showTextSizes: MutableState<Boolean>,
):@Composable (AnimatedVisibilityScope) -> Unit{
    /**
     * A new size-action object is built for every button each time this runs during composition.
     */
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Text size picker panel; the disabled click consumes taps so they don't reach the content below
        Column(modifier = Modifier
            .clickable(
                enabled = false, onClick = {}
            )
            .padding(10.dp)
            .clip(
                RoundedCornerShape(10.dp)
            )
            .widthIn(max = 585.dp)
            .background(Color.White)
            .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // A non-clickable heading, centred across the full panel width.
            Text(
                text = "Adjust Text Size",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                color = Color.LightGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // Thin translucent lines separate the heading and the buttons from one another.
            Divider(color = Color.Gray.copy(alpha = 0.35f))
            TextButton(
                onClick = SmallTextSizeAction(context,webView,coroutineScope,requiresChange,showTextSizes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                content = {
                    Text(
                        text = "Small",
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                }
            )
            Divider(color = Color.Gray.copy(alpha = 0.35f))
            TextButton(
                onClick = MediumTextSizeAction(context,webView,coroutineScope,requiresChange,showTextSizes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                content = {
                    Text(
                        text = "Medium",
                        color = Color.Black,
                        fontSize =16.sp
                    )
                }
            )
            Divider(color = Color.Gray.copy(alpha = 0.35f))
            // The vertical and bottom paddings add up, so this last row gets 5dp above and 10dp
            // below.
            TextButton(
                onClick = LargeTextSizeAction(context,webView,coroutineScope,requiresChange,showTextSizes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .padding(bottom = 5.dp),
                content = {
                        Text(
                            text = "Large",
                            color = Color.Black,
                            fontSize = 16.sp
                        )
                }
            )
        }
    }

}
