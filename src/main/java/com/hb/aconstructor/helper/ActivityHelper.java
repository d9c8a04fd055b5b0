/*
 * Wraps an activity in a helper; each init call creates a separate instance that holds that
 * activity.
 */
package com.hb.aconstructor.helper;

import android.app.Activity;

/**
 * 界面辅助：为界面创建并持有它的辅助对象
 */
public class ActivityHelper
{
    private final Activity activity;

    private ActivityHelper(Activity activity)
    {
        this.activity = activity;
    }

    public static ActivityHelper init(Activity activity)
    {
        return new ActivityHelper(activity);
    }
}
