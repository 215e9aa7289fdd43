/*
 * Binds the views of the portrait phone layout shown when nothing is playing, so callers use typed
 * fields instead of looking children up by id. The inflate overloads build the tree and pass its
 * root to bind, which checks each required child in a set order before creating the binding. This
 * layout is bound without an app bar, toolbar, search button, section title views or media route
 * button. A missing view ends binding with an exception that names its resource id.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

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

public final class ConstraintLayoutPortraitPhoneNotPlayingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot and shared with container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, taken by a cast in bind rather than by an id lookup, so it is never part of
   * the missing-view check.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * Assigned from a generic lookup, so a view of another class under home_item_list fails as a
   * ClassCastException, not as a missing view.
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
   * The only list here typed as a plain RecyclerView; the other lists require the
   * CustomRecyclerView subclass in the layout.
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
  public final Guideline upperNavGuideline;

  @NonNull
  public final CustomRecyclerView watchItemList;

  /**
   * Reached only from bind once every lookup has succeeded, so each field of a built binding holds
   * a real view.
   */
  private ConstraintLayoutPortraitPhoneNotPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flListWrapper,
      @NonNull FrameLayout flListWrapperParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows,
      @NonNull SwipeRefreshLayout swipeContainerWatch, @NonNull Guideline upperNavGuideline,
      @NonNull CustomRecyclerView watchItemList) {
    this.rootView = rootView;
    this.container = container;
    this.flListWrapper = flListWrapper;
    this.flListWrapperParent = flListWrapperParent;
    this.homeItemList = homeItemList;
    this.listGuideline = listGuideline;
    this.llLiveParent = llLiveParent;
    this.llLivePlayerParent = llLivePlayerParent;
    this.llLiveScheduleContainer = llLiveScheduleContainer;
    this.llPlayerFragmentParentContainer = llPlayerFragmentParentContainer;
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
    this.upperNavGuideline = upperNavGuideline;
    this.watchItemList = watchItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static ConstraintLayoutPortraitPhoneNotPlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout params in the XML root are not matched to a
    // container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintLayoutPortraitPhoneNotPlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root; when attachToParent
    // is true, the attach is done just below.
    View root = inflater.inflate(R.layout.constraint_layout_portrait_phone_not_playing, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a binding failure can leave the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ConstraintLayoutPortraitPhoneNotPlayingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to the
    // view that was not found.
    missingId: {
      // Done before any lookup, so a root of the wrong type fails at once as a ClassCastException,
      // ahead of any missing-view report.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Casts rootView again, so the rootView and container fields are the same object.
      return new ConstraintLayoutPortraitPhoneNotPlayingBinding((ConstraintLayout) rootView,
          container, flListWrapper, flListWrapperParent, homeItemList, listGuideline, llLiveParent,
          llLivePlayerParent, llLiveScheduleContainer, llPlayerFragmentParentContainer,
          lowerListNavGuideline, lowerNavGuideline, marginSpacer, middleNavGuideline, rvEpisodeList,
          rvSectionList, showsList, swipeContainerHome, swipeContainerShows, swipeContainerWatch,
          upperNavGuideline, watchItemList);
    }
    // Converts the id into its full resource name; for example, a missing watch_item_list leaves
    // id at R.id.watch_item_list, and the message ends with id/watch_item_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
