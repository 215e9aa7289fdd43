/*
 * Gives typed access to the views of the item_live_watch_adapter layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id and builds
 * the holder only when all five are present. The root must be a LinearLayout and is kept twice, as
 * the private root and as llItemParent. A missing child ends in a NullPointerException naming the
 * first absent id in lookup order.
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

public final class ItemLiveWatchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageButton ibPlayIcon;

  @NonNull
  public final ImageView itemDraweeView;

  /**
   * Not a child: bind fills it with the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvWatchLive;

  private ItemLiveWatchAdapterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImage,
      @NonNull ImageButton ibPlayIcon, @NonNull ImageView itemDraweeView,
      @NonNull LinearLayout llItemParent, @NonNull TextView tvHeading,
      @NonNull TextView tvWatchLive) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ibPlayIcon = ibPlayIcon;
    this.itemDraweeView = itemDraweeView;
    this.llItemParent = llItemParent;
    this.tvHeading = tvHeading;
    this.tvWatchLive = tvWatchLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWatchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWatchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build layout
    // params for the root, and leaving attachToRoot false makes it return this layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.item_live_watch_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWatchAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the view not found. For example, with
    // fl_image present but ib_play_icon absent, control leaves after the second check holding
    // R.id.ib_play_icon.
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

      // Cast, not looked up, and id is not updated; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout llItemParent = (LinearLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      TextView tvWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLive == null) {
        break missingId;
      }

      return new ItemLiveWatchAdapterBinding((LinearLayout) rootView, flImage, ibPlayIcon,
          itemDraweeView, llItemParent, tvHeading, tvWatchLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
