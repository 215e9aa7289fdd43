/*
 * Binds the loading_grey layout, a FrameLayout root with one ProgressBar. With a single required
 * child, bind skips the labeled block and checks it directly, passing the root both as rootView
 * and as flLoading.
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

public final class LoadingGreyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, set by cast in bind.
   */
  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  private LoadingGreyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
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
  public static LoadingGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the FrameLayout handed to bind.
    View root = inflater.inflate(R.layout.loading_grey, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingGreyBinding bind(@NonNull View rootView) {
    // A non-FrameLayout root fails here with ClassCastException before the child lookup.
    FrameLayout flLoading = (FrameLayout) rootView;

    ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.loading_progress);
    // A missing progress bar throws NullPointerException with the resource name of
    // loading_progress.
    if (loadingProgress == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.loading_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingGreyBinding((FrameLayout) rootView, flLoading, loadingProgress);
  }
}
