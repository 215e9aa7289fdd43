/*
 * Inflates the small-screen landscape story video layout and resolves its views into typed final
 * fields, so callers need no repeated id lookups. Both inflate overloads end in bind, and bind is
 * the only path to the private constructor. bind checks each required id in a fixed order and
 * throws on the first one that is absent. The root must be a ConstraintLayout, and getRoot and the
 * container field expose it as the same object. Instances hold no state beyond these view
 * references.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStoryVideoLandcapeSmallScreenBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; container refers to the same object, since bind
     * passes the one cast rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout constraintToolbar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SimpleDraweeView draweeHeadingPic;

    @NonNull
    public final FrameLayout flBackground;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibSend;

    @NonNull
    public final ImageButton ibTextSize;

    @NonNull
    public final SimpleDraweeView ivBackground;

    @NonNull
    public final LinearLayout llPlayerFragmentParentContainer;

    @NonNull
    public final LinearLayout llStoryContainer;

    @NonNull
    public final Guideline playerBottomGuideline;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Guideline upperNavGuideline;

    /**
     * Private so that every instance comes from bind after each view has been found non-null; the
     * fields are final, so a binding never points at a different view later.
     */
    private ActivityStoryVideoLandcapeSmallScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintToolbar,
            @NonNull ConstraintLayout container, @NonNull SimpleDraweeView draweeHeadingPic,
            @NonNull FrameLayout flBackground, @NonNull ImageButton ibBack, @NonNull ImageButton ibSend,
            @NonNull ImageButton ibTextSize, @NonNull SimpleDraweeView ivBackground,
            @NonNull LinearLayout llPlayerFragmentParentContainer, @NonNull LinearLayout llStoryContainer,
            @NonNull Guideline playerBottomGuideline, @NonNull Toolbar toolbar,
            @NonNull Guideline upperNavGuideline) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintToolbar = constraintToolbar;
        this.container = container;
        this.draweeHeadingPic = draweeHeadingPic;
        this.flBackground = flBackground;
        this.ibBack = ibBack;
        this.ibSend = ibSend;
        this.ibTextSize = ibTextSize;
        this.ivBackground = ivBackground;
        this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
        this.llStoryContainer = llStoryContainer;
        this.playerBottomGuideline = playerBottomGuideline;
        this.toolbar = toolbar;
        this.upperNavGuideline = upperNavGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no LayoutParams from a container and is not
     * attached; the caller attaches getRoot() itself where needed.
     */
    @NonNull
    public static ActivityStoryVideoLandcapeSmallScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attaching, so the parent only supplies LayoutParams
     * for the root and the explicit addView below does the attaching; bind runs on the root either
     * way.
     */
    @NonNull
    public static ActivityStoryVideoLandcapeSmallScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_story_video_landcape_small_screen, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding only when all thirteen child lookups succeed. A view with the right id
     * but another class ends in a ClassCastException at its assignment, not in the missing-view
     * error.
     */
    @NonNull
    public static ActivityStoryVideoLandcapeSmallScreenBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id in id before the lookup, so a break leaves id holding the one
        // that failed; for example, if both ib_back and toolbar are absent, ib_back is checked
        // first and is the one reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.constraint_toolbar;
            ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
            if (constraintToolbar == null) {
                break missingId;
            }

            // The root itself stands for the container, so no lookup is made; a root that is not a
            // ConstraintLayout throws ClassCastException here, but only after the two lookups
            // above have passed.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.drawee_heading_pic;
            SimpleDraweeView draweeHeadingPic = ViewBindings.findChildViewById(rootView, id);
            if (draweeHeadingPic == null) {
                break missingId;
            }

            id = R.id.fl_background;
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ib_send;
            ImageButton ibSend = ViewBindings.findChildViewById(rootView, id);
            if (ibSend == null) {
                break missingId;
            }

            id = R.id.ib_text_size;
            ImageButton ibTextSize = ViewBindings.findChildViewById(rootView, id);
            if (ibTextSize == null) {
                break missingId;
            }

            id = R.id.iv_background;
            SimpleDraweeView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ll_player_fragment_parent_container;
            LinearLayout llPlayerFragmentParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerFragmentParentContainer == null) {
                break missingId;
            }

            id = R.id.ll_story_container;
            LinearLayout llStoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (llStoryContainer == null) {
                break missingId;
            }

            id = R.id.player_bottom_guideline;
            Guideline playerBottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (playerBottomGuideline == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upper_nav_guideline;
            Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (upperNavGuideline == null) {
                break missingId;
            }

            return new ActivityStoryVideoLandcapeSmallScreenBinding((ConstraintLayout) rootView, appBarLayout,
                    constraintToolbar, container, draweeHeadingPic, flBackground, ibBack, ibSend, ibTextSize,
                    ivBackground, llPlayerFragmentParentContainer, llStoryContainer, playerBottomGuideline, toolbar,
                    upperNavGuideline);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message, and the throw replaces any partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
