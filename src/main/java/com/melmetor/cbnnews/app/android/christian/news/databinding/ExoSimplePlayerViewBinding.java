/*
 * Binds the views of the exo_simple_player_view layout once they have been inflated into a
 * caller-supplied parent. Unlike a binding with a standalone root, inflate always requires a
 * parent, attaches the inflated views under it, and binds the parent itself. As a result, getRoot
 * returns the caller's ViewGroup. bind looks up six required children of that root and throws,
 * naming the first missing ID, if any is absent.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class ExoSimplePlayerViewBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, because the root is whatever parent the
     * caller passed in, or whatever view was given to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView exoArtwork;

    @NonNull
    public final AspectRatioFrameLayout exoContentFrame;

    /**
     * Typed as plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View exoControllerPlaceholder;

    @NonNull
    public final FrameLayout exoOverlay;

    @NonNull
    public final View exoShutter;

    @NonNull
    public final SubtitleView exoSubtitles;

    private ExoSimplePlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
            @NonNull AspectRatioFrameLayout exoContentFrame,
            @NonNull View exoControllerPlaceholder, @NonNull FrameLayout exoOverlay,
            @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles) {
        this.rootView = rootView;
        this.exoArtwork = exoArtwork;
        this.exoContentFrame = exoContentFrame;
        this.exoControllerPlaceholder = exoControllerPlaceholder;
        this.exoOverlay = exoOverlay;
        this.exoShutter = exoShutter;
        this.exoSubtitles = exoSubtitles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoSimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check runs before inflating, so a null parent fails here with the message
        // "parent" instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated views to parent;
        // there is no option to leave them detached.
        inflater.inflate(R.layout.exo_simple_player_view, parent);
        // The parent is bound instead of the view returned by inflate, so the lookups in bind
        // search the parent that now holds the inflated views.
        return bind(parent);
    }

    @NonNull
    public static ExoSimplePlayerViewBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it names the view that was not found.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the first missing
            // ID is reported.
            id = R.id.exo_artwork;
            ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
            if (exoArtwork == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_controller_placeholder;
            View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoControllerPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_overlay;
            FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoOverlay == null) {
                break missingId;
            }

            id = R.id.exo_shutter;
            View exoShutter = ViewBindings.findChildViewById(rootView, id);
            if (exoShutter == null) {
                break missingId;
            }

            id = R.id.exo_subtitles;
            SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitles == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View is accepted as long as the six children
            // are found under it.
            return new ExoSimplePlayerViewBinding(rootView, exoArtwork, exoContentFrame,
                    exoControllerPlaceholder, exoOverlay, exoShutter, exoSubtitles);
        }
        // Reached only through a break; it resolves the failed ID to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
