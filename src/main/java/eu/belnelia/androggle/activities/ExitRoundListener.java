/*
 * Dialog action that calls confirmExit on the game screen and then onBackPressed, so whatever
 * confirmExit sets is in place before the back handling leaves the round.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Endlos-Modus, Beenden: verl&auml;sst das Spiel zum Hauptmen&uuml;.</p> */
final class ExitRoundListener extends RoundDialogListener {

	ExitRoundListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.confirmExit(activity);
		activity.onBackPressed();
	}
}
