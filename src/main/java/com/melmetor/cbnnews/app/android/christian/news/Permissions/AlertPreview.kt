/*
 * Renders an IDE preview of AlertDialogComposer on a full-size white box, giving setText a sample
 * calendar-event heading and message before calling Alert.
 */
package com.melmetor.cbnnews.app.android.christian.news.Permissions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun AlertPreview() {
    // Fills the preview and pins content to the top-start corner, so whatever Alert draws sits at
    // the upper left.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {

        val newsAlert = AlertDialogComposer()
        with(newsAlert) {
            setText("CALENDER EVENT", "The CBN News Live Event has been successfully saved to your calendar.")
            Alert()
        }
    }
}
