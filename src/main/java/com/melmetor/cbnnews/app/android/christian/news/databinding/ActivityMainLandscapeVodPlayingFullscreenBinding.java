/*
 * Binds the views of the activity_main_landscape_vod_playing_fullscreen layout to typed fields, so
 * callers reach each view without their own id lookups. A caller either inflates the layout
 * through one of the inflate methods, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by resource id in a fixed
 * order. It stops at the first one it cannot find and throws with that id's resource name;
 * otherwise it builds one instance whose final fields never change. The root itself is reached
 * through getRoot, and also through the container field.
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
 * Holds one reference per id'd view of the layout. An instance exists only if every lookup in bind
 * succeeded, so none of its fields is ever null.
 */
public final class ActivityMainLandscapeVodPlayingFullscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as container, because
   * bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView alertComposable;

  @NonNull
  public final ConstraintLayout clHome;

  /**
   * Unlike the other fields, this is not a child lookup: bind casts the root view itself into it,
   * so container == getRoot() for every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flHorizontalMinimizedTitleBackground;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibTabletHorizontalShare;

  /**
   * Guideline fields are ConstraintLayout helpers that draw nothing. Binding still requires each
   * one to be present, so removing one from the layout makes bind throw.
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

  private ActivityMainLandscapeVodPlayingFullscreenBinding(
      @NonNull ConstraintLayout rootView, @NonNull ComposeView alertComposable,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout container,
      @NonNull FrameLayout flHorizontalMinimizedTitleBackground,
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
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast. It returns the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_ attributes are not turned into params until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityMainLandscapeVodPlayingFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root. Attaching is decided
   * separately by attachToParent.
   */
  @NonNull
  public static ActivityMainLandscapeVodPlayingFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater. With true it would return the parent rather than the
    // inflated root, and bind would then cast the parent to ConstraintLayout and search it instead
    // of the new layout.
    View root = inflater.inflate(R.layout.activity_main_landscape_vod_playing_fullscreen, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere as well as on one from inflate. It performs every
   * lookup and builds the instance in one pass, or throws on the first missing view.
   */
  @NonNull
  public static ActivityMainLandscapeVodPlayingFullscreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup just failed; the error message after the block is built from it.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw below. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.alert_composable;
      // findChildViewById returns null when no view carries this id, which is what the check
      // tests. The generic return is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than a missing-view error.
      ComposeView alertComposable = ViewBindings.findChildViewById(rootView, id);
      if (alertComposable == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a ConstraintLayout fails with
      // ClassCastException here, but only after alert_composable and cl_home were found, since
      // those checks run first.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // Lookups run in the fixed order of these statements, so when several views are absent only
      // the first one in this order is reported.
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
      // Even this spacer view is required; a layout variant without it cannot be bound by this
      // class.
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
      // Bound as a plain RecyclerView, unlike the other lists here which are typed as
      // CustomRecyclerView. A view of either kind under this id is accepted, because
      // CustomRecyclerView appears elsewhere in this file as a RecyclerView subclass only by its
      // use in lists.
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
      // The last lookup in the chain. If it succeeds, every required view was found and the
      // constructor below is reached.
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and container refer to
      // the same object.
      return new ActivityMainLandscapeVodPlayingFullscreenBinding((ConstraintLayout) rootView,
          alertComposable, clHome, container, flHorizontalMinimizedTitleBackground, flListWrapper,
          flListWrapperParent, homeItemList, ibTabletHorizontalShare, listGuideline, llLiveParent,
          llLivePlayerParent, llLiveScheduleContainer, llPlayerFragmentParentContainer,
          llPlayerFragmentSubParentContainer, llStoryContainer, llStoryParent, llStoryPlayer,
          llVideoInfo, lowerListNavGuideline, lowerNavGuideline, marginSpacer, middleNavGuideline,
          rvEpisodeList, rvSectionList, showsList, swipeContainerHome, swipeContainerShows,
          swipeContainerWatch, tvVideoTitle, upperNavGuideline, videoDraweeView, watchItemList);
    }
    // Reached only through a break, with id holding the failed lookup's id. For example, if
    // alert_composable is found but cl_home is absent, id is R.id.cl_home and the name comes out
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a checked exception, so callers that do not catch it
    // lose the whole binding. No partially filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
