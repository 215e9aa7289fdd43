/*
 * Binds the views of the bottom_nav_layout layout to typed fields. Either inflate method builds
 * the tree and passes its root to bind. bind first takes the root itself as cvNavContainer, then
 * looks up twenty-two child views by id in field order and hands them all to the private
 * constructor. It throws at the first id it cannot find, naming that id, so a returned binding has
 * every field set. Fields are final, so each binding describes one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class BottomNavLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so the layout needs no child with its id, and
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout cvNavContainer;

  @NonNull
  public final ConstraintLayout cvNavContainer2;

  @NonNull
  public final ConstraintLayout cvRightTopParent;

  @NonNull
  public final FrameLayout flOval;

  /**
   * Like every guideline here, it is required by bind, so dropping it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline guidelineBottomNavButtoms;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineTopHorizontal;

  @NonNull
  public final Guideline guidelineTopVert;

  @NonNull
  public final Guideline guidelineTopVertRight;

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
  public final LinearLayout llWatchText;

  @NonNull
  public final Guideline navBottomMidGuideline;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View newsTextUnderline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCurrentRightVideo;

  @NonNull
  public final TextView tvNewsItems;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final View watchTextUnderline;

  /**
   * Called only from bind, with the root passed twice, as rootView and as cvNavContainer. It
   * stores the references without checks.
   */
  private BottomNavLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvNavContainer, @NonNull ConstraintLayout cvNavContainer2,
      @NonNull ConstraintLayout cvRightTopParent, @NonNull FrameLayout flOval,
      @NonNull Guideline guidelineBottomNavButtoms, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineTopHorizontal, @NonNull Guideline guidelineTopVert,
      @NonNull Guideline guidelineTopVertRight, @NonNull ImageView imageView,
      @NonNull ImageButton ivExpand, @NonNull ImageView ivExpandTriangle,
      @NonNull ImageView ivNewsGreenDot, @NonNull ImageView ivWatchRightGreenDot,
      @NonNull LinearLayout llWatchText, @NonNull Guideline navBottomMidGuideline,
      @NonNull View newsTextUnderline, @NonNull Guideline topGuideline,
      @NonNull TextView tvCurrentRightVideo, @NonNull TextView tvNewsItems,
      @NonNull TextView tvSettings, @NonNull TextView tvSupport, @NonNull View watchTextUnderline) {
    this.rootView = rootView;
    this.cvNavContainer = cvNavContainer;
    this.cvNavContainer2 = cvNavContainer2;
    this.cvRightTopParent = cvRightTopParent;
    this.flOval = flOval;
    this.guidelineBottomNavButtoms = guidelineBottomNavButtoms;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineTopHorizontal = guidelineTopHorizontal;
    this.guidelineTopVert = guidelineTopVert;
    this.guidelineTopVertRight = guidelineTopVertRight;
    this.imageView = imageView;
    this.ivExpand = ivExpand;
    this.ivExpandTriangle = ivExpandTriangle;
    this.ivNewsGreenDot = ivNewsGreenDot;
    this.ivWatchRightGreenDot = ivWatchRightGreenDot;
    this.llWatchText = llWatchText;
    this.navBottomMidGuideline = navBottomMidGuideline;
    this.newsTextUnderline = newsTextUnderline;
    this.topGuideline = topGuideline;
    this.tvCurrentRightVideo = tvCurrentRightVideo;
    this.tvNewsItems = tvNewsItems;
    this.tvSettings = tvSettings;
    this.tvSupport = tvSupport;
    this.watchTextUnderline = watchTextUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also cvNavContainer.
    return rootView;
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree and it gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind casts to
    // ConstraintLayout; with true it would return the parent. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.bottom_nav_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches the root's subtree for one id. The order below decides which absent id is
   * reported when several are missing.
   */
  @NonNull
  public static BottomNavLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout cvNavContainer = (ConstraintLayout) rootView;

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

      id = R.id.fl_oval;
      // If a view of a class other than FrameLayout has this id, this assignment throws
      // ClassCastException instead of taking the missing-id path. The same holds for every typed
      // lookup here.
      FrameLayout flOval = ViewBindings.findChildViewById(rootView, id);
      if (flOval == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_nav_buttoms;
      Guideline guidelineBottomNavButtoms = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomNavButtoms == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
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

      id = R.id.iv_watch_right_green_dot;
      ImageView ivWatchRightGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchRightGreenDot == null) {
        break missingId;
      }

      id = R.id.ll_watch_text;
      LinearLayout llWatchText = ViewBindings.findChildViewById(rootView, id);
      if (llWatchText == null) {
        break missingId;
      }

      id = R.id.nav_bottom_mid_guideline;
      Guideline navBottomMidGuideline = ViewBindings.findChildViewById(rootView, id);
      if (navBottomMidGuideline == null) {
        break missingId;
      }

      id = R.id.news_text_underline;
      View newsTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (newsTextUnderline == null) {
        break missingId;
      }

      // Example: if only top_guideline and tv_support are absent, the block is left here with id
      // set to R.id.top_guideline, and tv_support is never checked.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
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

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.watch_text_underline;
      View watchTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (watchTextUnderline == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. This second cast of the root cannot
      // fail, because the same cast already passed at the start.
      return new BottomNavLayoutBinding((ConstraintLayout) rootView, cvNavContainer, cvNavContainer2,
          cvRightTopParent, flOval, guidelineBottomNavButtoms, guidelineMiddle,
          guidelineTopHorizontal, guidelineTopVert, guidelineTopVertRight, imageView, ivExpand,
          ivExpandTriangle, ivNewsGreenDot, ivWatchRightGreenDot, llWatchText, navBottomMidGuideline,
          newsTextUnderline, topGuideline, tvCurrentRightVideo, tvNewsItems, tvSettings, tvSupport,
          watchTextUnderline);
    }
    // getResourceName yields the package:type/entry form, so the top_guideline example above gives
    // the package name followed by id/top_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name, so a crash log points
    // to the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
