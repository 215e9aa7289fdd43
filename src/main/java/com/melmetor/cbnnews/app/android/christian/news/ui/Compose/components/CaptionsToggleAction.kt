/*
 * Turns a no-argument callback into a captions on/off switch whose flag lives in a MutableState
 * shared with the player UI. Each call scans the player's current tracks for a text language,
 * rebuilds the track selector parameters from the flag's old value, and only then flips the flag
 * and saves it in the application object and through PlayerUtil. The flag must be read before the
 * flip, because the renderer is disabled according to the state captions were in before this call.
 */
package com.melmetor.cbnnews.app.android.christian.news.ui.Compose.components

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication
import com.melmetor.cbnnews.app.android.christian.news.Util.PlayerUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import kotlin.jvm.internal.Ref

/**
 * Toggles captions: picks the language of the last available text track, updates the
 * text renderer and stores the new caption preference.
 */
internal class CaptionsToggleAction(
    private val exoPlayer: Ref.ObjectRef<ExoPlayer>,
    private val trackSelector: DefaultTrackSelector,
    private val context: Context,
    isCaptionsEnabledDelegate: MutableState<Boolean>
) : () -> Unit {
    private var isCaptionsEnabled by isCaptionsEnabledDelegate

    override fun invoke() {
        var preferredLanguageCode = "en"
        // Each text group overwrites the code with the language of its first format, so the last
        // text group wins; with no text groups the default "en" stays.
        for (group in exoPlayer.element.currentTracks.groups) {
            if (group.type == C.TRACK_TYPE_TEXT) {
                val trackGroup = group.mediaTrackGroup
                Log.e("Subs", "Available " + trackGroup.getFormat(0).language)
                preferredLanguageCode = trackGroup.getFormat(0).language.toString()
            }
        }
        // Renderer index 2 is the text renderer
        val newParam = trackSelector.buildUponParameters()
            .setRendererDisabled(2, isCaptionsEnabled)
            .setSelectUndeterminedTextLanguage(true)
            .setPreferredTextLanguage(preferredLanguageCode)
        trackSelector.setParameters(newParam)
        // Worked case: a true flag disables the text renderer, then becomes false and is stored as
        // false; a false flag enables it with the chosen language, then becomes true and is stored
        // as true.
        isCaptionsEnabled = !isCaptionsEnabled
        NewsApplication.setCaptions_on(isCaptionsEnabled)
        PlayerUtil.setCaptionPreference(context, isCaptionsEnabled)
    }
}
