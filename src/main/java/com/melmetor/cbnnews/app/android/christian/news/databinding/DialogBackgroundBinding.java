/*
 * Binds the dialog_background layout, whose LinearLayout root must contain one required child,
 * tv_go_back; inflate builds the tree and bind checks for that child before returning a binding.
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

public final class DialogBackgroundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGoBack;

    private DialogBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoBack) {
        this.rootView = rootView;
        this.tvGoBack = tvGoBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached by hand below, and
        // only if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBackgroundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child. If it is absent, id still holds R.id.tv_go_back,
            // and the exception below names it.
            id = R.id.tv_go_back;
            TextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBack == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing tv_go_back is reported
            // before a root of the wrong type would throw ClassCastException.
            return new DialogBackgroundBinding((LinearLayout) rootView, tvGoBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
