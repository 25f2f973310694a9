/*
 * Dialog button handler that ends the SpielActivity it was built with. It ignores which button
 * fired, so it can serve any button of a dialog.
 */
package eu.belnelia.androggle.activities;

import android.content.DialogInterface;

/** <p>Lizenzfehler, Beenden: schlie&szlig;t die App.</p> */
final class BeendenClickListener implements DialogInterface.OnClickListener {

	final SpielActivity activity;

	BeendenClickListener(SpielActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
