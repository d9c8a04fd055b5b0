package com.hb.common.android.util;

import android.util.Base64;

/**
 * Stand-in for the common library's Base64 helper: encodes through android.util.Base64.
 */
public class Base64Util {

    public static String getBASE64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
