/*
 * Gives each cell of a RecyclerView the same margin on all four sides, so two neighbouring cells
 * end up two margins apart.
 */
package com.pro.photoeffect.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a 4dp gap round each cell of the colour grid.
 */
public class ColorRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ColorRecyclerViewItemDecoration(Context context) {
        // Converts 4dp to pixels; the cast truncates, so density 1.5 gives 6 px and density 2.625
        // gives 10 px, not 10.5.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses the same offsets for every item, whatever its position, so the outer cells also
        // keep one margin from the list's edge.
        outRect.set(space, space, space, space);
    }
}
