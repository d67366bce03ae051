/*
 * Shows a list of font file names as rows, each drawing a fixed sample text in the typeface loaded
 * from the app's assets. One selected row is tracked in oldPosition and drawn with a highlight
 * background. Taps are only forwarded to the registered listener with the row index. The selection
 * changes only when the owner calls setSelectItem, so highlighting a tapped row takes a listener
 * that calls back into the adapter.
 */
package com.pro.photoeffect.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.photoeffect.R;

import java.util.List;

/**
 * Shows one sample string per font asset and highlights at most one row, the one last passed to
 * setSelectItem.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    private Context context;
    /**
     * Index of the highlighted row; -1 matches no position, so no row starts highlighted.
     */
    private int oldPosition = -1;
    private List<String> datas;

    public FontAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, final int position) {
        final String path = datas.get(position);
        // A null or empty name returns early, so a recycled holder keeps its previous text,
        // typeface, background and click listener.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        holder.tvFont.setText("abcdef");
        // The asset path is "font/" plus the list entry, e.g. "a.ttf" reads font/a.ttf, and a new
        // Typeface is created on every bind.
        Typeface type = Typeface.createFromAsset(context.getAssets(),"font/" + path);
        holder.tvFont.setTypeface(type);

        // Both branches are needed because holders are recycled: without the null branch, a reused
        // view could keep the highlight of another row.
        if (position == oldPosition) {
            holder.tvFont.setBackground(context.getResources().getDrawable(R.drawable.iv_tv_select_font));
        } else {
            holder.tvFont.setBackground(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickLisener) {
                    // Reports the position captured when this row was bound, not a position looked
                    // up at click time.
                    onItemClickLisener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Rebinds the old row and then the new one so only the new row shows the highlight; e.g.
     * moving from 5 to 2 redraws row 5 plain and row 2 highlighted. Passing the current index does
     * nothing.
     */
    public void setSelectItem(int pos) {
        if (pos == oldPosition) return;
        notifyItemChanged(oldPosition);
        oldPosition = pos;
        notifyItemChanged(oldPosition);
    }

    public void setOnItemClickLisener(onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    private FontAdapter.onItemClickLisener onItemClickLisener;

    public interface onItemClickLisener{
        void onItemClick(int position);
    }

    static class FontHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_font)
        TextView tvFont;

        public FontHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
