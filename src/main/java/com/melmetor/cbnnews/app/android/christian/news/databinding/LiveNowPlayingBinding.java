/*
 * Binds the live_now_playing layout, a LinearLayout root holding three text views. bind treats the
 * root itself as llNowPlaying, then looks up the show-name-and-date, time and now-playing text
 * views in that order. It returns the holder only when all three exist; otherwise it throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class LiveNowPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout llNowPlaying;

  @NonNull
  public final TextView tvCurrentShowNameAndDate;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNowPlaying;

  private LiveNowPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNowPlaying, @NonNull TextView tvCurrentShowNameAndDate,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvNowPlaying) {
    this.rootView = rootView;
    this.llNowPlaying = llNowPlaying;
    this.tvCurrentShowNameAndDate = tvCurrentShowNameAndDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNowPlaying = tvNowPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.live_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNowPlayingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each check breaks with id on the view just looked up: if the now-playing text is the only
    // one missing, id is R.id.tv_now_playing at the throw.
    missingId: {
      // Cast of the root, which fails with ClassCastException for a non-LinearLayout root.
      LinearLayout llNowPlaying = (LinearLayout) rootView;

      id = R.id.tv_current_showName_and_date;
      TextView tvCurrentShowNameAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentShowNameAndDate == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_now_playing;
      TextView tvNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPlaying == null) {
        break missingId;
      }

      return new LiveNowPlayingBinding((LinearLayout) rootView, llNowPlaying,
          tvCurrentShowNameAndDate, tvCurrentTime, tvNowPlaying);
    }
    // Only reached through a break, so id always names a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
