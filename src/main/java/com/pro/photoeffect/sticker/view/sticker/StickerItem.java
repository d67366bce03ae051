package com.pro.photoeffect.sticker.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One sticker: its bitmap and where it stands in the view.
 */
public class StickerItem {

    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates; StickerView moves a sticker by changing it in place.
     */
    public Matrix matrix;

    public StickerItem(Bitmap bitmap, Matrix matrix) {
        this.bitmap = bitmap;
        this.matrix = matrix;
    }
}
