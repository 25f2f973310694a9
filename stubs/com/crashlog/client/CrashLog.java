package com.crashlog.client;

import android.util.Log;

/** Stand-in for the crash-report client (the real service is not available here): writes to the Android log. */
public class CrashLog {

    private static final String TAG = "CrashLog";

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
