/*
 * An ImageViewTouchBase for layout inflation that adds no behaviour of its own.
 */
package com.pro.photoeffect.sticker.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
