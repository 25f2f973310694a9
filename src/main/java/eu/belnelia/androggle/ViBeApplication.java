/*
 * Application object that builds one analytics tracker from the tracking id in the string
 * resources the first time it is asked for, and then hands that same instance to every caller.
 */
package eu.belnelia.androggle;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.lite.de.R;

/**
 * The application: holds the analytics tracker that every screen reports to.
 */
public class ViBeApplication extends Application {

	private Tracker tracker;

	/** @return the analytics tracker, made on first use */
	public synchronized Tracker getTracker() {
		// The synchronized method keeps two simultaneous first calls from building two trackers.
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.analytics_tracking_id));
		}
		return tracker;
	}
}
