/*
 * Turns the configured player's position and duration into a whole-number percentage, callable
 * anywhere a () -> Int is expected. Negative position or duration is clamped to zero first, and
 * any non-finite ratio reports 0.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components.player.interfaces.CBNPlayerControlsConfiguration

import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class CurrentPlayPercentage(private val configuration: CBNPlayerControlsConfiguration): () -> Int {
    override fun invoke(): Int {
        // For example, position 30000 and duration 120000 give 0.25 × 100 = 25. Flooring first
        // means 99.9 reports 99.
        val percentage = floor(
            (configuration.player.currentPosition.coerceAtLeast(0L).toFloat() / configuration.player.duration.coerceAtLeast(
                0L
            )) * 100F
        ).toFloat()
        // A zero duration yields NaN with zero position, or infinity with a positive one
        return if (!percentage.isFinite()) {
            0f
        } else {
            percentage
        }.roundToInt()
    }
}
