package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics screen-view hit builder (the real library is not available here). */
public class g {

    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("type", "screenview");
        return hit;
    }
}
