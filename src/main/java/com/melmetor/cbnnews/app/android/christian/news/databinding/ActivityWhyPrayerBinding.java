/*
 * Binds the why-prayer layout, whose root is a ConstraintLayout, to typed final fields for its
 * nested ConstraintLayouts, one ImageView and six TextViews. inflate creates the view tree and
 * always finishes in bind. bind checks nine required ids in order and either calls the private
 * constructor or throws a NullPointerException naming the first id not found. getRoot and the
 * cvLogin field return the same object.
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

public final class ActivityWhyPrayerBinding implements ViewBinding {
    /**
     * Same object as cvLogin; both are set from the one rootView passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvLogin;

    @NonNull
    public final ConstraintLayout cvPrayerSettings;

    @NonNull
    public final ConstraintLayout cvPrayerSettingsHeader;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView prayTheNews;

    @NonNull
    public final TextView tvWhyPrayerTitle;

    @NonNull
    public final TextView whyText1;

    @NonNull
    public final TextView whyText2;

    @NonNull
    public final TextView whyText3;

    @NonNull
    public final TextView whyText4;

    /**
     * Reached only from bind after all nine lookups succeed, so no field is ever null.
     */
    private ActivityWhyPrayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvLogin, @NonNull ConstraintLayout cvPrayerSettings,
            @NonNull ConstraintLayout cvPrayerSettingsHeader, @NonNull ImageView ivClose,
            @NonNull TextView prayTheNews, @NonNull TextView tvWhyPrayerTitle,
            @NonNull TextView whyText1, @NonNull TextView whyText2, @NonNull TextView whyText3,
            @NonNull TextView whyText4) {
        this.rootView = rootView;
        this.cvLogin = cvLogin;
        this.cvPrayerSettings = cvPrayerSettings;
        this.cvPrayerSettingsHeader = cvPrayerSettingsHeader;
        this.ivClose = ivClose;
        this.prayTheNews = prayTheNews;
        this.tvWhyPrayerTitle = tvWhyPrayerTitle;
        this.whyText1 = whyText1;
        this.whyText2 = whyText2;
        this.whyText3 = whyText3;
        this.whyText4 = whyText4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller decides where getRoot() goes.
     */
    @NonNull
    public static ActivityWhyPrayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWhyPrayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only provides layout params; a true
        // attachToParent with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.activity_why_prayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Matches each required id beneath rootView. A found view of the wrong class fails with
     * ClassCastException at its assignment, not with the missing-view message.
     */
    @NonNull
    public static ActivityWhyPrayerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs first, before any lookup and before id is assigned. A root that is not
            // a ConstraintLayout throws ClassCastException here and never reaches the missing-id
            // path, which needs id to be set.
            ConstraintLayout cvLogin = (ConstraintLayout) rootView;

            // id is updated just before each lookup so that, after a break, it names the view that
            // was not found; for example, a layout lacking why_text3 reports why_text3 even if
            // why_text4 is missing too.
            id = R.id.cv_prayer_settings;
            ConstraintLayout cvPrayerSettings = ViewBindings.findChildViewById(rootView, id);
            if (cvPrayerSettings == null) {
                break missingId;
            }

            id = R.id.cv_prayer_settings_header;
            ConstraintLayout cvPrayerSettingsHeader = ViewBindings.findChildViewById(rootView, id);
            if (cvPrayerSettingsHeader == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pray_the_news;
            TextView prayTheNews = ViewBindings.findChildViewById(rootView, id);
            if (prayTheNews == null) {
                break missingId;
            }

            id = R.id.tv_why_prayer_title;
            TextView tvWhyPrayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyPrayerTitle == null) {
                break missingId;
            }

            id = R.id.why_text1;
            TextView whyText1 = ViewBindings.findChildViewById(rootView, id);
            if (whyText1 == null) {
                break missingId;
            }

            id = R.id.why_text2;
            TextView whyText2 = ViewBindings.findChildViewById(rootView, id);
            if (whyText2 == null) {
                break missingId;
            }

            id = R.id.why_text3;
            TextView whyText3 = ViewBindings.findChildViewById(rootView, id);
            if (whyText3 == null) {
                break missingId;
            }

            id = R.id.why_text4;
            TextView whyText4 = ViewBindings.findChildViewById(rootView, id);
            if (whyText4 == null) {
                break missingId;
            }

            return new ActivityWhyPrayerBinding((ConstraintLayout) rootView, cvLogin,
                    cvPrayerSettings, cvPrayerSettingsHeader, ivClose, prayTheNews,
                    tvWhyPrayerTitle, whyText1, whyText2, whyText3, whyText4);
        }
        // Only reached through a break, where id has been assigned; the resource name makes the
        // message readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
