/*
 * Binds the views of the activity_story_visible layout to typed final fields. inflate builds the
 * view tree, and bind looks up each required child by id and hands the results to the private
 * constructor. It carries the same views as the small-screen landscape binding except the player
 * bottom guideline, so bind makes twelve lookups rather than thirteen. A missing id aborts bind
 * with a NullPointerException naming that id; otherwise the result holds fixed references and no
 * other state.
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

public final class ActivityStoryVisibleBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout, returned by getRoot and also stored as container.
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
    public final Toolbar toolbar;

    @NonNull
    public final Guideline upperNavGuideline;

    /**
     * Only bind calls this, so every field is non-null on construction and stays bound to the same
     * view for the binding's lifetime.
     */
    private ActivityStoryVisibleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintToolbar,
            @NonNull ConstraintLayout container, @NonNull SimpleDraweeView draweeHeadingPic,
            @NonNull FrameLayout flBackground, @NonNull ImageButton ibBack, @NonNull ImageButton ibSend,
            @NonNull ImageButton ibTextSize, @NonNull SimpleDraweeView ivBackground,
            @NonNull LinearLayout llPlayerFragmentParentContainer, @NonNull LinearLayout llStoryContainer,
            @NonNull Toolbar toolbar, @NonNull Guideline upperNavGuideline) {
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
        this.toolbar = toolbar;
        this.upperNavGuideline = upperNavGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached root: with a null parent the inflater cannot derive LayoutParams
     * from a container, and nothing is attached.
     */
    @NonNull
    public static ActivityStoryVisibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoryVisibleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since its flag is false. The parent is passed
        // only so that its layout params apply to the root, and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_story_visible, parent, false);
        // Requires a non-null parent when true, since addView is called on it unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve child views in a fixed order and returns a binding only if all of them
     * exist. The order matters because it decides which id the error reports when several are
     * absent.
     */
    @NonNull
    public static ActivityStoryVisibleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below, with id still set to the lookup that came back null. For example, if
        // iv_background is missing, the lookups through ib_text_size have succeeded and the
        // message names iv_background.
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

            // No lookup for the container: it is the root cast to ConstraintLayout, which throws
            // ClassCastException for any other root type once app_bar_layout and
            // constraint_toolbar have been found.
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

            // The same rootView is cast again for the private root field, so rootView and
            // container are identical.
            return new ActivityStoryVisibleBinding((ConstraintLayout) rootView, appBarLayout,
                    constraintToolbar, container, draweeHeadingPic, flBackground, ibBack, ibSend,
                    ibTextSize, ivBackground, llPlayerFragmentParentContainer, llStoryContainer,
                    toolbar, upperNavGuideline);
        }
        // getResourceName yields the full resource name of the failing id, which is appended to
        // the message before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
