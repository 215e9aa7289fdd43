/*
 * Binds the watch_item_adapter layout, a LinearLayout root that is also exposed as llItemParent.
 * It holds the ImageButton ibPlayIcon, the ImageView itemDraweeView, and the TextViews tvHeading
 * and tvNewsHeading. inflate creates the view, attaches it if asked, and calls bind, which looks
 * up the children by id and casts the root. Binding fails with an exception that names the first
 * absent id.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class WatchItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibPlayIcon;

  @NonNull
  public final ImageView itemDraweeView;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvNewsHeading;

  private WatchItemAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibPlayIcon,
      @NonNull ImageView itemDraweeView, @NonNull LinearLayout llItemParent,
      @NonNull TextView tvHeading, @NonNull TextView tvNewsHeading) {
    this.rootView = rootView;
    this.ibPlayIcon = ibPlayIcon;
    this.itemDraweeView = itemDraweeView;
    this.llItemParent = llItemParent;
    this.tvHeading = tvHeading;
    this.tvNewsHeading = tvNewsHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchItemAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Two lookups come before the root cast. So when ib_play_icon is absent, the missing-id
      // exception is thrown even if the root is not a LinearLayout.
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

      // The root serves as llItemParent and is cast, not searched for; any other root type throws
      // ClassCastException.
      LinearLayout llItemParent = (LinearLayout) rootView;

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake-case ids above, so the layout must declare it with
      // exactly that spelling.
      id = R.id.tvNewsHeading;
      TextView tvNewsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeading == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new WatchItemAdapterBinding((LinearLayout) rootView, ibPlayIcon, itemDraweeView,
          llItemParent, tvHeading, tvNewsHeading);
    }
    // For example, with the play icon and image present but tv_heading absent, id is
    // R.id.tv_heading, so that name is reported and tvNewsHeading is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
