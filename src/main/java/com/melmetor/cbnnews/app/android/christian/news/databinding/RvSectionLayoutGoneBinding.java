/*
 * Wraps the rv_section_layout_gone resource, whose root is itself the RecyclerView, so bind does
 * no child lookups. inflate expands the layout and bind casts the root into both rootView and
 * rvSectionList.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class RvSectionLayoutGoneBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object that getRoot returns.
     */
    @NonNull
    public final RecyclerView rvSectionList;

    private RvSectionLayoutGoneBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSectionList) {
        this.rootView = rootView;
        this.rvSectionList = rvSectionList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvSectionLayoutGoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvSectionLayoutGoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the RecyclerView root is returned; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.rv_section_layout_gone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvSectionLayoutGoneBinding bind(@NonNull View rootView) {
        // There are no child ids to report, so this null check on the root is the only failure
        // path besides the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        RecyclerView rvSectionList = (RecyclerView) rootView;

        return new RvSectionLayoutGoneBinding((RecyclerView) rootView, rvSectionList);
    }
}
