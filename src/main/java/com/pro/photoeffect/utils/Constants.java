package com.pro.photoeffect.utils;

import android.os.Environment;

/**
 * MYPATH ends in a slash, so callers append a bare file name.
 */
public class Constants {

    /**
     * Folder of the saved photos, under the phone's Pictures.
     */
    public static final String MYPATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/PhotoEffect/";
}
