/*
 * Binds the views of the activity_main_prayer layout to typed fields, so callers reach them
 * without repeated id lookups. A caller uses one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or calls bind directly on an existing view tree. bind looks up
 * each child id under the root in a fixed order and builds one instance whose fields never change
 * afterwards. An absent required view stops the lookups and raises a NullPointerException naming
 * that id. The five fields marked @Nullable are simply left null when their view is absent.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, because the constructor is private, so every required field has
 * passed a null check before an instance exists.
 */
public final class ActivityMainPrayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to FrameLayout,
   * so any other root type fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView alertComposable;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nullable fields like this one hold null when bind finds no view with their id, so callers must
   * check them before use.
   */
  @Nullable
  public final FrameLayout flHorizontalMinimizedTitleBackground;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  /**
   * The binding only holds this CustomRecyclerView and applies no configuration to it.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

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

  @Nullable
  public final LinearLayout llPlayerFragmentSubParentContainer;

  @Nullable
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

  @Nullable
  public final TextView tvVideoTitle;

  @NonNull
  public final Guideline upperNavGuideline;

  @Nullable
  public final ImageView videoDraweeView;

  @NonNull
  public final CustomRecyclerView watchItemList;

  /**
   * Only stores the arguments. The required views were already checked by bind before this runs.
   */
  private ActivityMainPrayerBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView alertComposable, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout container, @Nullable FrameLayout flHorizontalMinimizedTitleBackground,
      @NonNull FrameLayout flListWrapper, @NonNull FrameLayout flListWrapperParent,
      @NonNull FrameLayout flOverallParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @Nullable LinearLayout llPlayerFragmentSubParentContainer,
      @Nullable LinearLayout llVideoInfo, @NonNull Guideline lowerListNavGuideline,
      @NonNull Guideline lowerNavGuideline, @NonNull Space marginSpacer,
      @NonNull Guideline middleNavGuideline, @NonNull CustomRecyclerView rvEpisodeList,
      @NonNull RecyclerView rvSectionList, @NonNull CustomRecyclerView showsList,
      @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows,
      @NonNull SwipeRefreshLayout swipeContainerWatch, @Nullable TextView tvVideoTitle,
      @NonNull Guideline upperNavGuideline, @Nullable ImageView videoDraweeView,
      @NonNull CustomRecyclerView watchItemList) {
    this.rootView = rootView;
    this.alertComposable = alertComposable;
    this.clHome = clHome;
    this.container = container;
    this.flHorizontalMinimizedTitleBackground = flHorizontalMinimizedTitleBackground;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
    this.flOverallParent = flOverallParent;
    this.homeItemList = homeItemList;
    this.listGuideline = listGuideline;
    this.llLiveParent = llLiveParent;
    this.llLivePlayerParent = llLivePlayerParent;
    this.llLiveScheduleContainer = llLiveScheduleContainer;
    this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
    this.llPlayerFragmentSubParentContainer = llPlayerFragmentSubParentContainer;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached. The
   * caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityMainPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself,
    // which bind needs. The parent is still passed so that layout params suited to it are
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_main_prayer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen after the optional addView. If a required view is missing, the root has
    // already been added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids beneath a FrameLayout root, including one already set
   * as an activity's content.
   */
  @NonNull
  public static ActivityMainPrayerBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing; optional views may be null.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the first required
    // view not found. Lookups stop at that first miss, so later missing views go unreported.
    missingId: {
      // Required view: a null result jumps past the constructor call to the error path, with id
      // still set to this value.
      id = R.id.alert_composable;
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

      // Optional view with no null check. The assignment to id matters only for the next required
      // lookup, since no break can follow a miss here.
      id = R.id.fl_horizontal_minimized_title_background;
      FrameLayout flHorizontalMinimizedTitleBackground = ViewBindings.findChildViewById(rootView, id);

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

      // No lookup is made for the root: findChildViewById searches only the root's descendants and
      // would not match the root itself. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout flOverallParent = (FrameLayout) rootView;

      id = R.id.home_item_list;
      CustomRecyclerView homeItemList = ViewBindings.findChildViewById(rootView, id);
      if (homeItemList == null) {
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

      // Optional, like the next lookup; both bind as null when absent.
      id = R.id.ll_player_fragment_sub_parent_container;
      LinearLayout llPlayerFragmentSubParentContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_videoInfo;
      LinearLayout llVideoInfo = ViewBindings.findChildViewById(rootView, id);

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

      // Optional text view; a null result is passed to the constructor unchanged.
      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.upper_nav_guideline;
      Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
      if (upperNavGuideline == null) {
        break missingId;
      }

      // Optional and typed as a plain ImageView, so any ImageView subclass with this id binds.
      id = R.id.video_drawee_view;
      ImageView videoDraweeView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.watch_item_list;
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again for the rootView
      // field, so rootView and flOverallParent refer to the same view.
      return new ActivityMainPrayerBinding((FrameLayout) rootView, alertComposable, clHome,
          container, flHorizontalMinimizedTitleBackground, flListWrapper, flListWrapperParent,
          flOverallParent, homeItemList, listGuideline, llLiveParent, llLivePlayerParent,
          llLiveScheduleContainer, llPlayerFragmentParentContainer, llPlayerFragmentSubParentContainer,
          llVideoInfo, lowerListNavGuideline, lowerNavGuideline, marginSpacer,
          middleNavGuideline, rvEpisodeList, rvSectionList, showsList, swipeContainerHome,
          swipeContainerShows, swipeContainerWatch, tvVideoTitle, upperNavGuideline,
          videoDraweeView, watchItemList);
    }
    // Builds the message from the last id tried. For example, if alert_composable is found but
    // cl_home is not, id still holds R.id.cl_home. getResourceName then returns the package name
    // followed by :id/cl_home, and that text follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised at bind time, so a missing required view fails right away rather
    // than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
