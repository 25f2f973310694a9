/*
 * Dialog button handler that builds a plain-text send intent addressed to the email resource, with
 * its subject and body from the activity's string provider. The player picks the app through a
 * chooser.
 */
package eu.belnelia.androggle.activities;

import android.content.DialogInterface;
import android.content.Intent;

import eu.belnelia.androggle.lite.de.R;

/** <p>Lizenzfehler, E-Mail: &ouml;ffnet die Auswahl zum Schreiben einer E-Mail an den Entwickler.</p> */
final class EmailClickListener implements DialogInterface.OnClickListener {

	final SpielActivity activity;

	EmailClickListener(SpielActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		// EXTRA_EMAIL takes a String array even for one address. The subject joins the app name
		// and the subject text with no separator added.
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { activity.getResources().getString(R.string.email) });
		i.putExtra(Intent.EXTRA_SUBJECT, activity.strings.getString("app_name") + activity.strings.getText("email_betreff"));
		i.putExtra(Intent.EXTRA_TEXT, activity.strings.getText("email_text"));
		activity.startActivity(Intent.createChooser(i, activity.strings.getText("email_senden")));
	}
}
