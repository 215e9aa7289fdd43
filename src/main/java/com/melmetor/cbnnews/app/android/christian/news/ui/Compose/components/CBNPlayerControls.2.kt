package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.melmetor.cbnnews.app.android.christian.news.R

// Reuses the spinner from the activity layout, detached from its inflated parent
internal val playerSpinner: @Composable AnimatedVisibilityScope.() -> Unit = {
    AndroidView(
        modifier = Modifier.size(100.dp),
        factory = {
            val view = LayoutInflater.from(it).inflate(R.layout.activity_main_compose, null, false)
            val spiner = view.findViewById(R.id.player_spinner) as ProgressBar
            val parent = spiner.parent as ViewGroup?
            parent?.removeView(spiner)
            spiner
        },
    )
}
