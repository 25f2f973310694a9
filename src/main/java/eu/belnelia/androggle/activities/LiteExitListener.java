/*
 * Dialog action for the lite notice that runs confirmExit and then onBackPressed, the same two
 * steps in the same order as the other exit buttons.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Hinweis der Lite-Version: verl&auml;sst das Spiel zum Hauptmen&uuml;.</p> */
final class LiteExitListener extends RoundDialogListener {

	LiteExitListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.confirmExit(activity);
		activity.onBackPressed();
	}
}
