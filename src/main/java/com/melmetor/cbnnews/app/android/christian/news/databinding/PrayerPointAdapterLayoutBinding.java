/*
 * Binds the prayer_point_adapter_layout, a LinearLayout root holding a prayer text view and a
 * verse view. inflate expands the layout and passes its root to bind. bind requires both text
 * views and throws a NullPointerException naming whichever is missing first.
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

public final class PrayerPointAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself; bind casts the root into this field, so it equals getRoot.
     */
    @NonNull
    public final LinearLayout llPrayerPoints;

    @NonNull
    public final TextView tvPrayerText;

    @NonNull
    public final TextView tvPrayerVerse;

    private PrayerPointAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrayerPoints,
            @NonNull TextView tvPrayerText, @NonNull TextView tvPrayerVerse) {
        this.rootView = rootView;
        this.llPrayerPoints = llPrayerPoints;
        this.tvPrayerText = tvPrayerText;
        this.tvPrayerVerse = tvPrayerVerse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrayerPointAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrayerPointAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation so the layout root comes back; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.prayer_point_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrayerPointAdapterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here to the throw, keeping id at the view not found.
        missingId: {
            // Throws ClassCastException when the root is not a LinearLayout.
            final LinearLayout llPrayerPoints = (LinearLayout) rootView;
            id = R.id.tv_prayer_text;
            // Searches only the root's descendants; null means the id is absent.
            TextView tvPrayerText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayerText == null) {
                break missingId;
            }

            id = R.id.tv_prayer_verse;
            TextView tvPrayerVerse = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayerVerse == null) {
                break missingId;
            }

            return new PrayerPointAdapterLayoutBinding((LinearLayout) rootView, llPrayerPoints, tvPrayerText,
                    tvPrayerVerse);
        }
        // Example: with tv_prayer_text present but tv_prayer_verse absent, id holds
        // R.id.tv_prayer_verse and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
