/*
 * Binds the views of the bottom_nav layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up all eighteen child views by id and passes them, with the root, to the private
 * constructor. Every field is final, so a binding describes exactly one inflated tree. bind throws
 * at the first id it cannot find, so it never returns a binding with a field left unset.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class BottomNavBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another type fails with ClassCastException only
   * once all ids have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout it is a LinearLayout child found by id. In BottomNavLayoutBinding the field of
   * the same name is the ConstraintLayout root itself, so code that uses both bindings must not
   * assume one type.
   */
  @NonNull
  public final LinearLayout cvNavContainer;

  @NonNull
  public final ConstraintLayout cvNavContainer2;

  @NonNull
  public final ConstraintLayout cvRightTopParent;

  /**
   * Guidelines are ConstraintLayout positioning aids, but bind still requires each of the five, so
   * removing one from the layout makes bind throw.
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
  public final ImageView ivWatchRightGreenDot;

  @NonNull
  public final TextView tvCurrentRightVideo;

  @NonNull
  public final TextView tvNewsItems;

  @NonNull
  public final TextView tvRight2ndRow;

  @NonNull
  public final TextView tvRight3rdRow;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. It stores the
   * references and does no checks of its own.
   */
  private BottomNavBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cvNavContainer,
      @NonNull ConstraintLayout cvNavContainer2, @NonNull ConstraintLayout cvRightTopParent,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineMiddleVert,
      @NonNull Guideline guidelineTopHorizontal, @NonNull Guideline guidelineTopVert,
      @NonNull Guideline guidelineTopVertRight, @NonNull ImageButton ibSettings,
      @NonNull ImageView imageView, @NonNull ImageButton ivExpand,
      @NonNull ImageView ivExpandTriangle, @NonNull ImageView ivNewsGreenDot,
      @NonNull ImageView ivWatchRightGreenDot, @NonNull TextView tvCurrentRightVideo,
      @NonNull TextView tvNewsItems, @NonNull TextView tvRight2ndRow, @NonNull TextView tvRight3rdRow) {
    this.rootView = rootView;
    this.cvNavContainer = cvNavContainer;
    this.cvNavContainer2 = cvNavContainer2;
    this.cvRightTopParent = cvRightTopParent;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineMiddleVert = guidelineMiddleVert;
    this.guidelineTopHorizontal = guidelineTopHorizontal;
    this.guidelineTopVert = guidelineTopVert;
    this.guidelineTopVertRight = guidelineTopVertRight;
    this.ibSettings = ibSettings;
    this.imageView = imageView;
    this.ivExpand = ivExpand;
    this.ivExpandTriangle = ivExpandTriangle;
    this.ivNewsGreenDot = ivNewsGreenDot;
    this.ivWatchRightGreenDot = ivWatchRightGreenDot;
    this.tvCurrentRightVideo = tvCurrentRightVideo;
    this.tvNewsItems = tvNewsItems;
    this.tvRight2ndRow = tvRight2ndRow;
    this.tvRight3rdRow = tvRight3rdRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root held since construction. Add it to a parent or window to show the
    // bound views.
    return rootView;
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller must attach it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs to cast and
    // search; with true it would return the parent instead. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.bottom_nav, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one inflated by this class. The
   * checks run in field order, so when several views are missing, the earliest one in this order
   * is reported.
   */
  @NonNull
  public static BottomNavBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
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

      id = R.id.ib_settings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Example: if only iv_expand is absent, the ten earlier lookups succeed, the block is left
      // here with id still holding R.id.iv_expand, and the later lookups never run.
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

      id = R.id.iv_watch_right_green_dot;
      ImageView ivWatchRightGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchRightGreenDot == null) {
        break missingId;
      }

      id = R.id.tv_currentRightVideo;
      TextView tvCurrentRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRightVideo == null) {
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

      // Reached only when all eighteen lookups have returned a view.
      return new BottomNavBinding((ConstraintLayout) rootView, cvNavContainer, cvNavContainer2,
          cvRightTopParent, guidelineMiddleHorizontal, guidelineMiddleVert,
          guidelineTopHorizontal, guidelineTopVert, guidelineTopVertRight, ibSettings, imageView,
          ivExpand, ivExpandTriangle, ivNewsGreenDot, ivWatchRightGreenDot, tvCurrentRightVideo,
          tvNewsItems, tvRight2ndRow, tvRight3rdRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // "Missing required view with ID: " followed by the package and id/iv_expand for the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so a crash log
    // shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
