/*
 * Forces the hosting activity into a given orientation while the composable is in composition, and
 * puts back the activity's previous orientation when it leaves.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun LockScreenOrientation(orientation: Int) {
	val context = LocalContext.current
	// Keyed on Unit, the effect runs once per entry into composition, so a later change to
	// orientation is not applied.
	DisposableEffect(Unit) {
		// If no activity is found, nothing is changed and disposal does nothing.
		val activity = context.findActivity() ?: return@DisposableEffect onDispose {}
		val originalOrientation = activity.requestedOrientation
		activity.requestedOrientation = orientation
		onDispose {
			// restore original orientation when view disappears
			activity.requestedOrientation = originalOrientation
		}
	}
}

/**
 * Unwraps nested ContextWrapper layers until an activity is reached, or returns null if the chain
 * ends first.
 */
fun Context.findActivity(): Activity? = when (this) {
	is Activity -> this
	is ContextWrapper -> baseContext.findActivity()
	else -> null
}
