package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the analytics library's entry point (the real one is not available here). It only
 * tracks which activity is started, on the Android log; nothing is sent anywhere.
 */
public class d {

    private static d instance;

    private Activity current;

    public static d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /** An activity has started. */
    public void a(Activity activity) {
        current = activity;
        android.util.Log.d("Analytics", "start " + activity.getClass().getSimpleName());
    }

    /** The started activity has stopped. */
    public void e() {
        if (current != null) {
            android.util.Log.d("Analytics", "stop " + current.getClass().getSimpleName());
        }
        current = null;
    }
}
