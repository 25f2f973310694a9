/*
 * Exit dialog action of the endless mode. With the exit dialog already dismissed by the base
 * class, it opens the lite notice through showLiteRoundEndDialog.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Endlos-Modus, Beenden: zeigt statt der L&ouml;sung den Hinweis der Lite-Version.</p> */
final class ShowSolutionOnExitListener extends RoundDialogListener {

	ShowSolutionOnExitListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.showLiteRoundEndDialog(activity);
	}
}
