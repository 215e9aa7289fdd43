/*
 * Binds the story_prayed_for_layout view, a ConstraintLayout root that also serves as
 * clAlreadyPrayed and holds the ImageView ivDetailsCompleted and three TextViews: tvDailyGoal,
 * tvDailyGoalRatio and tvThankYou. inflate creates the view unattached, adds it to a parent if
 * asked, and calls bind. bind casts the root and looks up the four children by id. getRoot and
 * clAlreadyPrayed return the same object, and a failed lookup ends in an exception naming the id.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class StoryPrayedForLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clAlreadyPrayed;

  @NonNull
  public final ImageView ivDetailsCompleted;

  @NonNull
  public final TextView tvDailyGoal;

  @NonNull
  public final TextView tvDailyGoalRatio;

  @NonNull
  public final TextView tvThankYou;

  private StoryPrayedForLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlreadyPrayed, @NonNull ImageView ivDetailsCompleted,
      @NonNull TextView tvDailyGoal, @NonNull TextView tvDailyGoalRatio,
      @NonNull TextView tvThankYou) {
    this.rootView = rootView;
    this.clAlreadyPrayed = clAlreadyPrayed;
    this.ivDetailsCompleted = ivDetailsCompleted;
    this.tvDailyGoal = tvDailyGoal;
    this.tvDailyGoalRatio = tvDailyGoalRatio;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPrayedForLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPrayedForLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.story_prayed_for_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryPrayedForLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-id message.
      ConstraintLayout clAlreadyPrayed = (ConstraintLayout) rootView;

      id = R.id.iv_details_completed;
      ImageView ivDetailsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsCompleted == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal;
      TextView tvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoal == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_ratio;
      TextView tvDailyGoalRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoalRatio == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new StoryPrayedForLayoutBinding((ConstraintLayout) rootView, clAlreadyPrayed,
          ivDetailsCompleted, tvDailyGoal, tvDailyGoalRatio, tvThankYou);
    }
    // For example, if iv_details_completed is present but tv_daily_goal is absent, the second
    // lookup breaks out and id is R.id.tv_daily_goal, so that name is reported.
    // tv_daily_goal_ratio and tv_thank_you are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
