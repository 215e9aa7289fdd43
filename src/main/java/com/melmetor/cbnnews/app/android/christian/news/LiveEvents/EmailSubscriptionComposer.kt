package com.melmetor.cbnnews.app.android.christian.news.LiveEvents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.EmailSubscriptionViewModel

/**
 * Shows the subscription container and footer for a default-constructed Live_Event, not for a real
 * event.
 */
@Composable
fun EmailSignUpPreview() {
    val emailSubscriptionComposer = EmailSubscriptionComposer()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Bottom,

        horizontalAlignment = Alignment.Start
    ) {
        // Content is held in a 300dp area at the bottom of a white, full-screen column.
        Column(
            modifier = Modifier
                .height(300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // viewModel() returns the model stored by the nearest ViewModelStoreOwner, so
            // recomposition reuses it instead of creating a new one.
            val model = viewModel<EmailSubscriptionViewModel>()
            emailSubscriptionComposer.EmailSubscriptionContainer(model, Live_Event())
            emailSubscriptionComposer.Footer()

        }
    }
}
