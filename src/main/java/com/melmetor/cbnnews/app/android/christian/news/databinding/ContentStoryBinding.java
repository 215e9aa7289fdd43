/*
 * Holds typed references to the views of the content_story layout, so callers can reach them
 * without doing their own lookups. A caller either uses inflate, which builds the view tree and
 * passes it to bind, or calls bind directly on a tree that already exists. bind looks up each
 * required child by ID and either returns a complete binding or throws. Every field is final and
 * set once in the private constructor, so a binding always reflects the one tree it was built
 * from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentStoryBinding implements ViewBinding {
    /**
     * This is the same object as container, because bind passes the root view into both; it is
     * reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is not found by ID: bind fills it with the root view itself, so it is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout llPlayerFragmentParentContainer;

    @NonNull
    public final LinearLayout llSectionTitle;

    @NonNull
    public final LinearLayout llStoryContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCurrentSectionTitle;

    @NonNull
    public final Guideline upperNavGuideline;

    private ContentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout container, @NonNull LinearLayout llPlayerFragmentParentContainer,
            @NonNull LinearLayout llSectionTitle, @NonNull LinearLayout llStoryContainer,
            @NonNull Toolbar toolbar, @NonNull TextView tvCurrentSectionTitle,
            @NonNull Guideline upperNavGuideline) {
        // The constructor is private and only bind calls it, after every lookup has succeeded, so
        // no field is ever left unset.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
        this.llSectionTitle = llSectionTitle;
        this.llStoryContainer = llStoryContainer;
        this.toolbar = toolbar;
        this.tvCurrentSectionTitle = tvCurrentSectionTitle;
        this.upperNavGuideline = upperNavGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching the root; attaching is done by hand below. If attachToParent is true while
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.content_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentStoryBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // at the end. Lookups run in a fixed order and stop at the first missing view; if both
        // toolbar and upper_nav_guideline are absent, only toolbar is reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root is taken by cast rather than by lookup. The cast comes after the
            // app_bar_layout lookup, so a missing app bar is reported before a root of the wrong
            // type would fail here with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ll_player_fragment_parent_container;
            LinearLayout llPlayerFragmentParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerFragmentParentContainer == null) {
                break missingId;
            }

            id = R.id.ll_section_title;
            LinearLayout llSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSectionTitle == null) {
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

            id = R.id.tv_current_section_title;
            TextView tvCurrentSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSectionTitle == null) {
                break missingId;
            }

            id = R.id.upper_nav_guideline;
            Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (upperNavGuideline == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once as container.
            return new ContentStoryBinding((ConstraintLayout) rootView, appBarLayout, container,
                    llPlayerFragmentParentContainer, llSectionTitle, llStoryContainer, toolbar,
                    tvCurrentSectionTitle, upperNavGuideline);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
