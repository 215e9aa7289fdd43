/*
 * Holds typed references to the views of the player_layout resource so callers can reach them
 * without repeated lookups. Either inflate overload expands the layout and hands its root to bind;
 * callers may also call bind directly on a view they already inflated. bind looks each view up by
 * id and checks the required ones in a fixed order. It then builds a holder whose fields are all
 * final. The first required view that is absent stops binding with a NullPointerException naming
 * its resource, while four looked-up views are optional and may be left null.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.ViewGroupInterceptor;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerLayoutBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind stores the same object in
     * playerContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAdPlayerSubParent;

    @NonNull
    public final LinearLayout flHlsPlayer;

    @NonNull
    public final FrameLayout flOverlay;

    /**
     * May be null: bind looks it up without requiring it, so code using it must check first.
     */
    @Nullable
    public final FrameLayout flPlayerParent;

    @NonNull
    public final ImageButton ibLivePreview;

    @NonNull
    public final LinearLayout llLivePreview;

    @NonNull
    public final LinearLayout llNowPlaying;

    @NonNull
    public final LinearLayout llPlayerMediaButtons;

    /**
     * Optional like flPlayerParent; a layout without ll_show_schedule still binds and leaves this
     * null.
     */
    @Nullable
    public final LinearLayout llShowSchedule;

    @NonNull
    public final ProgressBar loadingSpinner;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same
     * FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final PlayerView playerView;

    /**
     * Optional; null when the inflated layout has no player_view_parent child.
     */
    @Nullable
    public final FrameLayout playerViewParent;

    /**
     * A child found by the id root, not the layout's outermost view; use getRoot for that one.
     */
    @NonNull
    public final ViewGroupInterceptor root;

    @NonNull
    public final TextView tvCurrentShowNameAndDate;

    @NonNull
    public final TextView tvCurrentTime;

    /**
     * Optional; null when the layout has no tv_now_playing, so callers must check before setting
     * text.
     */
    @Nullable
    public final TextView tvNowPlaying;

    @NonNull
    public final TextView tvPlayerOverlay;

    @NonNull
    public final View vOverlayTransparency;

    /**
     * Private, so instances come only from bind, which has already checked every argument marked
     * NonNull.
     */
    private PlayerLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdPlayerSubParent,
            @NonNull LinearLayout flHlsPlayer, @NonNull FrameLayout flOverlay, @Nullable FrameLayout flPlayerParent,
            @NonNull ImageButton ibLivePreview, @NonNull LinearLayout llLivePreview,
            @NonNull LinearLayout llNowPlaying, @NonNull LinearLayout llPlayerMediaButtons,
            @Nullable LinearLayout llShowSchedule, @NonNull ProgressBar loadingSpinner,
            @NonNull FrameLayout playerContainer, @NonNull PlayerView playerView,
            @Nullable FrameLayout playerViewParent, @NonNull ViewGroupInterceptor root,
            @NonNull TextView tvCurrentShowNameAndDate, @NonNull TextView tvCurrentTime,
            @Nullable TextView tvNowPlaying, @NonNull TextView tvPlayerOverlay, @NonNull View vOverlayTransparency) {
        this.rootView = rootView;
        this.flAdPlayerSubParent = flAdPlayerSubParent;
        this.flHlsPlayer = flHlsPlayer;
        this.flOverlay = flOverlay;
        this.flPlayerParent = flPlayerParent;
        this.ibLivePreview = ibLivePreview;
        this.llLivePreview = llLivePreview;
        this.llNowPlaying = llNowPlaying;
        this.llPlayerMediaButtons = llPlayerMediaButtons;
        this.llShowSchedule = llShowSchedule;
        this.loadingSpinner = loadingSpinner;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.playerViewParent = playerViewParent;
        this.root = root;
        this.tvCurrentShowNameAndDate = tvCurrentShowNameAndDate;
        this.tvCurrentTime = tvCurrentTime;
        this.tvNowPlaying = tvNowPlaying;
        this.tvPlayerOverlay = tvPlayerOverlay;
        this.vOverlayTransparency = vOverlayTransparency;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout parameters are not taken from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflating with true would
        // return the parent instead of the layout root, yet the parent still supplies layout
        // parameters. Attaching is done by hand next, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.player_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the view that was missing.
        int id;
        // Each failed check breaks out of this labeled block to the throw below; reaching the
        // return means every required view was found.
        missingId: {
            id = R.id.fl_ad_player_sub_parent;
            // findChildViewById searches only below rootView, never matching rootView itself, and
            // returns null when no descendant has the id.
            FrameLayout flAdPlayerSubParent = ViewBindings.findChildViewById(rootView, id);
            if (flAdPlayerSubParent == null) {
                break missingId;
            }

            id = R.id.fl_hls_player;
            LinearLayout flHlsPlayer = ViewBindings.findChildViewById(rootView, id);
            if (flHlsPlayer == null) {
                break missingId;
            }

            id = R.id.fl_overlay;
            FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flOverlay == null) {
                break missingId;
            }

            // Optional: there is no null check, and id is not updated because this lookup can
            // never lead to the throw.
            FrameLayout flPlayerParent = ViewBindings.findChildViewById(rootView, R.id.fl_player_parent);

            id = R.id.ib_live_preview;
            ImageButton ibLivePreview = ViewBindings.findChildViewById(rootView, id);
            if (ibLivePreview == null) {
                break missingId;
            }

            id = R.id.ll_live_preview;
            LinearLayout llLivePreview = ViewBindings.findChildViewById(rootView, id);
            if (llLivePreview == null) {
                break missingId;
            }

            id = R.id.ll_now_playing;
            LinearLayout llNowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (llNowPlaying == null) {
                break missingId;
            }

            id = R.id.ll_player_media_buttons;
            LinearLayout llPlayerMediaButtons = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerMediaButtons == null) {
                break missingId;
            }

            LinearLayout llShowSchedule = ViewBindings.findChildViewById(rootView, R.id.ll_show_schedule);

            id = R.id.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            // The root is this container; the cast throws ClassCastException if the view passed to
            // bind is not a FrameLayout, before the playerView check runs.
            FrameLayout playerContainer = (FrameLayout) rootView;

            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            FrameLayout playerViewParent = ViewBindings.findChildViewById(rootView, R.id.player_view_parent);

            // The id named root is an ordinary child here; it fills the root field, which is
            // separate from rootView.
            id = R.id.root;
            ViewGroupInterceptor root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_current_showName_and_date;
            TextView tvCurrentShowNameAndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentShowNameAndDate == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            TextView tvNowPlaying = ViewBindings.findChildViewById(rootView, R.id.tv_now_playing);

            id = R.id.tv_playerOverlay;
            TextView tvPlayerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerOverlay == null) {
                break missingId;
            }

            id = R.id.v_overlay_transparency;
            View vOverlayTransparency = ViewBindings.findChildViewById(rootView, id);
            if (vOverlayTransparency == null) {
                break missingId;
            }

            return new PlayerLayoutBinding((FrameLayout) rootView, flAdPlayerSubParent, flHlsPlayer, flOverlay,
                    flPlayerParent, ibLivePreview, llLivePreview, llNowPlaying, llPlayerMediaButtons, llShowSchedule,
                    loadingSpinner, playerContainer, playerView, playerViewParent, root, tvCurrentShowNameAndDate,
                    tvCurrentTime, tvNowPlaying, tvPlayerOverlay, vOverlayTransparency);
        }
        // Example: if every view before ib_live_preview was found but it was absent, id still
        // holds R.id.ib_live_preview and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
