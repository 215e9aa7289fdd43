/*
 * Wraps the layout_textview_scripture layout, a single TextView root exposed both through getRoot
 * and as tvPrayerVerse; bind null-checks and casts that root, doing no child lookups.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class LayoutTextviewScriptureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as the root, not a child view.
   */
  @NonNull
  public final TextView tvPrayerVerse;

  private LayoutTextviewScriptureBinding(@NonNull TextView rootView,
      @NonNull TextView tvPrayerVerse) {
    this.rootView = rootView;
    this.tvPrayerVerse = tvPrayerVerse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewScriptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that bind always receives the inflated TextView
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_textview_scripture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewScriptureBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite the annotation; the exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView.
    TextView tvPrayerVerse = (TextView) rootView;

    return new LayoutTextviewScriptureBinding((TextView) rootView, tvPrayerVerse);
  }
}
