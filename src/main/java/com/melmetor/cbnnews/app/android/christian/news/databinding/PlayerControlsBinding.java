/*
 * Wraps the player_controls layout in typed references to its ConstraintLayout root and to the
 * share, fullscreen and two caption controls. inflate builds the root and calls bind, which checks
 * the required children in order. bind builds the holder or throws with the first missing id's
 * resource name.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton ibCc;

  @NonNull
  public final ImageButton ibtFullscreen;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ToggleButton tgCc;

  private PlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton ibCc,
      @NonNull ImageButton ibtFullscreen, @NonNull ImageButton ibtShare,
      @NonNull ToggleButton tgCc) {
    this.rootView = rootView;
    this.container = container;
    this.ibCc = ibCc;
    this.ibtFullscreen = ibtFullscreen;
    this.ibtShare = ibtShare;
    this.tgCc = tgCc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break reports that exact view. For example, a
      // missing ib_cc yields a message ending in :id/ib_cc.
      id = R.id.ib_cc;
      ImageButton ibCc = ViewBindings.findChildViewById(rootView, id);
      if (ibCc == null) {
        break missingId;
      }

      id = R.id.ibt_fullscreen;
      ImageButton ibtFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ibtFullscreen == null) {
        break missingId;
      }

      id = R.id.ibt_share;
      ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.tg_cc;
      ToggleButton tgCc = ViewBindings.findChildViewById(rootView, id);
      if (tgCc == null) {
        break missingId;
      }

      // Only one holder is built per bind call, and only after all four lookups succeed.
      return new PlayerControlsBinding((ConstraintLayout) rootView, container, ibCc, ibtFullscreen,
          ibtShare, tgCc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
