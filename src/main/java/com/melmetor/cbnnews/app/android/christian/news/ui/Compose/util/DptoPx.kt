/*
 * Converts between dp and px with the display density; for example, 30 px at density 3 gives 10
 * dp.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util

import android.content.Context

fun dpFromPx(context : Context, px : Int) : Float{
    val density = context.resources.displayMetrics.density
    return px/density
}

fun pxFromDp(context: Context, dp: Float): Float {
    val density = context.resources.displayMetrics.density
    return dp * density
}
