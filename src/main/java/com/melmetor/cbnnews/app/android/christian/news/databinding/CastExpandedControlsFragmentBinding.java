/*
 * Gives typed access to the views of the cast_expanded_controls_fragment layout, so callers skip
 * per-view lookups. Both inflate overloads build the tree and pass its root to bind, which finds
 * fourteen child views by id in a fixed order and then calls the private constructor. bind can
 * also be called on its own for a tree inflated elsewhere. An instance holds nothing but these
 * final references, and getRoot returns the RelativeLayout at the top.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class CastExpandedControlsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageview;

  @NonNull
  public final ImageButton buttonImageView1;

  @NonNull
  public final ImageButton buttonImageView2;

  @NonNull
  public final ImageButton buttonImageView3;

  @NonNull
  public final ImageButton buttonImageView4;

  @NonNull
  public final ImageButton buttonImageView5;

  @NonNull
  public final RelativeLayout controllers;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RelativeLayout playbackControls;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final RelativeLayout seekbarControls;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subtitleTextview;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private CastExpandedControlsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageview, @NonNull ImageButton buttonImageView1,
      @NonNull ImageButton buttonImageView2, @NonNull ImageButton buttonImageView3,
      @NonNull ImageButton buttonImageView4, @NonNull ImageButton buttonImageView5,
      @NonNull RelativeLayout controllers, @NonNull TextView endText,
      @NonNull ProgressBar loadingIndicator, @NonNull RelativeLayout playbackControls,
      @NonNull SeekBar seekbar, @NonNull RelativeLayout seekbarControls,
      @NonNull TextView startText, @NonNull TextView subtitleTextview) {
    this.rootView = rootView;
    this.backgroundImageview = backgroundImageview;
    this.buttonImageView1 = buttonImageView1;
    this.buttonImageView2 = buttonImageView2;
    this.buttonImageView3 = buttonImageView3;
    this.buttonImageView4 = buttonImageView4;
    this.buttonImageView5 = buttonImageView5;
    this.controllers = controllers;
    this.endText = endText;
    this.loadingIndicator = loadingIndicator;
    this.playbackControls = playbackControls;
    this.seekbar = seekbar;
    this.seekbarControls = seekbarControls;
    this.startText = startText;
    this.subtitleTextview = subtitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastExpandedControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastExpandedControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root. Attaching happens
    // below because inflating with attach set to true would return the parent, and bind would then
    // get the wrong view.
    View root = inflater.inflate(R.layout.cast_expanded_controls_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastExpandedControlsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // id is set before every lookup, so after a break it still holds the id of the view that was
    // not found. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.background_imageview;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the declared type. A view of another class under this id therefore throws
      // ClassCastException rather than the missing-view error.
      ImageView backgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageview == null) {
        break missingId;
      }

      id = R.id.button_image_view_1;
      ImageButton buttonImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView1 == null) {
        break missingId;
      }

      id = R.id.button_image_view_2;
      ImageButton buttonImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView2 == null) {
        break missingId;
      }

      id = R.id.button_image_view_3;
      ImageButton buttonImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView3 == null) {
        break missingId;
      }

      id = R.id.button_image_view_4;
      ImageButton buttonImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView4 == null) {
        break missingId;
      }

      id = R.id.button_image_view_5;
      ImageButton buttonImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView5 == null) {
        break missingId;
      }

      id = R.id.controllers;
      RelativeLayout controllers = ViewBindings.findChildViewById(rootView, id);
      if (controllers == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playback_controls;
      RelativeLayout playbackControls = ViewBindings.findChildViewById(rootView, id);
      if (playbackControls == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_controls;
      RelativeLayout seekbarControls = ViewBindings.findChildViewById(rootView, id);
      if (seekbarControls == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // even when all fourteen children were found.
      return new CastExpandedControlsFragmentBinding((RelativeLayout) rootView, backgroundImageview,
          buttonImageView1, buttonImageView2, buttonImageView3, buttonImageView4, buttonImageView5,
          controllers, endText, loadingIndicator, playbackControls, seekbar, seekbarControls,
          startText, subtitleTextview);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, such
    // as one ending in id/seekbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
