/*
 * Binds the day_prayer_list_layout layout to typed fields: the LinearLayout root plus three
 * required children found by ID. inflate builds the tree and hands it to bind. bind either returns
 * a binding with every field set, or throws a NullPointerException that names the first child it
 * could not find.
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

public final class DayPrayerListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not found by ID; bind sets it to the root view, so it and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llPrayerDayContainerParent;

    @NonNull
    public final LinearLayout llTvPrayerContainer;

    @NonNull
    public final TextView tvDayName;

    @NonNull
    public final TextView tvNumber;

    private DayPrayerListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPrayerDayContainerParent, @NonNull LinearLayout llTvPrayerContainer,
            @NonNull TextView tvDayName, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.llPrayerDayContainerParent = llPrayerDayContainerParent;
        this.llTvPrayerContainer = llTvPrayerContainer;
        this.tvDayName = tvDayName;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayPrayerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayPrayerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens below. Asking to attach
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.day_prayer_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayPrayerListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing ID can be reported.
            LinearLayout llPrayerDayContainerParent = (LinearLayout) rootView;

            // Lookups run in this order and stop at the first null; id keeps the ID that failed,
            // for the message below.
            id = R.id.ll_tv_prayer_container;
            LinearLayout llTvPrayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTvPrayerContainer == null) {
                break missingId;
            }

            // The IDs are matched exactly as written here, case included; any mismatch with the
            // layout makes the lookup return null and bind throw.
            id = R.id.tv_dayName;
            TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDayName == null) {
                break missingId;
            }

            id = R.id.tv_Number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new DayPrayerListLayoutBinding((LinearLayout) rootView,
                    llPrayerDayContainerParent, llTvPrayerContainer, tvDayName, tvNumber);
        }
        // Reached only through a break; it resolves the failed ID to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
