/*
 * Maps the prayer_list_layout views onto typed fields: day name, day of month, month name and
 * prayer text views inside a LinearLayout root. inflate expands the layout and passes the root to
 * bind. bind looks up the four text views in order and throws a NullPointerException naming the
 * first absent one. All fields are final and set once by the private constructor.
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

public final class PrayerListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, identical to what getRoot returns; bind casts rather than searches for it.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvDayName;

    @NonNull
    public final TextView tvDayOfMonth;

    @NonNull
    public final TextView tvMonthName;

    @NonNull
    public final TextView tvPrayer;

    private PrayerListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull TextView tvDayName, @NonNull TextView tvDayOfMonth, @NonNull TextView tvMonthName,
            @NonNull TextView tvPrayer) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.tvDayName = tvDayName;
        this.tvDayOfMonth = tvDayOfMonth;
        this.tvMonthName = tvMonthName;
        this.tvPrayer = tvPrayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the result is the layout root; attachToParent true then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.prayer_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks to the throw below with id naming that view.
        missingId: {
            // The cast fails with ClassCastException if the root is not a LinearLayout, before any
            // child lookup.
            final LinearLayout llParent = (LinearLayout) rootView;
            id = R.id.tv_dayName;
            // findChildViewById looks only below the root and returns null when no descendant has
            // the id.
            TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
            if (tvDayName == null) {
                break missingId;
            }

            id = R.id.tv_day_of_month;
            TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvDayOfMonth == null) {
                break missingId;
            }

            id = R.id.tv_month_name;
            TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthName == null) {
                break missingId;
            }

            id = R.id.tv_prayer;
            TextView tvPrayer = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayer == null) {
                break missingId;
            }

            return new PrayerListLayoutBinding((LinearLayout) rootView, llParent, tvDayName, tvDayOfMonth, tvMonthName,
                    tvPrayer);
        }
        // Example: if tv_dayName and tv_day_of_month exist but tv_month_name does not, id stays
        // R.id.tv_month_name and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
