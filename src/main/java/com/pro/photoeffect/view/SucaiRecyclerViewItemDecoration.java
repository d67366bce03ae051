/*
 * Sets the spacing of a RecyclerView's items: half the space on the left and right of each item
 * and the full space above and below.
 */
package com.pro.photoeffect.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of the horizontal asset list 8dp apart.
 */
public class SucaiRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SucaiRecyclerViewItemDecoration(Context context) {
        // Converts 8dp to pixels, truncated by the cast; at density 3 this gives 24 px.
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Two neighbours' halves add up to one full gap between them. Integer halving drops odd
        // pixels: at density 2.625, space is 21, each side gets 10 and the gap is 20.
        outRect.set(space / 2, space, space / 2, space);
    }
}
