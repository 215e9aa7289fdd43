/*
 * Binds the content_intro layout and keeps only its ConstraintLayout root, since no child view is
 * exposed. inflate hands the new tree to bind, which rejects null and casts the root.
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

public final class ContentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The one-argument overload passes null, and then
    // the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.content_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIntroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ContentIntroBinding((ConstraintLayout) rootView);
  }
}
