package eu.belnelia.library.helper;

import android.content.Context;

/**
 * Replacement for the maker's helper library (not available here): builds store links from
 * package names. No store is called.
 */
public class MarketLinkHelper {

    private static final String DEVELOPER = "belnelia";

    private static String ownPackage = "";

    public MarketLinkHelper(Context context) {
        ownPackage = context.getPackageName();
    }

    /** The store page of the app with that package name. */
    public static String getAppLink(String packageName) {
        return "market://details?id=" + packageName;
    }

    /** The store page listing the developer's apps. */
    public static String getDeveloperLink() {
        return "market://search?q=pub:" + DEVELOPER;
    }

    /** The store page of this app, where it is rated. */
    public static String getRatingLink() {
        return getAppLink(ownPackage);
    }
}
