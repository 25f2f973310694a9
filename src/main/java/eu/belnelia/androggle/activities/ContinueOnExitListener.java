/*
 * Dialog action that starts a fresh round on the same game screen instead of leaving it.
 * RoundDialogListener has already dismissed the dialog when it runs.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Endlos-Modus, Beenden: startet eine neue Runde.</p> */
final class ContinueOnExitListener extends RoundDialogListener {

	ContinueOnExitListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.startNewRound(activity);
	}
}
