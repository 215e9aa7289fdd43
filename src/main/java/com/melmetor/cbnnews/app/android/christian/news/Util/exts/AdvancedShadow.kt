/*
 * Draws the shadow before the element's content through a transparent rounded rectangle. Its
 * Android paint carries a shadow layer, so only the blurred, offset shadow shows.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util.exts

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a blurred shadow of the element's bounds behind it, moved by offsetX/offsetY.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // The fill itself is fully transparent, so the rectangle leaves no visible shape.
    frameworkPaint.color = color.copy(alpha = 0f).toArgb()
    // A blur radius of 0 removes the shadow layer. With the defaults (blur 0 dp, alpha 0) the
    // modifier draws nothing visible.
    frameworkPaint.setShadowLayer(shadowBlurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
    drawIntoCanvas {
        it.drawRoundRect(0f, 0f, size.width, size.height, cornersRadius.toPx(), cornersRadius.toPx(), paint)
    }
}
