/*
 * Connects the view tree of the activity_main_playing_vod_not_fullscreen layout to one typed final
 * field per view. Both inflate overloads build the tree from the layout and then pass its root to
 * bind. bind looks up each required child by its ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The root view must be a FrameLayout,
 * and it fills two fields: rootView and flOverallParent. Nothing changes after construction, so a
 * binding is a fixed snapshot of one inflated tree.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each field therefore points at a view that was confirmed present in that tree when the binding
 * was built.
 */
public final class ActivityMainPlayingVodNotFullscreenBinding implements ViewBinding {
  /**
   * This is the same object as flOverallParent, because bind passes the cast root view for both.
   * It stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flHorizontalMinimizedTitleBackground;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * This is not looked up by ID. bind assigns the root view to it, because the child lookup only
   * searches below the root and would not find the root itself.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  /**
   * This and the other CustomRecyclerView fields rely on the layout using that custom class for
   * the ID. The generic lookup result is cast at assignment, so a plain RecyclerView under that ID
   * would fail with a ClassCastException instead of the missing-view error.
   */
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
   * Unlike the four CustomRecyclerView lists, this one is typed as a plain RecyclerView, so any
   * RecyclerView subclass in the layout satisfies it.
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
   * The parameters follow field order one-for-one. Many are the same type (eleven LinearLayouts,
   * five Guidelines), so the positional call in bind must keep this order exactly. Swapping two
   * same-typed arguments would still compile but would bind the wrong views.
   */
  private ActivityMainPlayingVodNotFullscreenBinding(@NonNull FrameLayout rootView,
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
   * This satisfies ViewBinding by returning the root of the inflated tree, narrowed to
   * FrameLayout, which is the type bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPlayingVodNotFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from. The root's own
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root. It becomes the view's parent only
   * when attachToParent is true. If attachToParent is true, parent must be non-null, or the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainPlayingVodNotFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root and not the
    // parent. bind needs that root, because it casts the root to FrameLayout and searches its
    // children.
    View root = inflater.inflate(R.layout.activity_main_playing_vod_not_fullscreen, parent, false);
    if (attachToParent) {
      // The view is added after inflating, as the last child of parent, using the layout params
      // generated during inflation.
      parent.addView(root);
    }
    // Views are bound in both the attached and detached cases. If a required view is missing, the
    // NullPointerException comes after the view has already been added to parent.
    return bind(root);
  }

  /**
   * This accepts any view already inflated from this layout. The root must be a FrameLayout and
   * must contain every listed ID among its descendants. Views are checked in a fixed order, and
   * checking stops at the first one not found.
   */
  @NonNull
  public static ActivityMainPlayingVodNotFullscreenBinding bind(@NonNull View rootView) {
    // This holds the ID most recently looked up. The error path after the labeled block reads it
    // to report which view was absent, so each lookup sets it first.
    int id;
    // Every break inside this block jumps past the successful return to the error path. The code
    // after the block therefore runs only when some required view is missing.
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the ID. That null is the only signal the checks below react to.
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

      // The cast happens after the first four lookups. With a non-FrameLayout root, those lookups
      // can still fail first with the missing-view error; if they succeed, this line throws a
      // ClassCastException.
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

      // The argument order here has to match the constructor's parameter list, for the reason
      // given at the constructor. rootView is cast again and passed as both the root and
      // flOverallParent.
      return new ActivityMainPlayingVodNotFullscreenBinding((FrameLayout) rootView, container,
          flHorizontalMinimizedTitleBackground, flListWrapper, flListWrapperParent, flOverallParent,
          homeItemList, ibTabletHorizontalShare, listGuideline, llLiveParent, llLivePlayerParent,
          llLiveScheduleContainer, llPlayerFragmentParentContainer, llPlayerFragmentSubParentContainer,
          llStoryContainer, llStoryParent, llStoryPlayer, llVideoInfo, lowerListNavGuideline,
          lowerNavGuideline, marginSpacer, middleNavGuideline, rvEpisodeList, rvSectionList,
          showsList, swipeContainerHome, swipeContainerShows, swipeContainerWatch, tvVideoTitle,
          upperNavGuideline, videoDraweeView, watchItemList);
    }
    // getResourceName turns the numeric ID into its package-qualified name. For example, if every
    // view before tv_video_title was found but that one was not, id still holds
    // R.id.tv_video_title, so the name ends in id/tv_video_title. An ID with no matching resource
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. Views later in the order are never looked up once a
    // break occurs, so several missing views show up one at a time across repeated failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
