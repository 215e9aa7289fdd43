/*
 * Declares a single callback with no arguments for click events.
 */
package com.melmetor.cbnnews.app.android.christian.news.Player

interface ClickListener {
	fun onClick()
}
