package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * The seek bar of the player controls (id exo_progress in exo_playback_control_view). ExoPlayer's
 * control view takes any TimeBar under that id, so this is its DefaultTimeBar, inflatable from XML.
 */
public class CustomTimeBar extends DefaultTimeBar {

    public CustomTimeBar(Context context) {
        super(context);
    }

    public CustomTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
