/*
 * Binds the activity_main_compose layout: a FrameLayout root holding a logo ImageView, a
 * ConstraintLayout loader container and a ProgressBar spinner. It follows the same
 * inflate-then-bind path as ActivityLoginBinding. inflate builds the view tree and hands it to
 * bind, which looks up the three ids in order. bind then throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class ActivityMainComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final ProgressBar playerSpinner;

  private ActivityMainComposeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout loaderContainer, @NonNull ProgressBar playerSpinner) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loaderContainer = loaderContainer;
    this.playerSpinner = playerSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the returned view is the inflated root. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainComposeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_logo, loader_container, player_spinner. If the first two are
    // both missing, only iv_logo appears in the exception message.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loader_container;
      ConstraintLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.player_spinner;
      ProgressBar playerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playerSpinner == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type makes this cast throw
      // ClassCastException, and only after all three lookups have succeeded.
      return new ActivityMainComposeBinding((FrameLayout) rootView, ivLogo, loaderContainer,
          playerSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
