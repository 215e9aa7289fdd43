/*
 * Binds the views of the landscape phone layout shown while live video plays, so callers reach
 * each child through a typed field instead of looking it up by id. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required child in a fixed order and
 * builds the object only if all of them are found. If any lookup fails, it throws with the
 * resource name of the first missing id. An instance holds only final references to views that
 * already exist and keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ConstraintLayoutLandscapePhonePlayingLiveBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, handed back by getRoot; container below refers to
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root itself, so it can
   * never be reported as a missing view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout cvSectionTitle;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * The lookup result is cast to this field's declared type on assignment, so if the layout puts
   * another view class under this id, bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CustomRecyclerView homeItemList;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageView ivSectionArrow;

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
  public final Guideline lowerListNavGuideline;

  @NonNull
  public final Guideline lowerNavGuideline;

  /**
   * Held under the id name mMediaRouteButton exactly as written, so renaming the id in the layout
   * changes both the lookup constant and this field.
   */
  @NonNull
  public final MediaRouteButton mMediaRouteButton;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentSectionTitle;

  @NonNull
  public final Guideline upperNavGuideline;

  @NonNull
  public final CustomRecyclerView watchItemList;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view; as a result, no field of a constructed binding is null.
   */
  private ConstraintLayoutLandscapePhonePlayingLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull LinearLayout cvSectionTitle, @NonNull FrameLayout flListWrapper,
      @NonNull FrameLayout flListWrapperParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull ImageButton ibSearch, @NonNull ImageView ivSectionArrow,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull MediaRouteButton mMediaRouteButton, @NonNull Space marginSpacer,
      @NonNull Guideline middleNavGuideline, @NonNull CustomRecyclerView rvEpisodeList,
      @NonNull RecyclerView rvSectionList, @NonNull CustomRecyclerView showsList,
      @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows,
      @NonNull SwipeRefreshLayout swipeContainerWatch, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentSectionTitle, @NonNull Guideline upperNavGuideline,
      @NonNull CustomRecyclerView watchItemList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.cvSectionTitle = cvSectionTitle;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
    this.homeItemList = homeItemList;
    this.ibSearch = ibSearch;
    this.ivSectionArrow = ivSectionArrow;
    this.listGuideline = listGuideline;
    this.llLiveParent = llLiveParent;
    this.llLivePlayerParent = llLivePlayerParent;
    this.llLiveScheduleContainer = llLiveScheduleContainer;
    this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
    this.lowerListNavGuideline = lowerListNavGuideline;
    this.lowerNavGuideline = lowerNavGuideline;
    this.mMediaRouteButton = mMediaRouteButton;
    this.marginSpacer = marginSpacer;
    this.middleNavGuideline = middleNavGuideline;
    this.rvEpisodeList = rvEpisodeList;
    this.rvSectionList = rvSectionList;
    this.showsList = showsList;
    this.swipeContainerHome = swipeContainerHome;
    this.swipeContainerShows = swipeContainerShows;
    this.swipeContainerWatch = swipeContainerWatch;
    this.toolbar = toolbar;
    this.tvCurrentSectionTitle = tvCurrentSectionTitle;
    this.upperNavGuideline = upperNavGuideline;
    this.watchItemList = watchItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params from the XML are not
   * resolved against any container; the caller must add the view wherever it belongs.
   */
  @NonNull
  public static ConstraintLayoutLandscapePhonePlayingLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintLayoutLandscapePhonePlayingLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true: the parent still supplies
    // layout params, and the attach is done by the addView call below, so the root handed to bind
    // is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.constraint_layout_landscape_phone_playing_live, parent, false);
    // The caller must pass a non-null parent when attachToParent is true; with a null parent, the
    // addView call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so if a required view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one inflated by a fragment or
   * by the inflate overloads above; the view must be a ConstraintLayout that contains every
   * required id among its descendants.
   */
  @NonNull
  public static ConstraintLayoutLandscapePhonePlayingLiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast only after app_bar_layout is found, so with a missing app bar the
      // missing-view error is reported before a wrong root type would surface as a
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_section_title;
      LinearLayout cvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvSectionTitle == null) {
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

      id = R.id.ib_search;
      ImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.iv_section_arrow;
      ImageView ivSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionArrow == null) {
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

      id = R.id.mMediaRouteButton;
      MediaRouteButton mMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mMediaRouteButton == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_section_title;
      TextView tvCurrentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSectionTitle == null) {
        break missingId;
      }

      id = R.id.upper_nav_guideline;
      Guideline upperNavGuideline = ViewBindings.findChildViewById(rootView, id);
      if (upperNavGuideline == null) {
        break missingId;
      }

      id = R.id.watch_item_list;
      CustomRecyclerView watchItemList = ViewBindings.findChildViewById(rootView, id);
      if (watchItemList == null) {
        break missingId;
      }

      // The root is cast a second time here, so the binding's rootView and container fields point
      // to one object.
      return new ConstraintLayoutLandscapePhonePlayingLiveBinding((ConstraintLayout) rootView,
          appBarLayout, container, cvSectionTitle, flListWrapper, flListWrapperParent,
          homeItemList, ibSearch, ivSectionArrow, listGuideline, llLiveParent, llLivePlayerParent,
          llLiveScheduleContainer, llPlayerFragmentParentContainer, lowerListNavGuideline,
          lowerNavGuideline, mMediaRouteButton, marginSpacer, middleNavGuideline, rvEpisodeList,
          rvSectionList, showsList, swipeContainerHome, swipeContainerShows, swipeContainerWatch,
          toolbar, tvCurrentSectionTitle, upperNavGuideline, watchItemList);
    }
    // getResourceName gives the full package:type/entry form; for example, if
    // tv_current_section_title is absent, id still holds R.id.tv_current_section_title and the
    // message ends in id/tv_current_section_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view; only the first missing id in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
