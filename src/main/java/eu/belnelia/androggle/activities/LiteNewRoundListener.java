/*
 * Dialog action for the lite notice: once the base class has dismissed the dialog, startNewRound
 * begins the next round on the game screen.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Hinweis der Lite-Version: startet eine neue Runde.</p> */
final class LiteNewRoundListener extends RoundDialogListener {

	LiteNewRoundListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.startNewRound(activity);
	}
}
