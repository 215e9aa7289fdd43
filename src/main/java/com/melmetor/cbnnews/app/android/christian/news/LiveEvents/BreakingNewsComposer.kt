/*
 * Draws a breaking-news banner into a supplied ComposeView: a labelled button and a close icon
 * across the top, and the news item's title below. The constructor only stores the view, item,
 * context and mode flag, and nothing is drawn until addBreakingNewsAlert installs the composition.
 * BreakingNewsBox lays out the rows and delegates to BreakingButton and CloseImage. Both
 * BreakingNewsBox and BreakingButton read isWatchLiveInstead, so the banner colour and the button
 * colour and label always switch together.
 */
package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem
import com.melmetor.cbnnews.app.android.christian.news.R
import com.google.accompanist.appcompattheme.AppCompatTheme

/**
 * The properties are vals, so the mode and item are fixed for each instance, and a different
 * banner needs a new composer.
 */
class BreakingNewsComposer(
    val alert_composable: ComposeView,
    val newsItem: NewsItem,
    val context:Context,
    val isWatchLiveInstead:Boolean
) {


    /**
     * setContent replaces whatever composition the view already held, so calling this again
     * re-installs the same banner rather than stacking a second one.
     */
    fun addBreakingNewsAlert() {
        alert_composable.setContent {
            // AppCompatTheme builds Material colours and typography from the context's AppCompat
            // theme, and BreakingButton reads that typography through MaterialTheme.typography.
            AppCompatTheme {
                BreakingNewsBox(
                    newsItem,
                    context)
            }
        }
    }

    @Composable
    fun BreakingNewsBox(newsItem: NewsItem, context: Context) {
        // The red default is swapped for the live_watch_background resource in live mode;
        // BreakingButton makes the same choice, so the button blends into the banner.
        var backGroundColor:Color = Color(android.graphics.Color.parseColor("#ef494c"))

        if (isWatchLiveInstead) backGroundColor = Color(context.resources.getColor(R.color.live_watch_background))

        var borderStrokeColor = Color(android.graphics.Color.parseColor("#888888"))
        //androidx.compose.foundation.layout.Column() : A layout composable that places its children in a vertical sequence.

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backGroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            //TOP ROW
            Row(
                modifier = Modifier.fillMaxWidth().weight(.45f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                //BUTTON COLUMN
                Column(
                    modifier = Modifier
                        .weight(0.9f)
                        .padding(start = 40.dp, top = 25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The button column takes 0.9 of the top row's width and the close column 0.1;
                    // in a 400dp-wide view that is 360dp and 40dp before padding.
                    BreakingButton()

                }
                //CLOSE ICON COLUMN
                Column(
                    modifier = Modifier
                        .weight(0.1f).fillMaxHeight()
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    CloseImage()
                }

            }


            // The 0.45 and 0.55 weights split the outer Column's bounded height, so a 200dp-tall
            // view gives 90dp to the top row and 110dp to this title row.
            Row(
                modifier = Modifier.fillMaxWidth().weight(.55f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {

                // With a null title this row renders nothing but still takes its weighted share of
                // the height.
                newsItem.title?.let {
                    // Titles longer than two lines are cut off, and wrapContentWidth centres the
                    // measured text within the full-width, padded slot.
                    Text(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padding(20.dp).wrapContentWidth(Alignment.CenterHorizontally),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Light,
                        maxLines = 2,

                        )
                }

            }


        }


    }

    @Composable
    fun CloseImage() {
        Image(
            painter = painterResource(R.drawable.ic_baseline_cancel_24),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    enabled = true,
                    onClickLabel = "Clickable image",
                    onClick = {

                    }
                ),
        )
    }
    @Composable
    fun BreakingButton() {
        // The label and colour are recomputed on each recomposition from the constructor flag;
        // they are not remembered state.
        var buttonMessage = "BREAKING NEWS"

        if (isWatchLiveInstead) buttonMessage = "WATCH LIVE"

        var backgroundColor = Color(android.graphics.Color.parseColor("#ef494c"))

        if (isWatchLiveInstead) backgroundColor = Color(context.resources.getColor(R.color.live_watch_background))
        // border comes before background in the chain, so the white rounded outline is laid down
        // first and the fill is drawn inside it.
        val modifier = Modifier
            .border(2.dp, Color.White, RoundedCornerShape(5.dp))
            .background(backgroundColor)



        // Passing the same colour to the Button's own colours keeps its surface from covering the
        // modifier background with the theme's primary colour.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        )

        androidx.compose.material.Button(
            onClick = {

            },
            modifier = modifier,
            colors = buttonColors

        ) {
            Text(
                text = buttonMessage,
                modifier = Modifier.padding(
                    start = 5.dp,
                    top = 2.dp,
                    end = 5.dp,
                    bottom = 2.dp,
                ),
                color = Color.White,
                fontSize = 25.sp,
                style = MaterialTheme.typography.body1,


                )


        }

    }
}
