package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads library's banner view (the real one is not available here). It takes the
 * banner's size and stays empty: no ad is fetched.
 */
public class AdView extends View {

    private f size = f.g;

    public AdView(Context context) {
        super(context);
    }

    /** Sets the banner size. */
    public void a(f adSize) {
        size = adSize;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        setContentDescription(adUnitId);
    }

    /** Would load an ad; the stand-in only logs the request. */
    public void a(e request) {
        android.util.Log.d("Ads", "no ad loaded for " + getContentDescription());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }
}
