/*
 * Binds the landscape main-screen layout: inflates it (or takes a view already inflated) and looks
 * up every required child by id, keeping each typed reference in a public final field so callers
 * reach the toolbar, lists, cards, guidelines and text rows without repeated lookups. Control runs
 * from either inflate overload into bind, which checks the children one by one in a fixed order.
 * It returns a fully populated binding only when all of them exist and have the declared types. On
 * the first missing child, bind throws with that child's resource name, and no binding is created.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable holder: every field is assigned once in the private constructor, and bind only calls
 * that constructor after every lookup succeeded, so no field is ever null.
 */
public final class ActivityMainLandBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not found by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvListContainer;

  @NonNull
  public final CardView cvNavContainer;

  @NonNull
  public final CardView cvNavContainer2;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * Typed as the app's CustomRecyclerView, so the layout must declare that class under
   * home_item_list or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton ivExpand;

  @NonNull
  public final ImageView ivExpandTriangle;

  @NonNull
  public final ImageView ivNewsGreenDot;

  @NonNull
  public final ImageView ivSectionArrow;

  @NonNull
  public final ImageView ivWatchRightGreenDot;

  @NonNull
  public final LinearLayout llCurrentRightVideo;

  @NonNull
  public final LinearLayout llLiveParent;

  @NonNull
  public final LinearLayout llLivePlayerParent;

  @NonNull
  public final LinearLayout llNewsItems;

  @NonNull
  public final LinearLayout llPlayerFragmentParentContainer;

  @NonNull
  public final LinearLayout llRight2ndRow;

  @NonNull
  public final LinearLayout llRight3rdRow;

  @NonNull
  public final LinearLayout llSectionTitle;

  @NonNull
  public final LinearLayout llStoryLiveScheduleContainer;

  /**
   * Three ConstraintLayout guidelines, lower, middle and upper, are all required children; a
   * layout variant that drops any of them cannot be bound.
   */
  @NonNull
  public final Guideline lowerNavGuideline;

  /**
   * Uses the androidx.legacy Space class, so the layout element with id marginSpacer must be that
   * class.
   */
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Guideline middleNavGuideline;

  @NonNull
  public final CustomRecyclerView rvEpisodeList;

  /**
   * The only list typed as a plain RecyclerView; the other four lists are CustomRecyclerView.
   */
  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final CustomRecyclerView showsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentRightVideo;

  @NonNull
  public final TextView tvCurrentSectionTitle;

  @NonNull
  public final TextView tvNewsItems;

  @NonNull
  public final TextView tvRight2ndRow;

  @NonNull
  public final TextView tvRight3rdRow;

  @NonNull
  public final Guideline upperNavGuideline;

  @NonNull
  public final CustomRecyclerView watchItemList;

  /**
   * Private so bind is the only way to build an instance, which is what guarantees that all 38
   * references are present.
   */
  private ActivityMainLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull CardView cvListContainer, @NonNull CardView cvNavContainer,
      @NonNull CardView cvNavContainer2, @NonNull FrameLayout flListWrapper,
      @NonNull FrameLayout flListWrapperParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull ImageView imageView, @NonNull ImageButton ivExpand,
      @NonNull ImageView ivExpandTriangle, @NonNull ImageView ivNewsGreenDot,
      @NonNull ImageView ivSectionArrow, @NonNull ImageView ivWatchRightGreenDot,
      @NonNull LinearLayout llCurrentRightVideo, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llNewsItems,
      @NonNull LinearLayout llPlayerFragmentParentContainer, @NonNull LinearLayout llRight2ndRow,
      @NonNull LinearLayout llRight3rdRow, @NonNull LinearLayout llSectionTitle,
      @NonNull LinearLayout llStoryLiveScheduleContainer, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull CustomRecyclerView showsList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentRightVideo, @NonNull TextView tvCurrentSectionTitle,
      @NonNull TextView tvNewsItems, @NonNull TextView tvRight2ndRow,
      @NonNull TextView tvRight3rdRow, @NonNull Guideline upperNavGuideline,
      @NonNull CustomRecyclerView watchItemList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.cvListContainer = cvListContainer;
    this.cvNavContainer = cvNavContainer;
    this.cvNavContainer2 = cvNavContainer2;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
    this.homeItemList = homeItemList;
    this.imageView = imageView;
    this.ivExpand = ivExpand;
    this.ivExpandTriangle = ivExpandTriangle;
    this.ivNewsGreenDot = ivNewsGreenDot;
    this.ivSectionArrow = ivSectionArrow;
    this.ivWatchRightGreenDot = ivWatchRightGreenDot;
    this.llCurrentRightVideo = llCurrentRightVideo;
    this.llLiveParent = llLiveParent;
    this.llLivePlayerParent = llLivePlayerParent;
    this.llNewsItems = llNewsItems;
    this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
    this.llRight2ndRow = llRight2ndRow;
    this.llRight3rdRow = llRight3rdRow;
    this.llSectionTitle = llSectionTitle;
    this.llStoryLiveScheduleContainer = llStoryLiveScheduleContainer;
    this.lowerNavGuideline = lowerNavGuideline;
    this.marginSpacer = marginSpacer;
    this.middleNavGuideline = middleNavGuideline;
    this.rvEpisodeList = rvEpisodeList;
    this.rvSectionList = rvSectionList;
    this.showsList = showsList;
    this.toolbar = toolbar;
    this.tvCurrentRightVideo = tvCurrentRightVideo;
    this.tvCurrentSectionTitle = tvCurrentSectionTitle;
    this.tvNewsItems = tvNewsItems;
    this.tvRight2ndRow = tvRight2ndRow;
    this.tvRight3rdRow = tvRight3rdRow;
    this.upperNavGuideline = upperNavGuideline;
    this.watchItemList = watchItemList;
  }

  /**
   * Returns the same root view that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot resolve the layout_* attributes of the XML root
   * against a parent, and nothing is attached.
   */
  @NonNull
  public static ActivityMainLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityMainLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflating with true
    // would return the parent rather than the layout root that bind needs; parent is still used to
    // create the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_land, parent, false);
    if (attachToParent) {
      // Adding the view manually after inflation gives the same result as attaching during
      // inflation, while keeping root as the returned view.
      parent.addView(root);
    }
    // Hands the fresh root to the shared lookup path, so a layout missing a required id fails here
    // right after inflation.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere; rootView must be a ConstraintLayout containing
   * all 36 looked-up ids among its descendants, otherwise a ClassCastException or
   * NullPointerException is thrown.
   */
  @NonNull
  public static ActivityMainLandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A labelled block: every failed check leaves through break, skipping the return, so the throw
    // after the block is reached only on failure, with id still holding the id that failed.
    missingId: {
      // Each step stores the id before the lookup, so that when a step breaks, id is the id that
      // failed; checking stops at the first failure, so at most one missing view is reported per
      // call.
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no descendant has the id; the generic result is cast to the declared
      // type at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check: the root is used directly, so a root of any other class
      // throws ClassCastException here, after app_bar_layout has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_list_container;
      CardView cvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvListContainer == null) {
        break missingId;
      }

      id = R.id.cv_nav_container;
      CardView cvNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvNavContainer == null) {
        break missingId;
      }

      id = R.id.cv_nav_container2;
      CardView cvNavContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvNavContainer2 == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      // Declared as ImageButton, unlike the neighbouring ImageView children, so the layout element
      // iv_expand must be an ImageButton or a subclass.
      ImageButton ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand_triangle;
      ImageView ivExpandTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTriangle == null) {
        break missingId;
      }

      id = R.id.iv_news_green_dot;
      ImageView ivNewsGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsGreenDot == null) {
        break missingId;
      }

      id = R.id.iv_section_arrow;
      ImageView ivSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionArrow == null) {
        break missingId;
      }

      id = R.id.iv_watch_right_green_dot;
      ImageView ivWatchRightGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchRightGreenDot == null) {
        break missingId;
      }

      id = R.id.ll_currentRightVideo;
      LinearLayout llCurrentRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentRightVideo == null) {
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

      id = R.id.ll_NewsItems;
      LinearLayout llNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (llNewsItems == null) {
        break missingId;
      }

      id = R.id.ll_player_fragment_parent_container;
      LinearLayout llPlayerFragmentParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerFragmentParentContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_2nd_Row;
      LinearLayout llRight2ndRow = ViewBindings.findChildViewById(rootView, id);
      if (llRight2ndRow == null) {
        break missingId;
      }

      id = R.id.ll_right_3rd_Row;
      LinearLayout llRight3rdRow = ViewBindings.findChildViewById(rootView, id);
      if (llRight3rdRow == null) {
        break missingId;
      }

      id = R.id.ll_section_title;
      LinearLayout llSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSectionTitle == null) {
        break missingId;
      }

      id = R.id.ll_story_live_schedule_container;
      LinearLayout llStoryLiveScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStoryLiveScheduleContainer == null) {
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
      // The result is assigned to RecyclerView, so any RecyclerView subclass in the layout also
      // passes.
      RecyclerView rvSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionList == null) {
        break missingId;
      }

      id = R.id.shows_list;
      CustomRecyclerView showsList = ViewBindings.findChildViewById(rootView, id);
      if (showsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_currentRightVideo;
      TextView tvCurrentRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRightVideo == null) {
        break missingId;
      }

      id = R.id.tv_current_section_title;
      TextView tvCurrentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_NewsItems;
      TextView tvNewsItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsItems == null) {
        break missingId;
      }

      id = R.id.tv_right_2nd_Row;
      TextView tvRight2ndRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2ndRow == null) {
        break missingId;
      }

      id = R.id.tv_right_3rd_Row;
      TextView tvRight3rdRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3rdRow == null) {
        break missingId;
      }

      id = R.id.upper_nav_guideline;
      Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
      if (upperNavGuideline == null) {
        break missingId;
      }

      // The last of the 36 checks; reaching past it means every required child exists with a
      // compatible type.
      id = R.id.watch_item_list;
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // rootView is cast again for the root field and also passed as container, so both fields
      // reference one view; argument order must match the constructor's parameter order exactly.
      return new ActivityMainLandBinding((ConstraintLayout) rootView, appBarLayout, container,
          cvListContainer, cvNavContainer, cvNavContainer2, flListWrapper, flListWrapperParent,
          homeItemList, imageView, ivExpand, ivExpandTriangle, ivNewsGreenDot, ivSectionArrow,
          ivWatchRightGreenDot, llCurrentRightVideo, llLiveParent, llLivePlayerParent, llNewsItems,
          llPlayerFragmentParentContainer, llRight2ndRow, llRight3rdRow, llSectionTitle,
          llStoryLiveScheduleContainer, lowerNavGuideline, marginSpacer, middleNavGuideline,
          rvEpisodeList, rvSectionList, showsList, toolbar, tvCurrentRightVideo,
          tvCurrentSectionTitle, tvNewsItems, tvRight2ndRow, tvRight3rdRow, upperNavGuideline,
          watchItemList);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; for example,
    // if cv_nav_container was missing, the message ends with :id/cv_nav_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the readable resource name, not the raw integer, so the
    // missing view can be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
