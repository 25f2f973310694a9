/*
 * Round-end dialog action: confirmExit on the game screen, then onBackPressed to leave it.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Rundenende: verl&auml;sst das Spiel zum Hauptmen&uuml;.</p> */
final class RoundEndExitListener extends RoundDialogListener {

	RoundEndExitListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.confirmExit(activity);
		activity.onBackPressed();
	}
}
