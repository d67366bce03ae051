/*
 * Shows a list of image paths as rows loaded by Glide, with a check mark on the one selected row.
 * The selected index is held in oldPosition and moved only by setSelectItem, which redraws the old
 * and new rows. Taps are passed on to the listener as the row position, so selection follows a tap
 * only if the listener calls setSelectItem.
 */
package com.pro.photoeffect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pro.photoeffect.R;

import java.util.List;

public class SucaiAdapter extends RecyclerView.Adapter<SucaiAdapter.SucaiHolder> {

    private Context context;
    private int oldPosition = -1;
    private List<String> datas;

    public SucaiAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public SucaiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false);
        return new SucaiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SucaiHolder holder, final int position) {
        final String path = datas.get(position);
        // Null or empty paths return early, leaving a recycled holder's earlier image, mark and
        // click listener in place.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The path string goes straight to Glide, with no placeholder or error image.
        Glide.with(context).load(path).into(holder.ivItemSucai);

        // The mark is reset on every bind because holders are reused across positions.
        if (position == oldPosition) {
            holder.ivItemSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivItemSelect.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickLisener) {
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
     * Moving the selection from 1 to 4 rebinds row 1 without the mark and row 4 with it; the same
     * index returns early.
     */
    public void setSelectItem(int pos) {
        if (pos == oldPosition) return;
        notifyItemChanged(oldPosition);
        oldPosition = pos;
        notifyItemChanged(oldPosition);
    }

    public void setOnItemClickLisener(SucaiAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    private SucaiAdapter.onItemClickLisener onItemClickLisener;

    public interface onItemClickLisener{
        void onItemClick(int position);
    }

    static class SucaiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_sucai)
        ImageView ivItemSucai;
        @BindView(R.id.iv_item_select)
        ImageView ivItemSelect;

        public SucaiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
