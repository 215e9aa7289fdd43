/*
 * Gives typed access to the calendar_list_layout views: the prayer month RecyclerView and seven
 * weekday header TextViews, with the root ConstraintLayout also exposed as cvLogin. inflate builds
 * the tree and passes it to bind. bind checks each required child before the private constructor
 * stores it. The object keeps only these final references.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class CalendarListLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as the root view, since bind casts rootView and passes it for both the root
     * and this field.
     */
    @NonNull
    public final ConstraintLayout cvLogin;

    @NonNull
    public final RecyclerView rvPrayerMonthList;

    @NonNull
    public final TextView tvDayFri;

    @NonNull
    public final TextView tvDayMonday;

    @NonNull
    public final TextView tvDaySat;

    @NonNull
    public final TextView tvDaySunday;

    @NonNull
    public final TextView tvDayThurs;

    @NonNull
    public final TextView tvDayTuesday;

    @NonNull
    public final TextView tvDayWed;

    /**
     * Private, so only bind creates instances, after confirming each view is non-null. The seven
     * weekday TextViews are ordered alphabetically by name, not Monday to Sunday (Fri, Monday,
     * Sat, Sunday, Thurs, Tuesday, Wed), and bind must pass them in this same order, because
     * swapped TextViews would still compile.
     */
    private CalendarListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvLogin, @NonNull RecyclerView rvPrayerMonthList, @NonNull TextView tvDayFri, @NonNull TextView tvDayMonday, @NonNull TextView tvDaySat, @NonNull TextView tvDaySunday, @NonNull TextView tvDayThurs, @NonNull TextView tvDayTuesday, @NonNull TextView tvDayWed) {
        this.rootView = rootView;
        this.cvLogin = cvLogin;
        this.rvPrayerMonthList = rvPrayerMonthList;
        this.tvDayFri = tvDayFri;
        this.tvDayMonday = tvDayMonday;
        this.tvDaySat = tvDaySat;
        this.tvDaySunday = tvDaySunday;
        this.tvDayThurs = tvDayThurs;
        this.tvDayTuesday = tvDayTuesday;
        this.tvDayWed = tvDayWed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so that root is the inflated layout rather than the parent;
        // attaching, when asked for, is then done explicitly with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.calendar_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarListLayoutBinding bind(@NonNull View rootView) {
        // The root view itself serves as cvLogin; all others must be child views.
        int id;
        // A miss breaks out of this labeled block to the throw below. The root cast sits inside
        // the block here, but a non-ConstraintLayout root still fails with ClassCastException
        // before any lookup.
        missingId: {
            ConstraintLayout cvLogin = (ConstraintLayout) rootView;

            // The first missing ID stops the checks. If rv_prayer_month_list is absent, the
            // message names it and the weekday IDs are not examined.
            id = R.id.rv_prayer_month_list;
            RecyclerView rvPrayerMonthList = ViewBindings.findChildViewById(rootView, id);
            if (rvPrayerMonthList == null) {
                break missingId;
            }

            id = R.id.tv_day_fri;
            TextView tvDayFri = ViewBindings.findChildViewById(rootView, id);
            if (tvDayFri == null) {
                break missingId;
            }

            id = R.id.tv_day_monday;
            TextView tvDayMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMonday == null) {
                break missingId;
            }

            id = R.id.tv_day_sat;
            TextView tvDaySat = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySat == null) {
                break missingId;
            }

            id = R.id.tv_day_sunday;
            TextView tvDaySunday = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySunday == null) {
                break missingId;
            }

            id = R.id.tv_day_thurs;
            TextView tvDayThurs = ViewBindings.findChildViewById(rootView, id);
            if (tvDayThurs == null) {
                break missingId;
            }

            id = R.id.tv_day_tuesday;
            TextView tvDayTuesday = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTuesday == null) {
                break missingId;
            }

            id = R.id.tv_day_wed;
            TextView tvDayWed = ViewBindings.findChildViewById(rootView, id);
            if (tvDayWed == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object as cvLogin, so getRoot() and
            // cvLogin refer to one view.
            return new CalendarListLayoutBinding((ConstraintLayout) rootView, cvLogin,
                    rvPrayerMonthList, tvDayFri, tvDayMonday, tvDaySat, tvDaySunday, tvDayThurs,
                    tvDayTuesday, tvDayWed);
        }
        // Reached only via a break, with id holding the failed lookup; getResourceName turns it
        // into a readable resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
