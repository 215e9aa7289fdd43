package com.melmetor.cbnnews.app.android.christian.news.ui.CustomViews;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for the tablet grids of episodes and videos: every cell gets the same gap, in pixels, on
 * each of its sides.
 */
public class GridViewDecorator extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridViewDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
