/*
 * Binds the search_layout screen: a ConstraintLayout root holding an EditText, two ImageButtons,
 * the RecyclerView searchList, nested ConstraintLayouts, an arrow ImageView, two TextViews, a
 * divider View, a Guideline and a spacer LinearLayout. inflate creates the view tree, adds it to a
 * parent if asked, and calls bind. bind resolves the fourteen fields in declaration order and
 * stores them as final public fields. clSearchParent is the root itself, so it and getRoot return
 * the same object. Any absent id stops binding with an exception that names it.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchMore;

  @NonNull
  public final ConstraintLayout clSearchParent;

  @NonNull
  public final ConstraintLayout clSearchbody;

  @NonNull
  public final ConstraintLayout cvHeading;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchMoreArrow;

  /**
   * Declared as a plain View, so whatever widget class carries R.id.line binds here without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomSpacer;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is bound like any other
   * child, so the layout must still contain it.
   */
  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton searchLeftExit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ImageButton searchRightExit;

  @NonNull
  public final TextView tvSearchMore;

  @NonNull
  public final TextView tvSearchNote;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchMore, @NonNull ConstraintLayout clSearchParent,
      @NonNull ConstraintLayout clSearchbody, @NonNull ConstraintLayout cvHeading,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchMoreArrow, @NonNull View line,
      @NonNull LinearLayout llBottomSpacer, @NonNull Guideline searchGuideline,
      @NonNull ImageButton searchLeftExit, @NonNull RecyclerView searchList,
      @NonNull ImageButton searchRightExit, @NonNull TextView tvSearchMore,
      @NonNull TextView tvSearchNote) {
    this.rootView = rootView;
    this.clSearchMore = clSearchMore;
    this.clSearchParent = clSearchParent;
    this.clSearchbody = clSearchbody;
    this.cvHeading = cvHeading;
    this.etSearch = etSearch;
    this.ivSearchMoreArrow = ivSearchMoreArrow;
    this.line = line;
    this.llBottomSpacer = llBottomSpacer;
    this.searchGuideline = searchGuideline;
    this.searchLeftExit = searchLeftExit;
    this.searchList = searchList;
    this.searchRightExit = searchRightExit;
    this.tvSearchMore = tvSearchMore;
    this.tvSearchNote = tvSearchNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding to it is done separately below,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups follow field order, not the layout's nesting. When several ids are absent, only
      // the first in this sequence is reported, and the rest are never checked.
      id = R.id.cl_search_more;
      ConstraintLayout clSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (clSearchMore == null) {
        break missingId;
      }

      // The root doubles as clSearchParent. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id exception; if cl_search_more is also absent,
      // that id is reported first.
      ConstraintLayout clSearchParent = (ConstraintLayout) rootView;

      id = R.id.cl_searchbody;
      ConstraintLayout clSearchbody = ViewBindings.findChildViewById(rootView, id);
      if (clSearchbody == null) {
        break missingId;
      }

      id = R.id.cv_heading;
      ConstraintLayout cvHeading = ViewBindings.findChildViewById(rootView, id);
      if (cvHeading == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findChildViewById is generic, so the declared type of the variable decides the cast. A
      // view of another class under et_search throws ClassCastException rather than returning
      // null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_more_arrow;
      ImageView ivSearchMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMoreArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottomSpacer;
      LinearLayout llBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSpacer == null) {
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

      id = R.id.tv_search_more;
      TextView tvSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMore == null) {
        break missingId;
      }

      id = R.id.tv_search_note;
      TextView tvSearchNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNote == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed, so every argument is non-null, matching
      // the @NonNull fields.
      return new SearchLayoutBinding((ConstraintLayout) rootView, clSearchMore, clSearchParent,
          clSearchbody, cvHeading, etSearch, ivSearchMoreArrow, line, llBottomSpacer,
          searchGuideline, searchLeftExit, searchList, searchRightExit, tvSearchMore, tvSearchNote);
    }
    // For example, if only tv_search_note is absent, id equals R.id.tv_search_note. The message
    // then ends with the full name that getResourceName returns for it, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
