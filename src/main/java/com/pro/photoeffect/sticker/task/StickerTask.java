package com.pro.photoeffect.sticker.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.pro.photoeffect.activity.PhotoEditActivity;

/**
 * Draws onto a copy of the photo, off the main thread. handleImage gets a canvas on the copy and
 * the matrix from the view's coordinates to the photo's (the inverse of the image matrix), and
 * onPostResult gets the copy on the main thread, or null when no photo was given.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private PhotoEditActivity mContext;

    public StickerTask(PhotoEditActivity context) {
        this.mContext = context;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        // Only the first bitmap is used; a call with no arguments at all throws.
        if (params[0] == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // When the matrix cannot be inverted, invert returns false and inverse stays the identity.
        mContext.mainView.getImageMatrix().invert(inverse);
        // A mutable copy, since a Canvas needs one; the input bitmap stays unchanged.
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        handleImage(new Canvas(result), inverse);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
