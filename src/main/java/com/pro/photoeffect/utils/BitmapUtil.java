package com.pro.photoeffect.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes the bitmap as a JPEG to Constants.MYPATH + name, creating the folder when missing,
     * and hands the file to the media scanner so that the photo list shows it.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(Constants.MYPATH);
        if (!dir.exists()) {
            // If the folder cannot be made, the write below fails and is logged.
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // An existing file with the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.d("saveBitmap failed: " + e.getMessage());
            // A failed write skips the scan, so the photo list never shows a partial file.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
