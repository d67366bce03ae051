/*
 * Each sticker is a bitmap with its own matrix, stored in bank under keys from ++imageCount, so
 * insertion order is draw order. A touch down picks the last sticker in that order whose bitmap
 * contains the point mapped back through its inverse matrix. Each move then shifts that sticker's
 * matrix by the finger's change since the previous event. getBank hands out the live map itself.
 */
package com.pro.photoeffect.sticker.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Holds the stickers over the photo, draws them in the order added and lets a finger drag the
 * topmost sticker under it.
 */
public class StickerView extends View {

    private int imageCount;
    /**
     * Keys are never reused; clear empties the map but leaves imageCount as it was.
     */
    private LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private StickerItem currentItem;
    private float oldx, oldy;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the bitmap centred in the view, on top of the stickers already there.
     */
    public void addBitImage(Bitmap addBit) {
        Matrix matrix = new Matrix();
        // For example, a 200x100 bitmap in a 1000x800 view lands at (400, 350); before layout the
        // size is 0, so the sticker centres on the top-left corner.
        matrix.setTranslate((getWidth() - addBit.getWidth()) / 2f, (getHeight() - addBit.getHeight()) / 2f);
        bank.put(++imageCount, new StickerItem(addBit, matrix));
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentItem = null;
                // No break: the last hit, which is drawn on top, wins.
                for (StickerItem item : bank.values()) {
                    Matrix inverse = new Matrix();
                    item.matrix.invert(inverse);
                    float[] point = {x, y};
                    inverse.mapPoints(point);
                    if (point[0] >= 0 && point[1] >= 0 && point[0] < item.bitmap.getWidth() && point[1] < item.bitmap.getHeight()) {
                        currentItem = item;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentItem != null) {
                    // oldx and oldy come from the previous event; every event, ACTION_DOWN
                    // included, sets them at the end.
                    currentItem.matrix.postTranslate(x - oldx, y - oldy);
                    invalidate();
                }
                break;
            default:
                currentItem = null;
                break;
        }
        oldx = x;
        oldy = y;
        // Returning true keeps moves coming even when no sticker was hit on the down.
        return true;
    }
}
