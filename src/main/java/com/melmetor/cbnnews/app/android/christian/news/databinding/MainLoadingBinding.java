/*
 * Binds the main_loading layout in the same shape as LoadingGreyBinding: a FrameLayout root that
 * doubles as flLoading, plus a required ProgressBar with id loading_progress. bind casts the root,
 * looks up the bar and throws naming that id if it is absent.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class MainLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  private MainLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches later, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.main_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLoadingBinding bind(@NonNull View rootView) {
    // ClassCastException here if the root is not a FrameLayout.
    FrameLayout flLoading = (FrameLayout) rootView;

    ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
    // Only one required child, so no id variable is needed to report what is missing.
    if (loadingProgress == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.loading_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MainLoadingBinding((FrameLayout) rootView, flLoading, loadingProgress);
  }
}
