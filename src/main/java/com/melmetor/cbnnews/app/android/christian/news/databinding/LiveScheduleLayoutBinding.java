/*
 * Binds the live_schedule_layout layout: a LinearLayout root with a RecyclerView and an
 * upcoming-label text view that must exist, plus a close button that may be absent. bind looks up
 * the optional button without any check, casts the root, then requires rv and tvUpcoming. If
 * either lookup fails, it throws with the name of the first missing id.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class LiveScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null when the layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final ImageButton ibCloseSchedule;

  @NonNull
  public final LinearLayout llVideoLiveContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvUpcoming;

  private LiveScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @Nullable ImageButton ibCloseSchedule, @NonNull LinearLayout llVideoLiveContainer,
      @NonNull RecyclerView rv, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.ibCloseSchedule = ibCloseSchedule;
    this.llVideoLiveContainer = llVideoLiveContainer;
    this.rv = rv;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScheduleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The optional button is looked up without touching id or breaking, so its absence never
    // causes the exception.
    missingId: {
      // Optional view, may be absent from the layout.
      ImageButton ibCloseSchedule = ViewBindings.findChildViewById(rootView, R.id.ib_close_schedule);

      // Root reused by cast; a different root type raises ClassCastException.
      LinearLayout llVideoLiveContainer = (LinearLayout) rootView;

      // From here id matters: if rv is missing, id is R.id.rv at the throw, and tvUpcoming is
      // never looked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      return new LiveScheduleLayoutBinding((LinearLayout) rootView, ibCloseSchedule,
          llVideoLiveContainer, rv, tvUpcoming);
    }
    // Runs only after a break from rv or tv_upcoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
