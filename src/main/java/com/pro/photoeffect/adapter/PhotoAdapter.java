/*
 * Shows Photo items as a grid or list of images loaded by Glide from each photo's path, with one
 * selected row marked by an overlay. The selected index lives in oldPosition and changes only
 * through setSelectPhoto. Row taps are passed to the listener as the bound position, and that
 * listener must call setSelectPhoto for the overlay to move.
 */
package com.pro.photoeffect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pro.photoeffect.R;
import com.pro.photoeffect.bean.Photo;
import com.pro.photoeffect.utils.AndroidLifecycleUtils;
import com.pro.photoeffect.utils.LogUtils;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Photo> photos;
    /**
     * -1 means no photo is selected, since no row position equals it.
     */
    private int oldPosition = -1;
    /**
     * A single RequestOptions shared by all binds; every bind sets the same crop, animation,
     * placeholder and error values on it again.
     */
    private RequestOptions options = new RequestOptions();

    public PhotoAdapter(Context context, List<Photo> photos) {
        this.context = context;
        this.photos = photos;
        oldPosition = -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder builds only PhotoHolder, so this check passes for every holder this
        // adapter creates.
        if (holder instanceof PhotoHolder){
            PhotoHolder photoHolder = (PhotoHolder) holder;
            LogUtils.d("---onBindViewHolder---" + photos.size());
            Photo photo = photos.get(position);
            // When canLoadImage reports false for the view's context, no load is started and the
            // recycled image view keeps its earlier picture.
            if (AndroidLifecycleUtils.canLoadImage(photoHolder.ivItemPhoto.getContext())) {
                options
                        .centerCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp);
                // thumbnail(0.5f) shows a half-size decode of the same image first, then replaces
                // it with the full request.
                Glide.with(context)
                        .setDefaultRequestOptions(options)
                        .load(photo.getPath())
                        .thumbnail(0.5f)
                        .into(photoHolder.ivItemPhoto);
            }
            // INVISIBLE rather than GONE keeps the overlay's space in the layout, so rows keep the
            // same size whether selected or not.
            if (oldPosition == position) {
                photoHolder.rlItemPhotoSelect.setVisibility(View.VISIBLE);
            } else {
                photoHolder.rlItemPhotoSelect.setVisibility(View.INVISIBLE);
            }

            // A new listener per bind replaces the one from the holder's previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickLisener) {
                        onItemClickLisener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Redraws the previously selected row and the new one; repeating the current index returns
     * early without a redraw.
     */
    public void setSelectPhoto(int pos) {
        if (pos == oldPosition) return;
        notifyItemChanged(oldPosition);
        oldPosition = pos;
        notifyItemChanged(oldPosition);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setOnItemClickLisener(onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    private onItemClickLisener onItemClickLisener;

    public interface onItemClickLisener{
        void onItemClick(int position);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_photo)
        ImageView ivItemPhoto;
        @BindView(R.id.rl_item_photo_select)
        RelativeLayout rlItemPhotoSelect;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
