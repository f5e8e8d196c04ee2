/*
 * Gives every RecyclerView item equal left and right spacing, read once from a dimension resource
 * and applied in getItemOffsets on each layout pass.
 */
package com.renviren.android.radar.maps.app.purchase.comment_page;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies the same horizontal margin to the left and right side of every list item.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final float horizontalMarginInPx;

    public HorizontalItemDecoration(Context context, @DimenRes int horizontalMarginInDp) {
        // getDimension converts the resource to pixels for the current display density, so the
        // field holds pixels.
        this.horizontalMarginInPx = context.getResources().getDimension(horizontalMarginInDp);
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast truncates any fraction, so 12.75 px becomes 12; top and bottom keep the values
        // set by super.
        outRect.right = (int) horizontalMarginInPx;
        outRect.left = (int) horizontalMarginInPx;
    }
}
