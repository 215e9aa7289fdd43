/*
 * Binds the views of the activity_main_separated layout to typed fields, so callers reach each
 * view without looking it up by id themselves. The call chain runs from either inflate overload,
 * through bind, to the private constructor. Bind looks up each required id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Every
 * field is final and set once in the constructor. The root FrameLayout is stored twice: once as
 * rootView for getRoot and once as flOverallParent.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMainSeparatedBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object as flOverallParent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSearchParent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout cvNavContainer;

  @NonNull
  public final ConstraintLayout cvNavContainer2;

  @NonNull
  public final ConstraintLayout cvRightTopParent;

  @NonNull
  public final LinearLayout cvSectionTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and rootView refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flOverallParent;

  /**
   * The Guideline fields are ConstraintLayout helper views; they are looked up and checked like
   * any other view, so each guideline id must exist in the layout.
   */
  @NonNull
  public final Guideline guidelineMiddleHorizontal;

  @NonNull
  public final Guideline guidelineMiddleVert;

  @NonNull
  public final Guideline guidelineTopHorizontal;

  @NonNull
  public final Guideline guidelineTopVert;

  @NonNull
  public final Guideline guidelineTopVertRight;

  /**
   * Declared with the app's own CustomRecyclerView type, not RecyclerView, so the layout must use
   * that class for this id or the typed lookup in bind fails.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageButton ibSettings;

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

  /**
   * Typed as plain View, so any widget with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Guideline listGuideline;

  @NonNull
  public final LinearLayout llLiveParent;

  @NonNull
  public final LinearLayout llLivePlayerParent;

  @NonNull
  public final LinearLayout llLiveScheduleContainer;

  @NonNull
  public final LinearLayout llStoryContainer;

  @NonNull
  public final LinearLayout llStoryParent;

  @NonNull
  public final LinearLayout llStoryPlayer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Guideline lowerListNavGuideline;

  @NonNull
  public final Guideline lowerNavGuideline;

  /**
   * Space comes from the androidx.legacy package, not android.widget, and the layout element for
   * marginSpacer must be that class.
   */
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Guideline middleNavGuideline;

  @NonNull
  public final CustomRecyclerView rvEpisodeList;

  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton searchLeftExit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ImageButton searchRightExit;

  @NonNull
  public final CustomRecyclerView showsList;

  /**
   * The three SwipeRefreshLayout fields are separate containers, each bound from its own id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainerHome;

  @NonNull
  public final SwipeRefreshLayout swipeContainerShows;

  @NonNull
  public final SwipeRefreshLayout swipeContainerWatch;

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
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * is non-null before calling here. The parameter order must match the argument order in bind's
   * return statement; swapping two arguments of the same type would compile but wire the wrong
   * views.
   */
  private ActivityMainSeparatedBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSearchParent,
      @NonNull ConstraintLayout container, @NonNull LinearLayout cvNavContainer,
      @NonNull ConstraintLayout cvNavContainer2, @NonNull ConstraintLayout cvRightTopParent,
      @NonNull LinearLayout cvSectionTitle, @NonNull EditText etSearch,
      @NonNull FrameLayout flListWrapper, @NonNull FrameLayout flListWrapperParent,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flOverallParent,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineMiddleVert,
      @NonNull Guideline guidelineTopHorizontal, @NonNull Guideline guidelineTopVert,
      @NonNull Guideline guidelineTopVertRight, @NonNull CustomRecyclerView homeItemList,
      @NonNull ImageButton ibSearch, @NonNull ImageButton ibSettings, @NonNull ImageView imageView,
      @NonNull ImageButton ivExpand, @NonNull ImageView ivExpandTriangle,
      @NonNull ImageView ivNewsGreenDot, @NonNull ImageView ivSectionArrow,
      @NonNull ImageView ivWatchRightGreenDot, @NonNull View line,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llStoryContainer, @NonNull LinearLayout llStoryParent,
      @NonNull LinearLayout llStoryPlayer, @NonNull ProgressBar loadingProgress,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull Guideline searchGuideline, @NonNull ImageButton searchLeftExit,
      @NonNull RecyclerView searchList, @NonNull ImageButton searchRightExit,
      @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows,
      @NonNull SwipeRefreshLayout swipeContainerWatch, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentRightVideo, @NonNull TextView tvCurrentSectionTitle,
      @NonNull TextView tvNewsItems, @NonNull TextView tvRight2ndRow,
      @NonNull TextView tvRight3rdRow, @NonNull Guideline upperNavGuideline,
      @NonNull CustomRecyclerView watchItemList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSearchParent = clSearchParent;
    this.container = container;
    this.cvNavContainer = cvNavContainer;
    this.cvNavContainer2 = cvNavContainer2;
    this.cvRightTopParent = cvRightTopParent;
    this.cvSectionTitle = cvSectionTitle;
    this.etSearch = etSearch;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
    this.flLoading = flLoading;
    this.flOverallParent = flOverallParent;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineMiddleVert = guidelineMiddleVert;
    this.guidelineTopHorizontal = guidelineTopHorizontal;
    this.guidelineTopVert = guidelineTopVert;
    this.guidelineTopVertRight = guidelineTopVertRight;
    this.homeItemList = homeItemList;
    this.ibSearch = ibSearch;
    this.ibSettings = ibSettings;
    this.imageView = imageView;
    this.ivExpand = ivExpand;
    this.ivExpandTriangle = ivExpandTriangle;
    this.ivNewsGreenDot = ivNewsGreenDot;
    this.ivSectionArrow = ivSectionArrow;
    this.ivWatchRightGreenDot = ivWatchRightGreenDot;
    this.line = line;
    this.listGuideline = listGuideline;
    this.llLiveParent = llLiveParent;
    this.llLivePlayerParent = llLivePlayerParent;
    this.llLiveScheduleContainer = llLiveScheduleContainer;
    this.llStoryContainer = llStoryContainer;
    this.llStoryParent = llStoryParent;
    this.llStoryPlayer = llStoryPlayer;
    this.loadingProgress = loadingProgress;
    this.lowerListNavGuideline = lowerListNavGuideline;
    this.lowerNavGuideline = lowerNavGuideline;
    this.marginSpacer = marginSpacer;
    this.middleNavGuideline = middleNavGuideline;
    this.rvEpisodeList = rvEpisodeList;
    this.rvSectionList = rvSectionList;
    this.searchGuideline = searchGuideline;
    this.searchLeftExit = searchLeftExit;
    this.searchList = searchList;
    this.searchRightExit = searchRightExit;
    this.showsList = showsList;
    this.swipeContainerHome = swipeContainerHome;
    this.swipeContainerShows = swipeContainerShows;
    this.swipeContainerWatch = swipeContainerWatch;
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
   * Returns the same FrameLayout that bind received and cast, which is also exposed as
   * flOverallParent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no ViewGroup to build layout params from and the
   * root is never attached; the caller must add getRoot to a hierarchy, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMainSeparatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with attachToParent false, parent may be null and only affects layout params.
   */
  @NonNull
  public static ActivityMainSeparatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asked to attach. LayoutInflater
    // returns the parent, not the inflated view, when it attaches itself, and bind needs the
    // inflated FrameLayout, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_separated, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root is already inside
      // parent when the NullPointerException is thrown.
      parent.addView(root);
    }
    // The result is built from the inflated root, never from parent, so getRoot returns the
    // layout's own FrameLayout.
    return bind(root);
  }

  /**
   * Never returns null; it either returns a fully populated binding or throws. rootView must be a
   * FrameLayout, since it is cast once all lookups succeed, and every listed id must be found
   * beneath it.
   */
  @NonNull
  public static ActivityMainSeparatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out with id still holding
    // the id that failed, while success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no matching view is found; the target type comes from
      // the assigned variable, so a view of the wrong class under this id fails with a
      // ClassCastException rather than null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_searchParent;
      ConstraintLayout clSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (clSearchParent == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_nav_container;
      LinearLayout cvNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvNavContainer == null) {
        break missingId;
      }

      id = R.id.cv_nav_container2;
      ConstraintLayout cvNavContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvNavContainer2 == null) {
        break missingId;
      }

      id = R.id.cv_right_top_parent;
      ConstraintLayout cvRightTopParent = ViewBindings.findChildViewById(rootView, id);
      if (cvRightTopParent == null) {
        break missingId;
      }

      id = R.id.cv_section_title;
      LinearLayout cvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvSectionTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root itself stands in for flOverallParent, so no
      // break can happen between the fl_loading check and the next lookup.
      FrameLayout flOverallParent = (FrameLayout) rootView;

      // id is set before each lookup, so if guideline_middle_horizontal is missing the exception
      // names it rather than the previous fl_loading id.
      id = R.id.guideline_middle_horizontal;
      Guideline guidelineMiddleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_middle_vert;
      Guideline guidelineMiddleVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVert == null) {
        break missingId;
      }

      id = R.id.guideline_top_horizontal;
      Guideline guidelineTopHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_top_vert;
      Guideline guidelineTopVert = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopVert == null) {
        break missingId;
      }

      id = R.id.guideline_top_vert_right;
      Guideline guidelineTopVertRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopVertRight == null) {
        break missingId;
      }

      id = R.id.home_item_list;
      CustomRecyclerView homeItemList = ViewBindings.findChildViewById(rootView, id);
      if (homeItemList == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      // Found by the id named imageView, spelled as in the layout, unlike the snake_case ids
      // around it.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_expand;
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

      id = R.id.line;
      // Because the variable is a plain View, this check only fails when nothing with the line id
      // exists.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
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

      // The marginSpacer id is camelCase, so the layout must declare it with exactly that
      // spelling.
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

      id = R.id.search_guideline;
      Guideline searchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchGuideline == null) {
        break missingId;
      }

      id = R.id.search_left_exit;
      ImageButton searchLeftExit = ViewBindings.findChildViewById(rootView, id);
      if (searchLeftExit == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_right_exit;
      ImageButton searchRightExit = ViewBindings.findChildViewById(rootView, id);
      if (searchRightExit == null) {
        break missingId;
      }

      // Lookups continue in field order; if both shows_list and toolbar were missing, only
      // shows_list would be reported, because the first break ends the search.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Several ids mix cases, for example tv_currentRightVideo, tv_NewsItems and
      // tv_right_2nd_Row; resource ids are case-sensitive, so the layout must match each spelling.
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

      // Last check; reaching the return below means every id was found and every local is
      // non-null.
      id = R.id.watch_item_list;
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // Passes the cast root twice, first as rootView and again through flOverallParent, and the
      // rest in the constructor's parameter order.
      return new ActivityMainSeparatedBinding((FrameLayout) rootView, appBarLayout,
          clSearchParent, container, cvNavContainer, cvNavContainer2, cvRightTopParent,
          cvSectionTitle, etSearch, flListWrapper, flListWrapperParent, flLoading, flOverallParent,
          guidelineMiddleHorizontal, guidelineMiddleVert, guidelineTopHorizontal, guidelineTopVert,
          guidelineTopVertRight, homeItemList, ibSearch, ibSettings, imageView, ivExpand,
          ivExpandTriangle, ivNewsGreenDot, ivSectionArrow, ivWatchRightGreenDot, line, listGuideline,
          llLiveParent, llLivePlayerParent, llLiveScheduleContainer, llStoryContainer, llStoryParent,
          llStoryPlayer, loadingProgress, lowerListNavGuideline, lowerNavGuideline, marginSpacer,
          middleNavGuideline, rvEpisodeList, rvSectionList, searchGuideline, searchLeftExit,
          searchList, searchRightExit, showsList, swipeContainerHome, swipeContainerShows,
          swipeContainerWatch, toolbar, tvCurrentRightVideo, tvCurrentSectionTitle, tvNewsItems,
          tvRight2ndRow, tvRight3rdRow, upperNavGuideline, watchItemList);
    }
    // Reached only by a break. getResourceName turns the numeric id into its qualified name, for
    // example a missing toolbar gives the package name followed by ":id/toolbar", which is easier
    // to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of bind or inflate see it as an unchecked
    // exception; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
