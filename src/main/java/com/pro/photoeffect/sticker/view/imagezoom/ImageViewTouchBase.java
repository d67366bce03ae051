/*
 * updateMatrix rebuilds the image matrix from scratch whenever the display type, bitmap or layout
 * changes, and does nothing until there is both a drawable and a non-zero size. StickerTask
 * inverts this matrix to map view points onto the photo.
 */
package com.pro.photoeffect.sticker.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image through an image matrix: centred at its own size (NONE) or scaled to fit the
 * view and centred (FIT_TO_SCREEN).
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        NONE, FIT_TO_SCREEN
    }

    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // Before the first layout the size is 0; the onLayout call redoes this once the size is
        // known.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // For example, a 2000x1000 photo in a 1000x1000 view gives min(0.5, 1.0) = 0.5, so it is
        // drawn 1000x500.
        float scale = mDisplayType == DisplayType.FIT_TO_SCREEN ? Math.min(getWidth() / dw, getHeight() / dh) : 1f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the image: in the example the offsets are 0 across and (1000 - 500) / 2 = 250
        // down.
        matrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
        setImageMatrix(matrix);
    }
}
