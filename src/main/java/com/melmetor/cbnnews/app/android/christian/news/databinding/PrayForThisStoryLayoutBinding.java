/*
 * Binds the pray_for_this_story_layout resource to typed view fields so callers touch its image
 * and text views directly. The inflate overloads expand the layout and pass its root to bind,
 * which requires all six child views by id. Binding stops at the first absent view with a
 * NullPointerException naming it. The layout's root ConstraintLayout is exposed twice, through
 * getRoot and as clPray.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class PrayForThisStoryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clPray;

    @NonNull
    public final ImageView ivDetailsCompleted;

    @NonNull
    public final ImageView ivDetailsDescription;

    @NonNull
    public final TextView tvDailyGoal;

    @NonNull
    public final TextView tvForThisStory;

    @NonNull
    public final TextView tvPray;

    @NonNull
    public final TextView tvThankYou;

    /**
     * Private, reached only from bind after every lookup has returned a view.
     */
    private PrayForThisStoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPray,
            @NonNull ImageView ivDetailsCompleted, @NonNull ImageView ivDetailsDescription,
            @NonNull TextView tvDailyGoal, @NonNull TextView tvForThisStory, @NonNull TextView tvPray,
            @NonNull TextView tvThankYou) {
        this.rootView = rootView;
        this.clPray = clPray;
        this.ivDetailsCompleted = ivDetailsCompleted;
        this.ivDetailsDescription = ivDetailsDescription;
        this.tvDailyGoal = tvDailyGoal;
        this.tvForThisStory = tvForThisStory;
        this.tvPray = tvPray;
        this.tvThankYou = tvThankYou;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayForThisStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayForThisStoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent; attaching
        // happens next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pray_for_this_story_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayForThisStoryLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id last tried so the code after the labeled block can report which view was
        // missing.
        int id;
        missingId: {
            // Casts the root before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-view message.
            final ConstraintLayout clPray = (ConstraintLayout) rootView;
            id = R.id.iv_details_completed;
            // Looks only among rootView's descendants and yields null when nothing carries the id,
            // which sends control to the throw.
            ImageView ivDetailsCompleted = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailsCompleted == null) {
                break missingId;
            }

            id = R.id.iv_details_description;
            ImageView ivDetailsDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailsDescription == null) {
                break missingId;
            }

            id = R.id.tv_daily_goal;
            TextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyGoal == null) {
                break missingId;
            }

            id = R.id.tv_for_this_story;
            TextView tvForThisStory = ViewBindings.findChildViewById(rootView, id);
            if (tvForThisStory == null) {
                break missingId;
            }

            id = R.id.tv_pray;
            TextView tvPray = ViewBindings.findChildViewById(rootView, id);
            if (tvPray == null) {
                break missingId;
            }

            id = R.id.tv_thank_you;
            TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
            if (tvThankYou == null) {
                break missingId;
            }

            // All six lookups succeeded; rootView and clPray are passed as the same object.
            return new PrayForThisStoryLayoutBinding((ConstraintLayout) rootView, clPray, ivDetailsCompleted,
                    ivDetailsDescription, tvDailyGoal, tvForThisStory, tvPray, tvThankYou);
        }
        // Example: if tv_pray is absent, the break leaves id at R.id.tv_pray and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
