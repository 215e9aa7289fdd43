/*
 * Gives typed access to the rv_section_layout_visible layout, whose root view is itself a
 * RecyclerView. inflate builds the view and passes it to bind, which casts that root, so getRoot
 * and rvSectionList return the same object.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class RvSectionLayoutVisibleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSectionList;

  private RvSectionLayoutVisibleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSectionList) {
    this.rootView = rootView;
    this.rvSectionList = rvSectionList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSectionLayoutVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSectionLayoutVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.rv_section_layout_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSectionLayoutVisibleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so it is cast rather than searched for; a root of any other type
    // throws ClassCastException.
    RecyclerView rvSectionList = (RecyclerView) rootView;

    return new RvSectionLayoutVisibleBinding((RecyclerView) rootView, rvSectionList);
  }
}
