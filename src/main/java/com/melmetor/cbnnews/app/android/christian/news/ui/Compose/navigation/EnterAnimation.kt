/*
 * Wraps any composable content in a slide-and-fade entry that starts on the first composition. The
 * content sits in a column with a dark background. Remembering the transition state keeps a
 * recomposition from restarting the animation.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun EnterAnimation(
    content: @Composable () -> kotlin.Unit
){
    // Starting at false gives AnimatedVisibility a change from hidden to shown. Because remember
    // keeps this one state object, setting true again on a later recomposition starts nothing new.
    val visible = remember{ MutableTransitionState(false) }
    // Start the animation immediately.
    visible.targetState = true
    // Entry takes 265 ms with EaseIn, starting 500 pixels to the right whatever the width and
    // fading up from 0.3 alpha; exit takes 265 ms and moves 500 pixels to the left.
    AnimatedVisibility(
        visibleState = visible,
        enter = slideInHorizontally(animationSpec = tween(265, easing = EaseIn), { 500 }) +
                fadeIn(initialAlpha = 0.3f), // fade in starting from 0.3 alpha
        exit = slideOutHorizontally(animationSpec = tween(265, easing = EaseOut), { -500 })+
                fadeOut()

    ) {
        // 0xFF161616 is an opaque dark colour, painted behind the content for the whole column.
        Column(
            modifier = androidx.compose.ui.Modifier.background(Color(0xFF161616)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
