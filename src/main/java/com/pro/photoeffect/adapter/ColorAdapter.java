/*
 * Turns the fixed COLORS table into swatches. onBindViewHolder paints each item with its parsed
 * entry and gives it a click listener that passes the same string to the listener from
 * setOnItemClickLisener; with none set, a tap does nothing. The count is the table's length, so
 * adding an entry adds a swatch.
 */
package com.pro.photoeffect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.photoeffect.R;

/**
 * Shows the text colours as swatches; a tap hands on the colour as "#RRGGBB".
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    /**
     * Twelve entries; each must parse with Color.parseColor, or binding its position throws
     * IllegalArgumentException.
     */
    private static final String[] COLORS = {
            "#FFFFFF", "#9E9E9E", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800"};

    private Context context;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        // Captured by the click listener, so a tap reports the colour this holder was last bound
        // to.
        final String color = COLORS[position];
        holder.itemView.setBackgroundColor(Color.parseColor(color));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after binding still gets taps.
                if (null != onItemClickLisener) {
                    onItemClickLisener.onItemClick(color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    public void setOnItemClickLisener(ColorAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    private ColorAdapter.onItemClickLisener onItemClickLisener;

    public interface onItemClickLisener {
        void onItemClick(String color);
    }

    static class ColorHolder extends RecyclerView.ViewHolder {

        public ColorHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
