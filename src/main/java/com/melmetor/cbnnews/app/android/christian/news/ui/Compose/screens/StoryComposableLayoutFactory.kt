package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmetor.cbnnews.app.android.christian.news.R

/**
 * Returns the loader container, not the inflated root, and discards the rest of the layout. A view
 * that still has a parent cannot be added to another.
 */
internal val StoryComposableLayoutFactory: (Context) -> ConstraintLayout = { ctx ->
    val currentMainContentViewLayout = LayoutInflater.from(ctx)
        .inflate(R.layout.activity_main_compose,null,false)
    // Detach the loader container from the inflated layout so it can be hosted elsewhere
    (currentMainContentViewLayout.findViewById<ConstraintLayout>(R.id.loader_container)).apply{
        (parent as ViewGroup?)?.removeView(this)
    }
}
