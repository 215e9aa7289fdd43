/*
 * Wraps player content in a dark Box whose size and aspect ratio depend on the layout
 * configuration, device type, fullscreen state and close-button visibility. Unbound fills the
 * available space and anchors content to the bottom, while Bounded fills the width, always applies
 * a ratio and anchors content to the top.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.LayoutConfiguration
import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.util.exts.conditional

@Composable
fun CBNPlayerLayoutConfiguration(
    modifier: Modifier,
    configuration: LayoutConfiguration,
    isTablet: Boolean,
    showClosedButton: Boolean,
    isFullscreen: Boolean,
    content: @Composable () -> Unit
) {
    // Only Unbound and Bounded produce a Box; any other configuration reaches the empty else
    // branch, so content is not composed at all.
    when(configuration) {
        LayoutConfiguration.Unbound -> Box(
            modifier = modifier
                .fillMaxSize()
                // The aspect ratio is only enforced while fullscreen
                .conditional(isFullscreen) {
                    aspectRatio(
                        ratio = if (isTablet) 1.72043f else {
                            if (showClosedButton && isFullscreen)
                                1.9512196f // 80/41
                            else if (isFullscreen)
                                2.0253165f // 160/79
                            else
                                1.7777778f // 16/9
                        }
                    )
                }
                .background(Color(0xFF161616)),
            contentAlignment = Alignment.BottomCenter
        ) {
            content()
        }
        // Width is filled first, so the ratio sets the height from it: at 360 dp wide and 16/9 the
        // box is 202.5 dp tall.
        LayoutConfiguration.Bounded -> Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(
                    ratio = if (isTablet) 1.72043f else {
                        if (showClosedButton && isFullscreen)
                            1.9512196f // 80/41
                        else if (isFullscreen) {
                            2.0253165f // 160/79
                        } else
                            1.7777778f // 16/9
                    }
                )
                .background(Color(0xFF161616)),
            contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
        else -> {}
    }
}
