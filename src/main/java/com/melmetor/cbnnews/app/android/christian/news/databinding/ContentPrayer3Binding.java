/*
 * Binds the content_prayer3 layout; the binding holds only the ConstraintLayout root, because no
 * child view is given a field. inflate creates the tree, and bind null-checks and casts its root.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class ContentPrayer3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPrayer3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrayer3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_prayer3, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrayer3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ContentPrayer3Binding((ConstraintLayout) rootView);
  }
}
