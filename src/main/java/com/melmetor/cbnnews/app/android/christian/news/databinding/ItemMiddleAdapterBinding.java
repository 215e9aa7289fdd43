/*
 * Binds the item_middle_adapter layout: a LinearLayout root with a frame, a play button, an image
 * and a heading, each looked up by id. inflate inflates and optionally attaches the layout, then
 * delegates to bind. bind returns a holder only once every required child is found, and otherwise
 * throws naming the first absent one. Its lookups match ItemLiveWatchAdapterBinding minus
 * tvWatchLive.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class ItemMiddleAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageButton ibPlayIcon;

  @NonNull
  public final ImageView itemDraweeView;

  /**
   * Holds the root LinearLayout again, as bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvHeading;

  private ItemMiddleAdapterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageButton ibPlayIcon, @NonNull ImageView itemDraweeView,
      @NonNull LinearLayout llItemParent, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ibPlayIcon = ibPlayIcon;
    this.itemDraweeView = itemDraweeView;
    this.llItemParent = llItemParent;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent; parent is given only
    // so layout params are built for it.
    View root = inflater.inflate(R.layout.item_middle_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order; the first null jumps past the return with id still holding that
    // view's id, e.g. tv_heading when only the heading is absent.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ib_play_icon;
      ImageButton ibPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayIcon == null) {
        break missingId;
      }

      id = R.id.item_drawee_view;
      ImageView itemDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (itemDraweeView == null) {
        break missingId;
      }

      LinearLayout llItemParent = (LinearLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      return new ItemMiddleAdapterBinding((LinearLayout) rootView, flImage, ibPlayIcon,
          itemDraweeView, llItemParent, tvHeading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
