/*
 * Thin wrapper over android.util.Log that writes every message under one fixed tag with a level
 * prefix, and only while the compile-time IS_DEBUG flag is true.
 */
package com.pelrimex.baselib.utils;

public class Log {

    private static final String TAG = "Cyvenor";
    public static final boolean IS_DEBUG = true;//debug模式

    /**
     * Same values as the android.util.Log DEBUG and ERROR priorities.
     */
    public static final int DEBUG = 3;
    public static final int ERROR = 6;

    public static void d(String msg) {
        if (IS_DEBUG)
            android.util.Log.d(TAG, "debug -> " + msg);
    }

    public static void e(String msg) {
        if (IS_DEBUG)
            android.util.Log.e(TAG, "error -> " + msg);
    }

    public static void w(String msg) {
        if (IS_DEBUG)
            android.util.Log.w(TAG, "warn -> " + msg);
    }

    public static void i(String msg) {
        if (IS_DEBUG)
            android.util.Log.i(TAG, "info -> " + msg);
    }
}
