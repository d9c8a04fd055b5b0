/*
 * Runs a named public static method on a background thread and delivers its return value to a
 * Handler. Callers such as CourseApi pass a class name, a method name and an argument array. The
 * worker finds the method by reflection, invokes it, and posts a message whose what is the given
 * code and whose obj is the result.
 */
package com.hb.aconstructor.net.http;

import android.os.Handler;

import com.hb.common.android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络任务调度：在后台线程执行指定的静态方法，把返回值作为消息 what 发给 handler
 */
public class HttpImplementTopLayout
{
    private static final HttpImplementTopLayout instance = new HttpImplementTopLayout();

    /**
     * Cached pool: each task reuses an idle thread or starts a new one, so requests run
     * concurrently with no fixed limit.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static HttpImplementTopLayout getInstance()
    {
        return instance;
    }

    public void setTask(final int what, final Handler handler, final String className, final String methodName,
            final Object[] params)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                Object result = null;
                try
                {
                    for (Method method : Class.forName(className).getMethods())
                    {
                        // Matches only by name and argument count, taking the first match that
                        // getMethods returns; parameter types are not compared, so among overloads
                        // of equal arity the first one found is used.
                        if (method.getName().equals(methodName) && method.getParameterTypes().length == params.length)
                        {
                            result = method.invoke(null, params);
                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("network", className + "." + methodName + " error:", e);
                }
                // Sent after a failure too, or when no method matched, with obj null, so the
                // waiting screen still gets a reply for the task.
                handler.obtainMessage(what, result).sendToTarget();
            }
        });
    }
}
