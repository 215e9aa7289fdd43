/*
 * Turns the inflated landscape layout into typed view references. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds each required child by resource ID and hands them all to the private constructor. The
 * object that results keeps one public final reference per view, plus the root, so callers read
 * views from fields instead of searching the tree. bind is the only caller of the constructor, and
 * it either returns a binding whose lookups all succeeded or throws.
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

public final class ActivityMainLiveLandscapeNotFullScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object in as flOverallParent, and getRoot
   * returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Hosts Compose content inside this View hierarchy; this class only stores the reference and
   * sets no content on it.
   */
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
   * Not found by ID: bind assigns the root view itself here, so this field and rootView refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  /**
   * Declared as CustomRecyclerView, so the view under home_item_list must be that class or a
   * subclass; a plain RecyclerView there makes bind throw ClassCastException instead of reporting
   * a missing view.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibTabletHorizontalShare;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views. Holding it lets code
   * move that position at runtime.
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

  /**
   * Like homeItemList, showsList and watchItemList, this requires the CustomRecyclerView type,
   * unlike rvSectionList.
   */
  @NonNull
  public final CustomRecyclerView rvEpisodeList;

  /**
   * Typed as a plain RecyclerView, so any RecyclerView subclass inflated under rv_section_list is
   * accepted.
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

  /**
   * Typed as ImageView, so whatever ImageView subclass the layout declares under this ID passes
   * the assignment in bind.
   */
  @NonNull
  public final ImageView videoDraweeView;

  @NonNull
  public final CustomRecyclerView watchItemList;

  /**
   * Private and called only from bind, after every looked-up argument has been checked for null.
   * It stores references and does nothing else.
   */
  private ActivityMainLiveLandscapeNotFullScreenBinding(@NonNull FrameLayout rootView,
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
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityMainLiveLandscapeNotFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMainLiveLandscapeNotFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. parent only supplies layout parameters for the
    // root. Had attachToRoot been true, inflate would return parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_live_landscape_not_full_screen, parent, false);
    if (attachToParent) {
      // Added as the last child of parent, using the layout parameters generated during inflation.
      parent.addView(root);
    }
    // The bound root is the inflated layout root, not parent, whatever attachToParent was.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated by other means. That root must be a FrameLayout
   * holding every ID below as a descendant, or this throws.
   */
  @NonNull
  public static ActivityMainLiveLandscapeNotFullScreenBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check leaves this labeled block with break, which skips the constructor call. id
    // is assigned before every lookup, so once the block is left it still holds the ID that was
    // not found.
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared type on assignment, so a view with this ID but a
      // different class throws ClassCastException rather than being treated as missing.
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

      // No lookup or null check, because findChildViewById never matches the root. The cast throws
      // ClassCastException if the layout root is not a FrameLayout, before any later ID is
      // checked.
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

      // This ID is camelCase, unlike its neighbours; R.id names must match the layout exactly.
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

      // Reached only when every lookup found its view. The second cast of rootView cannot fail,
      // since the same object already passed the cast for flOverallParent.
      return new ActivityMainLiveLandscapeNotFullScreenBinding((FrameLayout) rootView,
          alertComposable, clHome, container, flHorizontalMinimizedTitleBackground, flListWrapper,
          flListWrapperParent, flOverallParent, homeItemList, ibTabletHorizontalShare,
          listGuideline, llLiveParent, llLivePlayerParent, llLiveScheduleContainer,
          llPlayerFragmentParentContainer, llPlayerFragmentSubParentContainer, llStoryContainer,
          llStoryParent, llStoryPlayer, llVideoInfo, lowerListNavGuideline, lowerNavGuideline,
          marginSpacer, middleNavGuideline, rvEpisodeList, rvSectionList, showsList,
          swipeContainerHome, swipeContainerShows, swipeContainerWatch, tvVideoTitle,
          upperNavGuideline, videoDraweeView, watchItemList);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if cl_home were absent, the message would end in
    // id/cl_home and give no number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly bound object. Nothing in this class catches
    // it, so a layout missing any of these IDs fails at bind time, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
