/*
 * Binds the live_preview_player layout, whose root is a ConstraintLayout holding an overlay frame,
 * a preview button and its container, an ExoPlayer PlayerView and a plain margin view. bind looks
 * these up by id in field order and takes the root itself as playerContainer. It returns a holder
 * only if every lookup succeeds; the first missing id is named in a thrown NullPointerException.
 * inflate only inflates, optionally attaches, and delegates to bind.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LivePreviewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ImageButton ibLivePreview;

  @NonNull
  public final LinearLayout llLivePreview;

  /**
   * The root ConstraintLayout, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  /**
   * Typed as plain View, so bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View vBlackMargin;

  private LivePreviewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOverlay, @NonNull ImageButton ibLivePreview,
      @NonNull LinearLayout llLivePreview, @NonNull ConstraintLayout playerContainer,
      @NonNull PlayerView playerView, @NonNull View vBlackMargin) {
    this.rootView = rootView;
    this.flOverlay = flOverlay;
    this.ibLivePreview = ibLivePreview;
    this.llLivePreview = llLivePreview;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.vBlackMargin = vBlackMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the layout root; attaching follows only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_preview_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviewPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The id variable tracks the current lookup; with every view present except v_black_margin,
    // the last check breaks and id is R.id.v_black_margin.
    missingId: {
      id = R.id.fl_overlay;
      FrameLayout flOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flOverlay == null) {
        break missingId;
      }

      id = R.id.ib_live_preview;
      ImageButton ibLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (ibLivePreview == null) {
        break missingId;
      }

      id = R.id.ll_live_preview;
      LinearLayout llLivePreview = ViewBindings.findChildViewById(rootView, id);
      if (llLivePreview == null) {
        break missingId;
      }

      // No lookup and no id update; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout playerContainer = (ConstraintLayout) rootView;

      id = R.id.playerView;
      // The result is cast to the declared type, so a view with this id that is not a PlayerView
      // fails with ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.v_black_margin;
      View vBlackMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBlackMargin == null) {
        break missingId;
      }

      return new LivePreviewPlayerBinding((ConstraintLayout) rootView, flOverlay, ibLivePreview,
          llLivePreview, playerContainer, playerView, vBlackMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
