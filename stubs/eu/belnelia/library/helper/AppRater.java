package eu.belnelia.library.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Replacement for the maker's helper library (not available here): keeps the "apprater"
 * preferences in which the game counts its rounds, and notes the day of the first round.
 */
public class AppRater {

    public AppRater(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!prefs.contains("date_firstlaunch")) {
            prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis()).commit();
        }
    }
}
