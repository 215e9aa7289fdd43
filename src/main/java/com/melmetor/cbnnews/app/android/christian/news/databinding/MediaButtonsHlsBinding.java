/*
 * Wraps the media_buttons_hls layout in a holder of typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id. bind then either
 * builds the holder or throws, naming the first id it could not find. Callers reach the buttons
 * through the public final fields and the root through getRoot.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class MediaButtonsHlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtFav;

  @NonNull
  public final ImageButton ibtFullscreen;

  @NonNull
  public final ImageButton ibtShare;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout llMediaButtonsHlsParent;

  @NonNull
  public final ToggleButton tgCc;

  private MediaButtonsHlsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtFav,
      @NonNull ImageButton ibtFullscreen, @NonNull ImageButton ibtShare,
      @NonNull LinearLayout llMediaButtonsHlsParent, @NonNull ToggleButton tgCc) {
    this.rootView = rootView;
    this.ibtFav = ibtFav;
    this.ibtFullscreen = ibtFullscreen;
    this.ibtShare = ibtShare;
    this.llMediaButtonsHlsParent = llMediaButtonsHlsParent;
    this.tgCc = tgCc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaButtonsHlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaButtonsHlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout parameters
    // from parent without adding the root to it. The next step attaches the root only when asked,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_buttons_hls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaButtonsHlsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Each id is assigned before its lookup. If ibt_share is absent, for example, the break leaves
    // id at R.id.ibt_share and the message ends with a name such as ...:id/ibt_share.
    missingId: {
      id = R.id.ibt_fav;
      ImageButton ibtFav = ViewBindings.findChildViewById(rootView, id);
      if (ibtFav == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      LinearLayout llMediaButtonsHlsParent = (LinearLayout) rootView;

      id = R.id.tg_cc;
      ToggleButton tgCc = ViewBindings.findChildViewById(rootView, id);
      if (tgCc == null) {
        break missingId;
      }

      return new MediaButtonsHlsBinding((LinearLayout) rootView, ibtFav, ibtFullscreen, ibtShare,
          llMediaButtonsHlsParent, tgCc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
