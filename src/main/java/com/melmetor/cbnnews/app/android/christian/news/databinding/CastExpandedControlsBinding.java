/*
 * Gives typed access to the cast_expanded_controls layout: a toolbar, a schedule LinearLayout and
 * three TextViews for the current show, the time and what is now playing, with the root
 * ConstraintLayout exposed as container. inflate creates the tree and forwards it to bind. bind
 * verifies every required child before constructing the binding.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class CastExpandedControlsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Alias of the root: bind passes the same ConstraintLayout for both rootView and this field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout llScheduleContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentShowNameAndDate;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvNowPlaying;

    /**
     * Only bind calls this, and only after each lookup succeeded, which is why every field can be
     * NonNull. The three TextView parameters share a type, so their order in bind's call must
     * match this list.
     */
    private CastExpandedControlsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout container,
                                        @NonNull LinearLayout llScheduleContainer,
                                        @NonNull Toolbar toolbar,
                                        @NonNull TextView tvCurrentShowNameAndDate,
                                        @NonNull TextView tvCurrentTime,
                                        @NonNull TextView tvNowPlaying) {
        this.rootView = rootView;
        this.container = container;
        this.llScheduleContainer = llScheduleContainer;
        this.toolbar = toolbar;
        this.tvCurrentShowNameAndDate = tvCurrentShowNameAndDate;
        this.tvCurrentTime = tvCurrentTime;
        this.tvNowPlaying = tvNowPlaying;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CastExpandedControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastExpandedControlsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's own ConstraintLayout; if
        // attachToParent is true, parent must be non-null for the addView below.
        var root = inflater.inflate(R.layout.cast_expanded_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastExpandedControlsBinding bind(@NonNull View rootView) {
        // The root view itself serves as container; all others must be child views.
        int id;
        // A root that is not a ConstraintLayout throws ClassCastException here, before any child
        // ID is checked.
        var container = (ConstraintLayout) rootView;
        // Each failed lookup breaks from this block, leaving id set to the missing ID for the
        // message after it; the return is reached only if all five views are found.
        missingId:
        {
            // Lookups stop at the first miss. If ll_schedule_container is absent, toolbar and the
            // text views are never looked up, and the exception names ll_schedule_container.
            id = R.id.ll_schedule_container;
            LinearLayout llScheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llScheduleContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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

            id = R.id.tv_now_playing;
            TextView tvNowPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPlaying == null) {
                break missingId;
            }

            // container appears twice, once as the root and once as the field, filling the first
            // two constructor parameters.
            return new CastExpandedControlsBinding(container,  container, llScheduleContainer,
                    toolbar, tvCurrentShowNameAndDate, tvCurrentTime,
                    tvNowPlaying);
        }
        // getResourceName converts the numeric id into its package:type/name string so the
        // NullPointerException names the view the layout is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
