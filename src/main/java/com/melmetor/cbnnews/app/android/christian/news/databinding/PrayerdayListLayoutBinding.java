/*
 * Maps the prayerday_list_layout views onto typed fields: an inner container plus day name, day of
 * month and month name text views under a LinearLayout root. inflate expands the layout and hands
 * the root to bind. bind requires all four children in order and throws a NullPointerException
 * naming the first one absent. The root is exposed both through getRoot and as llParent.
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

public final class PrayerdayListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final LinearLayout llParent;

    /**
     * A required child container found by id, distinct from the root llParent.
     */
    @NonNull
    public final LinearLayout llPrayerArticles;

    @NonNull
    public final TextView tvDayName;

    @NonNull
    public final TextView tvDayOfMonth;

    @NonNull
    public final TextView tvMonthName;

    private PrayerdayListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llPrayerArticles, @NonNull TextView tvDayName, @NonNull TextView tvDayOfMonth,
            @NonNull TextView tvMonthName) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.llPrayerArticles = llPrayerArticles;
        this.tvDayName = tvDayName;
        this.tvDayOfMonth = tvDayOfMonth;
        this.tvMonthName = tvMonthName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerdayListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerdayListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.prayerday_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerdayListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw, with id left at the view not found.
        missingId: {
            // Throws ClassCastException first if the root is not a LinearLayout.
            final LinearLayout llParent = (LinearLayout) rootView;
            id = R.id.ll_prayer_articles;
            // Looks only below the root; null when no descendant has this id.
            LinearLayout llPrayerArticles = ViewBindings.findChildViewById(rootView, id);
            if (llPrayerArticles == null) {
                break missingId;
            }

            id = R.id.tv_dayName;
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

            return new PrayerdayListLayoutBinding((LinearLayout) rootView, llParent, llPrayerArticles, tvDayName,
                    tvDayOfMonth, tvMonthName);
        }
        // Example: if ll_prayer_articles is absent, binding stops at once, id holds
        // R.id.ll_prayer_articles and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
