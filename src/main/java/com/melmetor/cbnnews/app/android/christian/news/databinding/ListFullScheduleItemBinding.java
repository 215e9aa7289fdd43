/*
 * Binds the list_full_schedule_item layout, a LinearLayout root with two text views found by id.
 * inflate hands the inflated root to bind, which assigns the root to llScheduleItem and looks up
 * tvShowNameAndDate, then tvTime. It throws naming the first of the two that is absent.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class ListFullScheduleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayout llScheduleItem;

  @NonNull
  public final TextView tvShowNameAndDate;

  @NonNull
  public final TextView tvTime;

  private ListFullScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleItem, @NonNull TextView tvShowNameAndDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llScheduleItem = llScheduleItem;
    this.tvShowNameAndDate = tvShowNameAndDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFullScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFullScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so bind gets the item root; attaching, when asked, happens next and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_full_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFullScheduleItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The root cast does not set id, so the break can come only from the two text view lookups;
    // e.g. a missing tv_time leaves id at R.id.tv_time.
    missingId: {
      // Throws ClassCastException, not the missing-view error, when the root is some other layout
      // type.
      LinearLayout llScheduleItem = (LinearLayout) rootView;

      id = R.id.tv_showName_and_date;
      TextView tvShowNameAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameAndDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListFullScheduleItemBinding((LinearLayout) rootView, llScheduleItem,
          tvShowNameAndDate, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
