/*
 * Connects one inflated screen layout to typed Java references, so callers use fields instead of
 * repeated findViewById calls. Either inflate method builds the view tree from
 * R.layout.activity_main_portrait_vod_playing and hands its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so an instance always holds a complete set
 * of views. The result keeps these references for as long as the caller keeps the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomRecyclerView;

public final class ActivityMainPortraitVodPlayingBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as container, since bind passes the one root view, cast
   * to ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is never a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flHorizontalMinimizedTitleBackground;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * Typed as CustomRecyclerView, so the view with this id must be that class or a subclass; any
   * other class fails with ClassCastException inside bind rather than returning null.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibTabletHorizontalShare;

  /**
   * Guideline fields are looked up and checked like any other child, so a missing guideline makes
   * bind throw just as a missing list would.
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
   * Unlike the other lists here this is a plain RecyclerView, so callers get no CustomRecyclerView
   * methods on it without a cast.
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
   * Parameters follow the same order as the field declarations. Several share a type, such as the
   * nine LinearLayouts or the five Guidelines, so swapping two of them in a call would still
   * compile but would bind the wrong views.
   */
  private ActivityMainPortraitVodPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flHorizontalMinimizedTitleBackground,
      @NonNull FrameLayout flListWrapper, @NonNull FrameLayout flListWrapperParent,
      @NonNull CustomRecyclerView homeItemList, @NonNull ImageButton ibTabletHorizontalShare,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull LinearLayout llPlayerFragmentSubParentContainer,
      @NonNull LinearLayout llStoryContainer, @NonNull LinearLayout llStoryParent,
      @NonNull LinearLayout llStoryPlayer, @NonNull LinearLayout llVideoInfo,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows, @NonNull SwipeRefreshLayout swipeContainerWatch,
      @NonNull TextView tvVideoTitle, @NonNull Guideline upperNavGuideline,
      @NonNull ImageView videoDraweeView, @NonNull CustomRecyclerView watchItemList) {
    // Each assignment copies one argument into its field unchanged; no view is created, wrapped or
    // checked here.
    this.rootView = rootView;
    this.container = container;
    this.flHorizontalMinimizedTitleBackground = flHorizontalMinimizedTitleBackground;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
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
   * Returns the view passed to bind, which is what a caller attaches or sets as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent and no layout params from one.
   */
  @NonNull
  public static ActivityMainPortraitVodPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPortraitVodPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build layout params suited to parent
    // without adding the view yet. Attaching happens in the next step, where the caller's flag
    // decides.
    View root = inflater.inflate(R.layout.activity_main_portrait_vod_playing, parent, false);
    // When attachToParent is true, parent must not be null. For example, inflate(inflater, null,
    // true) reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout or a found child has another type than its field.
   */
  @NonNull
  public static ActivityMainPortraitVodPlayingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed, which the
    // error message below reports.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path, without nested ifs or a flag variable.
    missingId: {
      // Cast of the root itself; it fails at once, before any lookup, if the layout's top view is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_horizontal_minimized_title_background;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, so the null check after it is the only guard before construction.
      FrameLayout flHorizontalMinimizedTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (flHorizontalMinimizedTitleBackground == null) {
        // Leaving here skips every later lookup; only the first missing view is reported, even if
        // others are missing too.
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

      // The lookup pattern is the same for every child; only the id constant and the expected type
      // change from step to step.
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
      // The generic return type adapts to the declared variable type, so changing a field's type
      // needs the matching local variable here changed as well.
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
      // Declared as ImageView, so any ImageView subclass under this id is accepted.
      ImageView videoDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (videoDraweeView == null) {
        break missingId;
      }

      id = R.id.watch_item_list;
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityMainPortraitVodPlayingBinding((ConstraintLayout) rootView, container,
          flHorizontalMinimizedTitleBackground, flListWrapper, flListWrapperParent, homeItemList,
          ibTabletHorizontalShare, listGuideline, llLiveParent, llLivePlayerParent,
          llLiveScheduleContainer, llPlayerFragmentParentContainer,
          llPlayerFragmentSubParentContainer, llStoryContainer, llStoryParent, llStoryPlayer,
          llVideoInfo, lowerListNavGuideline, lowerNavGuideline, marginSpacer, middleNavGuideline,
          rvEpisodeList, rvSectionList, showsList, swipeContainerHome, swipeContainerShows,
          swipeContainerWatch, tvVideoTitle, upperNavGuideline, videoDraweeView, watchItemList);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // ll_story_parent is absent, the lookups before it pass, id holds R.id.ll_story_parent, and
    // its name is used.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a mismatch between this class and the layout stops the
    // caller at once rather than failing later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
