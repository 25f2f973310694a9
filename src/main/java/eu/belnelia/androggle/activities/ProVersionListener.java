/*
 * Dialog action for the lite notice that starts ProVersionActivity from the game screen. The game
 * screen is not finished, so it stays beneath on the back stack.
 */
package eu.belnelia.androggle.activities;

import android.content.Intent;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Hinweis der Lite-Version: &ouml;ffnet die Seite der Pro-Version.</p> */
final class ProVersionListener extends RoundDialogListener {

	ProVersionListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		activity.startActivity(new Intent(activity, ProVersionActivity.class));
	}
}
