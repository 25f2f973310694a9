/*
 * Round-end dialog action whose solution button opens showLiteRoundEndDialog, the lite notice,
 * once the base class has closed the round-end dialog.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.library.helper.ConfirmDialog;

/** <p>Rundenende: zeigt statt der L&ouml;sung den Hinweis der Lite-Version.</p> */
final class RoundEndSolutionListener extends RoundDialogListener {

	RoundEndSolutionListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super(context, confirmDialog);
	}

	@Override
	void act() {
		SpielflaecheActivity.showLiteRoundEndDialog(activity);
	}
}
