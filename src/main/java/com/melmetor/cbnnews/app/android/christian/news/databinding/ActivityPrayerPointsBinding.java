/*
 * inflate builds the layout and hands its root to bind. bind resolves each child id in turn and
 * either returns the filled binding or throws on the first one missing. The root view is itself
 * the cvParent field, so it is never looked up.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melmetor.cbnnews.app.android.christian.news.R;

/**
 * Typed handles to the views of activity_prayer_points; bind throws on the first view it cannot find.
 */
public final class ActivityPrayerPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvParent;

    @NonNull
    public final CardView cvIPrayed;

    @NonNull
    public final TextView dailyGoalRatioLeft;

    @NonNull
    public final TextView dailyGoalRatioRight;

    @NonNull
    public final LinearLayout llDailyGoalRatio;

    @NonNull
    public final LinearLayout llPrayerPoints;

    @NonNull
    public final TextView tvDailyGoalTitle;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrayerDailyGoalTop;

    @NonNull
    public final TextView tvToTrackProgress;

    /**
     * Private, so bind is the only way to get an instance, and it passes every field in already
     * checked for null.
     */
    private ActivityPrayerPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvParent, @NonNull CardView cvIPrayed, @NonNull TextView dailyGoalRatioLeft, @NonNull TextView dailyGoalRatioRight, @NonNull LinearLayout llDailyGoalRatio, @NonNull LinearLayout llPrayerPoints, @NonNull TextView tvDailyGoalTitle, @NonNull TextView tvLogin, @NonNull TextView tvPrayerDailyGoalTop, @NonNull TextView tvToTrackProgress) {
        this.rootView = rootView;
        this.cvParent = cvParent;
        this.cvIPrayed = cvIPrayed;
        this.dailyGoalRatioLeft = dailyGoalRatioLeft;
        this.dailyGoalRatioRight = dailyGoalRatioRight;
        this.llDailyGoalRatio = llDailyGoalRatio;
        this.llPrayerPoints = llPrayerPoints;
        this.tvDailyGoalTitle = tvDailyGoalTitle;
        this.tvLogin = tvLogin;
        this.tvPrayerDailyGoalTop = tvPrayerDailyGoalTop;
        this.tvToTrackProgress = tvToTrackProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrayerPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root have no parent to generate
        // LayoutParams from, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrayerPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. Passing the parent still builds LayoutParams
        // from the root's XML, and addView then attaches it. Calling with attachToParent true and
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_prayer_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrayerPointsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed lookup breaks out past the return to the throw below, with
        // id still holding the id it was looking for.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is checked.
            ConstraintLayout cvParent = (ConstraintLayout) rootView;

            id = R.id.cv_i_prayed;
            // findChildViewById searches the root's descendants, not the root itself. A null
            // result means this layout file lacks the id.
            CardView cvIPrayed = ViewBindings.findChildViewById(rootView, id);
            if (cvIPrayed == null) {
                break missingId;
            }

            id = R.id.daily_goal_ratio_left;
            TextView dailyGoalRatioLeft = ViewBindings.findChildViewById(rootView, id);
            if (dailyGoalRatioLeft == null) {
                break missingId;
            }

            id = R.id.daily_goal_ratio_right;
            TextView dailyGoalRatioRight = ViewBindings.findChildViewById(rootView, id);
            if (dailyGoalRatioRight == null) {
                break missingId;
            }

            id = R.id.ll_daily_goal_ratio;
            LinearLayout llDailyGoalRatio = ViewBindings.findChildViewById(rootView, id);
            if (llDailyGoalRatio == null) {
                break missingId;
            }

            id = R.id.ll_prayer_points;
            LinearLayout llPrayerPoints = ViewBindings.findChildViewById(rootView, id);
            if (llPrayerPoints == null) {
                break missingId;
            }

            id = R.id.tv_daily_goal_title;
            TextView tvDailyGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyGoalTitle == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_prayer_daily_goal_top;
            TextView tvPrayerDailyGoalTop = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayerDailyGoalTop == null) {
                break missingId;
            }

            id = R.id.tv_to_track_progress;
            TextView tvToTrackProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvToTrackProgress == null) {
                break missingId;
            }

            // The same root object is passed twice, as the binding's root and as cvParent.
            return new ActivityPrayerPointsBinding((ConstraintLayout) rootView, cvParent, cvIPrayed, dailyGoalRatioLeft, dailyGoalRatioRight, llDailyGoalRatio, llPrayerPoints, tvDailyGoalTitle, tvLogin, tvPrayerDailyGoalTop, tvToTrackProgress);
        }
        // getResourceName returns the "package:id/name" form, so the message names the first id
        // missing in the lookup order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

