package com.pro.photoeffect.utils;

import android.app.Activity;
import android.content.Context;

public class AndroidLifecycleUtils {

    /**
     * Glide must not start a load for an activity that is finishing or already destroyed.
     */
    public static boolean canLoadImage(Context context) {
        // Other contexts have no finishing or destroyed state to check, so loading goes ahead.
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
