package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads library's initialisation (the real one is not available here): no ads. */
public class i {

    public static void a(Context context, String publisherId) {
        android.util.Log.d("Ads", "initialised for " + publisherId);
    }
}
