/*
 * Routes debug messages to Log.d only when the build flag allows it.
 */
package com.selvovik.co.utils;

import android.util.Log;

import com.selvovik.co.BuildConfig;

/**
 * Debug log, written only in builds with LOG_DEBUG.
 */
public class Logger {
    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            // String.valueOf turns a null message into the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }
}
