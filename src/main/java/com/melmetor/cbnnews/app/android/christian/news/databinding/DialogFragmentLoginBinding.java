/*
 * Binds the dialog_fragment_login layout: a ConstraintLayout root plus three required TextViews
 * found by ID. inflate builds the tree and passes it to bind. bind casts the root, looks up each
 * child in turn, and either returns a fully set binding or throws naming the first ID that was not
 * found.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class DialogFragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite its name, this holds this binding's own root view, set by the cast in bind; it is
     * not the ViewGroup passed to inflate.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private DialogFragmentLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout parent, @NonNull TextView tvDismiss, @NonNull TextView tvMsg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.parent = parent;
        this.tvDismiss = tvDismiss;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params; attaching happens below. Asking to attach
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException rather than the missing-ID error.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            // Each lookup first records its ID in id, so a break leaves the failed ID behind for
            // the message.
            id = R.id.tv_dismiss;
            TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed both as rootView and as parent, so the two fields hold the same
            // ConstraintLayout.
            return new DialogFragmentLoginBinding((ConstraintLayout) rootView, parent, tvDismiss,
                    tvMsg, tvTitle);
        }
        // Reached only after a break; it reports the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
