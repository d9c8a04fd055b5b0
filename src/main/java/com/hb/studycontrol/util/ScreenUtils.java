/*
 * Fills a DisplayMetrics from the default display of the activity's window manager and returns its
 * pixel width and height, width first.
 */
package com.hb.studycontrol.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    /**
     * 取屏幕像素尺寸
     * @return {宽, 高}
     */
    public static int[] getScreenPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
