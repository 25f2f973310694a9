package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for the analytics tracker (the real library is not available here). It writes the
 * screen name and each hit to the Android log; nothing is sent anywhere.
 */
public class k {

    private String screen = "";

    /** Sets the screen name that the next hits belong to. */
    public void a(String screenName) {
        screen = screenName;
    }

    /** Sends a hit built by {@link g}. */
    public void a(Map<String, String> hit) {
        android.util.Log.d("Analytics", screen + " " + hit);
    }
}
