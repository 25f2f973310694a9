package com.google.android.gms.ads;

/** Stand-in for the ads library's request builder (the real one is not available here). */
public class e {

    /** Builds the ad request. */
    public e a() {
        return this;
    }
}
