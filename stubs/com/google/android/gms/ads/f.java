package com.google.android.gms.ads;

/** Stand-in for the ads library's ad sizes (the real one is not available here). */
public class f {

    /** The standard banner, 320 x 50 dp. */
    public static final f g = new f(320, 50);

    final int width;
    final int height;

    f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
