/*
 * Binds the exo_playback_control_view layout: a ConstraintLayout root plus eighteen required
 * children found by ID. These are buttons, two TextViews, a CustomTimeBar, a Guideline, two
 * LinearLayouts and a ToggleButton. inflate builds the tree and hands it to bind. bind casts the
 * root, then looks up the children in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException naming that ID, so a layout that drops or renames any of the
 * eighteen views fails at bind time rather than later when a field is used.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomTimeBar;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not found by ID; bind sets it to the root view, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView exoDuration;

    @NonNull
    public final ImageButton exoFfwd;

    @NonNull
    public final ImageButton exoNext;

    @NonNull
    public final ImageButton exoPause;

    @NonNull
    public final ImageButton exoPlay;

    @NonNull
    public final TextView exoPosition;

    @NonNull
    public final ImageButton exoPrev;

    /**
     * Typed as CustomTimeBar, so the exo_progress view in the layout must be of that class. Any
     * other type fails in bind with ClassCastException rather than the missing-ID error.
     */
    @NonNull
    public final CustomTimeBar exoProgress;

    @NonNull
    public final ImageButton exoRepeatToggle;

    @NonNull
    public final ImageButton exoRew;

    @NonNull
    public final ImageButton exoShuffle;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton ibtClose;

    @NonNull
    public final ImageButton ibtFullscreen;

    @NonNull
    public final ImageButton ibtShare;

    @NonNull
    public final LinearLayout llHidden;

    @NonNull
    public final LinearLayout llIbtClose;

    /**
     * This is the last view looked up, so it is reported as missing only if all seventeen earlier
     * lookups succeeded.
     */
    @NonNull
    public final ToggleButton tgCc;

    /**
     * The constructor is private and only bind calls it, after all eighteen lookups have found a
     * view, so every public field is set.
     */
    private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView exoDuration,
            @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext, @NonNull ImageButton exoPause,
            @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
            @NonNull CustomTimeBar exoProgress, @NonNull ImageButton exoRepeatToggle,
            @NonNull ImageButton exoRew, @NonNull ImageButton exoShuffle, @NonNull Guideline guideline,
            @NonNull ImageButton ibtClose, @NonNull ImageButton ibtFullscreen,
            @NonNull ImageButton ibtShare, @NonNull LinearLayout llHidden,
            @NonNull LinearLayout llIbtClose, @NonNull ToggleButton tgCc) {
        this.rootView = rootView;
        this.container = container;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoNext = exoNext;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgress = exoProgress;
        this.exoRepeatToggle = exoRepeatToggle;
        this.exoRew = exoRew;
        this.exoShuffle = exoShuffle;
        this.guideline = guideline;
        this.ibtClose = ibtClose;
        this.ibtFullscreen = ibtFullscreen;
        this.ibtShare = ibtShare;
        this.llHidden = llHidden;
        this.llIbtClose = llIbtClose;
        this.tgCc = tgCc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is done by
        // hand below. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it holds the ID whose lookup returned null.
        int id;
        // Any break leaves this block, skips the return, and falls through to the throw. If, say,
        // both exo_rew and tg_cc are missing, only exo_rew is reported, because it is looked up
        // first.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any ID is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_next;
            ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
            if (exoNext == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            id = R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_prev;
            ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
            if (exoPrev == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            // The result is assigned to a CustomTimeBar variable, so a view with this ID of a
            // different class throws ClassCastException here instead of returning null.
            CustomTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_repeat_toggle;
            ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
            if (exoRepeatToggle == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            id = R.id.exo_shuffle;
            ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
            if (exoShuffle == null) {
                break missingId;
            }

            // The Guideline is looked up like any other child and is required in the same way.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ibt_close;
            ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
            if (ibtClose == null) {
                break missingId;
            }

            id = R.id.ibt_fullscreen;
            ImageButton ibtFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ibtFullscreen == null) {
                break missingId;
            }

            id = R.id.ibt_share;
            ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
            if (ibtShare == null) {
                break missingId;
            }

            id = R.id.ll_hidden;
            LinearLayout llHidden = ViewBindings.findChildViewById(rootView, id);
            if (llHidden == null) {
                break missingId;
            }

            id = R.id.ll_ibt_close;
            LinearLayout llIbtClose = ViewBindings.findChildViewById(rootView, id);
            if (llIbtClose == null) {
                break missingId;
            }

            id = R.id.tg_cc;
            ToggleButton tgCc = ViewBindings.findChildViewById(rootView, id);
            if (tgCc == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups have found a view; the root is passed both as
            // rootView and as container.
            return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, container,
                    exoDuration, exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev,
                    exoProgress, exoRepeatToggle, exoRew, exoShuffle, guideline, ibtClose,
                    ibtFullscreen, ibtShare, llHidden, llIbtClose, tgCc);
        }
        // Turns the failed numeric ID into its resource name, so the message names the view that
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
