/*
 * Sends debug messages to Logcat, always under one fixed tag.
 */
package com.pro.photoeffect.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "PhotoEffect";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
