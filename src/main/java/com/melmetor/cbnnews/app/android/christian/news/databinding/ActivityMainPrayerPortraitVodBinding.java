/*
 * Holds typed references to the views of one layout resource, so callers can reach them without
 * repeated lookups. An instance comes from inflate, which builds the view tree from that layout
 * and hands its root to bind, or from calling bind directly on a tree that already exists. bind
 * resolves each id in turn beneath the root. It stops and throws at the first id that is absent;
 * otherwise it passes every view it found to the private constructor. The object keeps no state
 * beyond these final references.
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
 * The constructor is private, so instances exist only through bind, and every public field is
 * non-null once an object is returned; no field is ever reassigned.
 */
public final class ActivityMainPrayerPortraitVodBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind passes the root in both positions, so this is the same object
   * as flOverallParent.
   */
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
   * Not looked up by id: bind casts the root itself to FrameLayout, so this field and rootView
   * name one view, and the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  /**
   * Declared as CustomRecyclerView, so the view at this id must be that class or a subclass,
   * whereas rvSectionList only has to be a plain RecyclerView.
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

  @NonNull
  public final LinearLayout llPlayerFragmentSubParentContainer;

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

  /**
   * Only stores its arguments, because bind has already checked that each one is present. Argument
   * order must match the field list exactly: many neighbouring parameters share a type, so a swap
   * would still compile and silently bind the wrong view.
   */
  private ActivityMainPrayerPortraitVodBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView alertComposable, @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flHorizontalMinimizedTitleBackground,
      @NonNull FrameLayout flListWrapper, @NonNull FrameLayout flListWrapperParent,
      @NonNull FrameLayout flOverallParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull LinearLayout llPlayerFragmentSubParentContainer, @NonNull LinearLayout llVideoInfo,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows, @NonNull SwipeRefreshLayout swipeContainerWatch,
      @NonNull TextView tvVideoTitle, @NonNull Guideline upperNavGuideline,
      @NonNull ImageView videoDraweeView, @NonNull CustomRecyclerView watchItemList) {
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

  /**
   * Returns the same view that was given to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters from the
   * layout file are not resolved against any container; use the three-argument form when a parent
   * is known.
   */
  @NonNull
  public static ActivityMainPrayerPortraitVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainPrayerPortraitVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is used only to build fitting layout
    // parameters for the root. Attaching separately keeps root as the inflated layout itself,
    // rather than the parent that LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.activity_main_prayer_portrait_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is raised with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants contain every required id; each lookup searches below
   * rootView, not rootView itself. A view found with a matching id but an unexpected class fails
   * with ClassCastException at the assignment, not with the NullPointerException below.
   */
  @NonNull
  public static ActivityMainPrayerPortraitVodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and id still holds the
    // last id tried, so the message names exactly the view that was missing. A full success
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.alert_composable;
      // Lookups run in a fixed order, so when several ids are missing only the first in this
      // sequence is reported; for example, if both cl_home and watch_item_list are absent, the
      // message names cl_home.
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

      // The root is not searched for by id; this cast throws ClassCastException if the layout's
      // top element is not a FrameLayout, and it does so before any later lookup runs.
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

      id = R.id.ll_player_fragment_sub_parent_container;
      LinearLayout llPlayerFragmentSubParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFragmentSubParentContainer == null) {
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

      // The root is cast again here for the rootView field, so that field and flOverallParent
      // receive the same object.
      return new ActivityMainPrayerPortraitVodBinding((FrameLayout) rootView, alertComposable,
          clHome, container, flHorizontalMinimizedTitleBackground, flListWrapper,
          flListWrapperParent, flOverallParent, homeItemList, listGuideline, llLiveParent,
          llLivePlayerParent, llLiveScheduleContainer, llPlayerFragmentParentContainer,
          llPlayerFragmentSubParentContainer, llVideoInfo, lowerListNavGuideline, lowerNavGuideline,
          marginSpacer, middleNavGuideline, rvEpisodeList, rvSectionList, showsList,
          swipeContainerHome, swipeContainerShows, swipeContainerWatch, tvVideoTitle,
          upperNavGuideline, videoDraweeView, watchItemList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unfilled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
