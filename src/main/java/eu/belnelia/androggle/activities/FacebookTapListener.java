/*
 * Click handler that opens the like box's page with an ACTION_VIEW intent, leaving the system to
 * choose the app that shows it. The HilfeActivity passed in only serves to start the intent.
 */
package eu.belnelia.androggle.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** <p>Ein Tippen auf die Like-Box &ouml;ffnet die Seite im Browser.</p> */
final class FacebookTapListener implements View.OnClickListener {

	/** Die Seite, deren Like-Box die Hilfe zeigt. */
	static final String PAGE = "http://www.facebook.com/ExamplePage";

	final HilfeActivity activity;

	FacebookTapListener(HilfeActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)));
	}
}
