/*
 * Round-end dialog action that starts a new round through startNewRound after the base class has
 * closed the dialog.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Rundenende: startet eine neue Runde.</p> */
final class RoundEndNewRoundListener extends RoundDialogListener {

	RoundEndNewRoundListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.startNewRound(activity);
	}
}
