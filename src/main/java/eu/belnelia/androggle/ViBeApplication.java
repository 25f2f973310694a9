package eu.belnelia.androggle;

import android.app.Application;

/**
 * The application: holds the analytics tracker that every screen reports to.
 */
public class ViBeApplication extends Application {

	private com.google.android.gms.analytics.k tracker;

	/** @return the analytics tracker, made on first use */
	public synchronized com.google.android.gms.analytics.k getTracker() {
		if (tracker == null) {
			tracker = new com.google.android.gms.analytics.k();
		}
		return tracker;
	}
}
