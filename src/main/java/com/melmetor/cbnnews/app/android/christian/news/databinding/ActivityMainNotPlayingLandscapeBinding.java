/*
 * Builds a typed set of view references for the activity_main_not_playing_landscape layout.
 * inflate() creates the view tree and passes its root to bind(). bind() finds every required child
 * by id and hands the views to the private constructor, which stores them in public final fields.
 * If any child is missing, bind() throws a NullPointerException naming the first missing id in
 * lookup order. The layout root must be a FrameLayout, and flOverallParent refers to that same
 * root object.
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
 * Instances come only from bind(), because the constructor is private, so every field below is
 * non-null once an object exists.
 */
public final class ActivityMainNotPlayingLandscapeBinding implements ViewBinding {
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
   * Not found by id like the other fields; bind() fills it with the root view itself, cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibTabletHorizontalShare;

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
   * Declared as a plain RecyclerView, unlike the CustomRecyclerView lists, so only RecyclerView
   * methods are available through this field.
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
   * Many parameters share a type (eleven LinearLayouts and five Guidelines), so swapping two
   * same-typed arguments here or at the call in bind() still compiles but binds the wrong views;
   * keep both orders aligned with the field names.
   */
  private ActivityMainNotPlayingLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView alertComposable, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flHorizontalMinimizedTitleBackground,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outermost view of the inflated layout, the one that was passed to bind().
    return rootView;
  }

  @NonNull
  public static ActivityMainNotPlayingLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent, and its XML layout_
    // attributes take no effect until it is added to some container with new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNotPlayingLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent. The parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main_not_playing_landscape, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind() checks it, so a missing-view exception from bind() comes
    // after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainNotPlayingLandscapeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    // Each step stores the id in id before the lookup, so on break the variable holds the id that
    // failed. Checks run top to bottom and stop at the first failure. For example, if
    // alert_composable is found but cl_home is not, id equals R.id.cl_home when control leaves the
    // block.
    missingId: {
      id = R.id.alert_composable;
      // The generic result is cast to the local's declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-view exception.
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

      // The root is used directly instead of being looked up by id, so no id check happens for
      // this view. If the layout root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout flOverallParent = (FrameLayout) rootView;

      id = R.id.home_item_list;
      // Typed as CustomRecyclerView, so the layout must declare that class under home_item_list;
      // the same holds for rv_episode_list, shows_list and watch_item_list below.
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
      // The three SwipeRefreshLayouts (home, shows, watch) are each required, so all three must
      // exist in this layout variant even if only one is shown at a time.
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
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, so every argument is non-null. The root is cast
      // again here because the constructor's first parameter is a FrameLayout, matching the
      // earlier cast for flOverallParent.
      return new ActivityMainNotPlayingLandscapeBinding((FrameLayout) rootView, alertComposable,
          clHome, container, flHorizontalMinimizedTitleBackground, flListWrapper,
          flListWrapperParent, flOverallParent, homeItemList, ibTabletHorizontalShare,
          listGuideline, llLiveParent, llLivePlayerParent, llLiveScheduleContainer,
          llPlayerFragmentParentContainer, llPlayerFragmentSubParentContainer, llStoryContainer,
          llStoryParent, llStoryPlayer, llVideoInfo, lowerListNavGuideline, lowerNavGuideline,
          marginSpacer, middleNavGuideline, rvEpisodeList, rvSectionList, showsList,
          swipeContainerHome, swipeContainerShows, swipeContainerWatch, tvVideoTitle,
          upperNavGuideline, videoDraweeView, watchItemList);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName returns the
    // full "package:type/entry" name, such as "<package>:id/cl_home", and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so inflate() and bind()
    // declare nothing, and callers that want to recover from a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
