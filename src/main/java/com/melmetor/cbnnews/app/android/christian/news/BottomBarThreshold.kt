/*
 * Threshold callback for a Material swipeable that ignores both anchor states and always returns a
 * 30% fractional threshold. For example, with anchors 200 px apart, the swipe settles on the
 * target after 60 px.
 */
package com.melmetor.cbnnews.app.android.christian.news

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal object BottomBarThreshold : (Int, Int) -> ThresholdConfig {
    override fun invoke(from: Int, to: Int): ThresholdConfig = FractionalThreshold(0.3f)
}
