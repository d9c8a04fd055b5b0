/*
 * Keeps app-wide state for the whole process: the application context, a Handler bound to the main
 * looper, and a list of live activities. Registering itself as its own lifecycle callback in
 * onCreate means each activity created afterwards is added when it is created and removed when it
 * is destroyed, so exitApplication can finish whatever is still open. getContext returns null
 * until onCreate has run.
 */
package com.hb.aconstructor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序入口：记录打开的界面，提供主线程Handler
 */
public class HBAConstructorApplication extends Application implements Application.ActivityLifecycleCallbacks
{
    /**
     * Built on the main looper, so anything posted through getHandler runs on the UI thread,
     * whichever thread posts it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final List<Activity> activities = new ArrayList<Activity>();

    private static Context context;

    @Override
    public void onCreate()
    {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(this);
    }

    public static Context getContext()
    {
        return context;
    }

    public static Handler getHandler()
    {
        return mainHandler;
    }

    /**
     * 关闭所有打开的界面
     */
    public static void exitApplication()
    {
        // Walks a copy so that removals made by onActivityDestroyed cannot change the list being
        // iterated.
        for (Activity activity : new ArrayList<Activity>(activities))
        {
            // Activities that are already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing())
            {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }
}
