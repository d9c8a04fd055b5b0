/*
 * Shows the given text as a short Toast in the given context, with no other setup.
 */
package com.hb.aconstructor.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示
 */
public class ToastUtil
{
    public static void showToast(Context context, String text)
    {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
