/*
 * Dialog button handler that opens the market link of the pro package for the current language.
 */
package eu.belnelia.androggle.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import eu.belnelia.library.helper.MarketLinkHelper;

/** <p>Lizenzfehler, Kaufen: &ouml;ffnet die Seite der Pro-Version (in der Sprache des Ger&auml;ts) im Market.</p> */
final class KaufenClickListener implements DialogInterface.OnClickListener {

	final SpielActivity activity;

	KaufenClickListener(SpielActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new MarketLinkHelper(activity);
		// The package name ends in the language code of the strings: with "de" the link targets
		// eu.belnelia.androggle.pro.de.
		String link = MarketLinkHelper.getAppLink("eu.belnelia.androggle.pro." + activity.strings.language);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
