/*
 * Binds the search_item_adapter layout, a LinearLayout root holding a description TextView and a
 * heading TextView. inflate creates the view unattached, adds it to the parent if asked, and then
 * calls bind. bind casts the root and finds each child by id, so callers can set text without
 * their own lookups. llItemParent and getRoot refer to the same LinearLayout.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class SearchItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  private SearchItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemParent, @NonNull TextView tvDesc, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.llItemParent = llItemParent;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it, while
    // attaching is left to the check below. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.search_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root itself serves as llItemParent, so it is cast rather than searched for; a root
      // that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout llItemParent = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new SearchItemAdapterBinding((LinearLayout) rootView, llItemParent, tvDesc, tvHeading);
    }
    // id still holds the lookup that failed. For example, when only the heading is absent, id is
    // R.id.tv_heading, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
