/*
 * Gives typed access to the prayer_day_layout views: a container, a custom scroll view and a
 * day-of-month text view. inflate expands the layout and hands its root to bind, which requires
 * all three children. It fails with a NullPointerException naming the first one missing. The root
 * LinearLayout is reachable both through getRoot and as llParent.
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
import com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews.CustomCalendarNestedScrollView;

public final class PrayerDayLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set by casting the root in bind.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llTvContainer;

    @NonNull
    public final CustomCalendarNestedScrollView svPrayers;

    @NonNull
    public final TextView tvDayOfMonth;

    /**
     * Private; only bind constructs it, after checking each child.
     */
    private PrayerDayLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull LinearLayout llTvContainer, @NonNull CustomCalendarNestedScrollView svPrayers,
            @NonNull TextView tvDayOfMonth) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.llTvContainer = llTvContainer;
        this.svPrayers = svPrayers;
        this.tvDayOfMonth = tvDayOfMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root is returned; a true attachToParent then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.prayer_day_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerDayLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw, with id left at the lookup that failed.
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException before any
            // child is checked.
            final LinearLayout llParent = (LinearLayout) rootView;
            id = R.id.ll_tv_container;
            LinearLayout llTvContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTvContainer == null) {
                break missingId;
            }

            id = R.id.sv_prayers;
            // Searches the root's descendants only; a null result ends binding.
            CustomCalendarNestedScrollView svPrayers = ViewBindings.findChildViewById(rootView, id);
            if (svPrayers == null) {
                break missingId;
            }

            id = R.id.tv_day_of_month;
            TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvDayOfMonth == null) {
                break missingId;
            }

            return new PrayerDayLayoutBinding((LinearLayout) rootView, llParent, llTvContainer, svPrayers,
                    tvDayOfMonth);
        }
        // For example, a missing sv_prayers leaves id at R.id.sv_prayers, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
