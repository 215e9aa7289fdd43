/*
 * Gives typed access to the views of the activity_main_live_landscape_full_screen layout, whose
 * root is a FrameLayout. Either inflate method loads the layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child by id and builds the binding, or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once by the private constructor, so a binding can only come from bind and never holds a null
 * view.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomRecyclerView;

/**
 * Holds one reference per view in the layout, in the same order as the constructor parameters and
 * the bind lookups. Implements ViewBinding, so callers reach the top-level view through getRoot.
 */
public final class ActivityMainLiveLandscapeFullScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView alertComposable;

    @NonNull
    public final ConstraintLayout clHome;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout flHorizontalMinimizedTitleBackground;

    @NonNull
    public final FrameLayout flListWrapper;

    @NonNull
    public final FrameLayout flListWrapperParent;

    /**
     * Not looked up by id: bind fills this from the root itself, so it is always identical to
     * getRoot().
     */
    @NonNull
    public final FrameLayout flOverallParent;

    /**
     * Declared as CustomRecyclerView rather than RecyclerView, so the view under home_item_list
     * must be that class or bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomRecyclerView homeItemList;

    @NonNull
    public final ImageButton ibTabletHorizontalShare;

    /**
     * Guideline is a View subclass, so it is looked up and required like every other child, even
     * though it draws nothing.
     */
    @NonNull
    public final Guideline listGuideline;

    @NonNull
    public final LinearLayout llLiveParent;

    @NonNull
    public final LinearLayout llLivePlayerParent;

    @NonNull
    public final LinearLayout llLiveScheduleContainer;

    @NonNull
    public final LinearLayout llPlayerFragmentParentContainer;

    @NonNull
    public final LinearLayout llPlayerFragmentSubParentContainer;

    @NonNull
    public final LinearLayout llStoryContainer;

    @NonNull
    public final LinearLayout llStoryParent;

    @NonNull
    public final LinearLayout llStoryPlayer;

    @NonNull
    public final LinearLayout llVideoInfo;

    @NonNull
    public final Guideline lowerListNavGuideline;

    @NonNull
    public final Guideline lowerNavGuideline;

    @NonNull
    public final Space marginSpacer;

    @NonNull
    public final Guideline middleNavGuideline;

    @NonNull
    public final CustomRecyclerView rvEpisodeList;

    /**
     * The only list typed as plain RecyclerView; the other lists use CustomRecyclerView, and
     * changing the view class in the layout means changing this type and its lookup too.
     */
    @NonNull
    public final RecyclerView rvSectionList;

    @NonNull
    public final CustomRecyclerView showsList;

    @NonNull
    public final SwipeRefreshLayout swipeContainerHome;

    @NonNull
    public final SwipeRefreshLayout swipeContainerShows;

    @NonNull
    public final SwipeRefreshLayout swipeContainerWatch;

    @NonNull
    public final TextView tvVideoTitle;

    @NonNull
    public final Guideline upperNavGuideline;

    @NonNull
    public final ImageView videoDraweeView;

    @NonNull
    public final CustomRecyclerView watchItemList;

    /**
     * Only bind calls this. Nine LinearLayouts, five Guidelines, four CustomRecyclerViews and
     * three SwipeRefreshLayouts share types, so swapping two arguments of the same type would
     * still compile but bind the wrong views silently.
     */
    private ActivityMainLiveLandscapeFullScreenBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView alertComposable, @NonNull ConstraintLayout clHome,
            @NonNull ConstraintLayout container,
            @NonNull FrameLayout flHorizontalMinimizedTitleBackground,
            @NonNull FrameLayout flListWrapper, @NonNull FrameLayout flListWrapperParent,
            @NonNull FrameLayout flOverallParent, @NonNull CustomRecyclerView homeItemList,
            @NonNull ImageButton ibTabletHorizontalShare, @NonNull Guideline listGuideline,
            @NonNull LinearLayout llLiveParent, @NonNull LinearLayout llLivePlayerParent,
            @NonNull LinearLayout llLiveScheduleContainer,
            @NonNull LinearLayout llPlayerFragmentParentContainer,
            @NonNull LinearLayout llPlayerFragmentSubParentContainer,
            @NonNull LinearLayout llStoryContainer, @NonNull LinearLayout llStoryParent,
            @NonNull LinearLayout llStoryPlayer, @NonNull LinearLayout llVideoInfo,
            @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
            @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
            @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
            @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
            @NonNull SwipeRefreshLayout swipeContainerShows,
            @NonNull SwipeRefreshLayout swipeContainerWatch, @NonNull TextView tvVideoTitle,
            @NonNull Guideline upperNavGuideline, @NonNull ImageView videoDraweeView,
            @NonNull CustomRecyclerView watchItemList) {
        this.rootView = rootView;
        this.alertComposable = alertComposable;
        this.clHome = clHome;
        this.container = container;
        this.flHorizontalMinimizedTitleBackground = flHorizontalMinimizedTitleBackground;
        this.flListWrapper = flListWrapper;
        this.flListWrapperParent = flListWrapperParent;
        // Receives the same reference as rootView.
        this.flOverallParent = flOverallParent;
        this.homeItemList = homeItemList;
        this.ibTabletHorizontalShare = ibTabletHorizontalShare;
        this.listGuideline = listGuideline;
        this.llLiveParent = llLiveParent;
        this.llLivePlayerParent = llLivePlayerParent;
        this.llLiveScheduleContainer = llLiveScheduleContainer;
        this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
        this.llPlayerFragmentSubParentContainer = llPlayerFragmentSubParentContainer;
        this.llStoryContainer = llStoryContainer;
        this.llStoryParent = llStoryParent;
        this.llStoryPlayer = llStoryPlayer;
        this.llVideoInfo = llVideoInfo;
        this.lowerListNavGuideline = lowerListNavGuideline;
        this.lowerNavGuideline = lowerNavGuideline;
        this.marginSpacer = marginSpacer;
        this.middleNavGuideline = middleNavGuideline;
        this.rvEpisodeList = rvEpisodeList;
        this.rvSectionList = rvSectionList;
        this.showsList = showsList;
        this.swipeContainerHome = swipeContainerHome;
        this.swipeContainerShows = swipeContainerShows;
        this.swipeContainerWatch = swipeContainerWatch;
        this.tvVideoTitle = tvVideoTitle;
        this.upperNavGuideline = upperNavGuideline;
        this.videoDraweeView = videoDraweeView;
        this.watchItemList = watchItemList;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
     * FrameLayout without a cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
     * own layout_width and layout_height settings are not applied until something adds it to a
     * container.
     */
    @NonNull
    public static ActivityMainLiveLandscapeFullScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMainLiveLandscapeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that the return value is the inflated root,
        // not the parent; parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_main_live_landscape_full_screen, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root as the view handed to bind, whichever way
            // attachToParent is set.
            parent.addView(root);
        }
        // Throws if the layout lacks any required id, so a failed bind can leave root already
        // added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a FrameLayout; the casts below throw
     * ClassCastException for any other view type.
     */
    @NonNull
    public static ActivityMainLiveLandscapeFullScreenBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing aborts binding.
        int id;
        // The labeled block lets every failed lookup jump past the return straight to the throw
        // below, with id still holding the lookup that failed.
        missingId: {
            // The lookups follow the field order, so when several views are missing, the one
            // reported is the earliest in this sequence; with both cl_home and container absent,
            // cl_home is named.
            id = R.id.alert_composable;
            // findChildViewById searches the subtree under rootView. Its result is cast to the
            // declared local type on assignment, so a view of the wrong class fails here with a
            // ClassCastException rather than reaching the null check.
            ComposeView alertComposable = ViewBindings.findChildViewById(rootView, id);
            if (alertComposable == null) {
                break missingId;
            }

            id = R.id.cl_home;
            ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
            if (clHome == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fl_horizontal_minimized_title_background;
            FrameLayout flHorizontalMinimizedTitleBackground = ViewBindings.findChildViewById(rootView, id);
            if (flHorizontalMinimizedTitleBackground == null) {
                break missingId;
            }

            id = R.id.fl_list_wrapper;
            FrameLayout flListWrapper = ViewBindings.findChildViewById(rootView, id);
            if (flListWrapper == null) {
                break missingId;
            }

            id = R.id.fl_list_wrapper_parent;
            FrameLayout flListWrapperParent = ViewBindings.findChildViewById(rootView, id);
            if (flListWrapperParent == null) {
                break missingId;
            }

            // The root itself has no lookup or null check; the cast is what verifies it, and it
            // runs only after the six lookups above succeed.
            FrameLayout flOverallParent = (FrameLayout) rootView;

            id = R.id.home_item_list;
            CustomRecyclerView homeItemList = ViewBindings.findChildViewById(rootView, id);
            if (homeItemList == null) {
                break missingId;
            }

            id = R.id.ib_tablet_horizontal_share;
            ImageButton ibTabletHorizontalShare = ViewBindings.findChildViewById(rootView, id);
            if (ibTabletHorizontalShare == null) {
                break missingId;
            }

            id = R.id.list_guideline;
            Guideline listGuideline = ViewBindings.findChildViewById(rootView, id);
            if (listGuideline == null) {
                break missingId;
            }

            id = R.id.ll_live_parent;
            LinearLayout llLiveParent = ViewBindings.findChildViewById(rootView, id);
            if (llLiveParent == null) {
                break missingId;
            }

            id = R.id.ll_live_player_parent;
            LinearLayout llLivePlayerParent = ViewBindings.findChildViewById(rootView, id);
            if (llLivePlayerParent == null) {
                break missingId;
            }

            id = R.id.ll_live_schedule_container;
            LinearLayout llLiveScheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (llLiveScheduleContainer == null) {
                break missingId;
            }

            id = R.id.ll_player_fragment_parent_container;
            LinearLayout llPlayerFragmentParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerFragmentParentContainer == null) {
                break missingId;
            }

            id = R.id.ll_player_fragment_sub_parent_container;
            LinearLayout llPlayerFragmentSubParentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerFragmentSubParentContainer == null) {
                break missingId;
            }

            id = R.id.ll_story_container;
            LinearLayout llStoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (llStoryContainer == null) {
                break missingId;
            }

            id = R.id.ll_story_parent;
            LinearLayout llStoryParent = ViewBindings.findChildViewById(rootView, id);
            if (llStoryParent == null) {
                break missingId;
            }

            id = R.id.ll_story_player;
            LinearLayout llStoryPlayer = ViewBindings.findChildViewById(rootView, id);
            if (llStoryPlayer == null) {
                break missingId;
            }

            id = R.id.ll_videoInfo;
            LinearLayout llVideoInfo = ViewBindings.findChildViewById(rootView, id);
            if (llVideoInfo == null) {
                break missingId;
            }

            id = R.id.lower_list_nav_guideline;
            Guideline lowerListNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (lowerListNavGuideline == null) {
                break missingId;
            }

            id = R.id.lower_nav_guideline;
            Guideline lowerNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (lowerNavGuideline == null) {
                break missingId;
            }

            // The id keeps its camelCase form from the layout, so the field name matches it
            // directly.
            id = R.id.marginSpacer;
            Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
            if (marginSpacer == null) {
                break missingId;
            }

            id = R.id.middle_nav_guideline;
            Guideline middleNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleNavGuideline == null) {
                break missingId;
            }

            id = R.id.rv_episode_list;
            CustomRecyclerView rvEpisodeList = ViewBindings.findChildViewById(rootView, id);
            if (rvEpisodeList == null) {
                break missingId;
            }

            id = R.id.rv_section_list;
            // Assigned to a plain RecyclerView, so any RecyclerView subclass in the layout is
            // accepted here.
            RecyclerView rvSectionList = ViewBindings.findChildViewById(rootView, id);
            if (rvSectionList == null) {
                break missingId;
            }

            id = R.id.shows_list;
            CustomRecyclerView showsList = ViewBindings.findChildViewById(rootView, id);
            if (showsList == null) {
                break missingId;
            }

            id = R.id.swipe_container_home;
            SwipeRefreshLayout swipeContainerHome = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerHome == null) {
                break missingId;
            }

            id = R.id.swipe_container_shows;
            SwipeRefreshLayout swipeContainerShows = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerShows == null) {
                break missingId;
            }

            id = R.id.swipe_container_watch;
            SwipeRefreshLayout swipeContainerWatch = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainerWatch == null) {
                break missingId;
            }

            id = R.id.tv_video_title;
            TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.upper_nav_guideline;
            Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
            if (upperNavGuideline == null) {
                break missingId;
            }

            id = R.id.video_drawee_view;
            ImageView videoDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (videoDraweeView == null) {
                break missingId;
            }

            id = R.id.watch_item_list;
            // Last lookup; reaching the return means all twenty-nine id lookups found a view of
            // the declared type.
            CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
            if (watchItemList == null) {
                break missingId;
            }

            // rootView is cast again and passed first, while flOverallParent carries the same
            // object, so the binding stores the root twice.
            return new ActivityMainLiveLandscapeFullScreenBinding((FrameLayout) rootView, alertComposable,
                    clHome, container, flHorizontalMinimizedTitleBackground, flListWrapper,
                    flListWrapperParent, flOverallParent, homeItemList, ibTabletHorizontalShare,
                    listGuideline, llLiveParent, llLivePlayerParent, llLiveScheduleContainer,
                    llPlayerFragmentParentContainer, llPlayerFragmentSubParentContainer,
                    llStoryContainer, llStoryParent, llStoryPlayer, llVideoInfo,
                    lowerListNavGuideline, lowerNavGuideline, marginSpacer, middleNavGuideline,
                    rvEpisodeList, rvSectionList, showsList, swipeContainerHome, swipeContainerShows,
                    swipeContainerWatch, tvVideoTitle, upperNavGuideline, videoDraweeView,
                    watchItemList);
        }
        // Only reached through a break, so id holds the first lookup that returned null.
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.melmetor.cbnnews.app.android.christian.news:id/cl_home".
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to report a missing required view; the message carries the
        // resolved resource name so the absent id can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
