/*
 * Adds or clears FLAG_FULLSCREEN on the activity's window; GameMainActivity calls it with true in
 * onCreate, before its content view is set.
 */
package com.solrivel.union.hnunionsdkdemo;

import android.app.Activity;
import android.view.WindowManager;

public class Utils {

    // puts the activity's window into full screen, or takes it out
    public static void changeFullScreen(Activity activity, boolean isFull) {
        if (isFull) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
