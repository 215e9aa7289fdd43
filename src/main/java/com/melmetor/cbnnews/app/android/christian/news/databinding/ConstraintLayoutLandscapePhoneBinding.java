/*
 * Gives typed access to the views of the constraint_layout_landscape_phone layout: three
 * swipe-refresh containers, five recycler lists, five guidelines, four linear and two frame
 * containers, and a spacer. Both inflate overloads build the tree and pass its root to bind. bind
 * takes the root itself as the container field, finds twenty more views by id in a fixed order,
 * and only then calls the private constructor. An instance holds just these final references, and
 * getRoot returns the ConstraintLayout at the top.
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

public final class ConstraintLayoutLandscapePhoneBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind stores this same object in container as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind casts the root rather than looking it up, because
   * findChildViewById does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flListWrapper;

  @NonNull
  public final FrameLayout flListWrapperParent;

  /**
   * Typed as the project's CustomRecyclerView, so the layout must declare this id with that class
   * or a subclass, or bind throws ClassCastException.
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
   * Unlike the other four lists, this one is typed as a plain RecyclerView, so any RecyclerView
   * subclass in the layout is accepted.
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
   * Reached only from bind after every lookup has succeeded, so each of the twenty-one public
   * fields is non-null in any built instance.
   */
  private ConstraintLayoutLandscapePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flListWrapper,
      @NonNull FrameLayout flListWrapperParent, @NonNull CustomRecyclerView homeItemList,
      @NonNull Guideline listGuideline, @NonNull LinearLayout llLiveParent,
      @NonNull LinearLayout llLivePlayerParent, @NonNull LinearLayout llLiveScheduleContainer,
      @NonNull LinearLayout llPlayerFragmentParentContainer,
      @NonNull Guideline lowerListNavGuideline, @NonNull Guideline lowerNavGuideline,
      @NonNull Space marginSpacer, @NonNull Guideline middleNavGuideline,
      @NonNull CustomRecyclerView rvEpisodeList, @NonNull RecyclerView rvSectionList,
      @NonNull CustomRecyclerView showsList, @NonNull SwipeRefreshLayout swipeContainerHome,
      @NonNull SwipeRefreshLayout swipeContainerShows, @NonNull SwipeRefreshLayout swipeContainerWatch,
      @NonNull Guideline upperNavGuideline, @NonNull CustomRecyclerView watchItemList) {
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
    return rootView;
  }

  @NonNull
  public static ConstraintLayoutLandscapePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree detached, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintLayoutLandscapePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the call
    // still returns this layout's root. Attaching through the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.constraint_layout_landscape_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintLayoutLandscapePhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      // Throws ClassCastException before any lookup when the root is not a ConstraintLayout, and
      // in that case no missing-view message is produced.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fl_list_wrapper;
      // findChildViewById returns null when rootView is not a ViewGroup or nothing below it
      // carries this id, and that null leads to the break.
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
      // Guidelines are views too, so a guideline missing from the layout makes bind fail just as a
      // visible widget would.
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
      // Each of the three swipe-refresh containers is looked up separately, and all three must
      // exist for bind to succeed.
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

      // rootView is passed twice, once as the private root and once as container, so both fields
      // point to the same object.
      return new ConstraintLayoutLandscapePhoneBinding((ConstraintLayout) rootView, container,
          flListWrapper, flListWrapperParent, homeItemList, listGuideline, llLiveParent,
          llLivePlayerParent, llLiveScheduleContainer, llPlayerFragmentParentContainer,
          lowerListNavGuideline, lowerNavGuideline, marginSpacer, middleNavGuideline, rvEpisodeList,
          rvSectionList, showsList, swipeContainerHome, swipeContainerShows, swipeContainerWatch,
          upperNavGuideline, watchItemList);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message shows something like id/watch_item_list rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, never returned, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
