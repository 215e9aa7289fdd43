/*
 * Binds the track_selection_dialog layout, a ScrollView root that contains a LinearLayout with id
 * root. inflate builds the view, adds it to a parent if asked and calls bind, which finds that one
 * child and casts the ScrollView. The public field root is the inner LinearLayout, while getRoot
 * returns the outer ScrollView.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class TrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout root;

  private TrackSelectionDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackSelectionDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    missingId: {
      // The assignment inside the call records the id before the lookup, so the message below can
      // name it if the result is null.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id = R.id.root);
      if (root == null) {
        break missingId;
      }

      // The ScrollView cast comes only after the child is found, so a missing child is reported
      // before a wrong root type would be.
      return new TrackSelectionDialogBinding((ScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
