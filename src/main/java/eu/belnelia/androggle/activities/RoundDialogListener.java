/*
 * Base of the game screen's dialog buttons. Its final onClick always dismisses the given
 * ConfirmDialog before calling act, so subclasses supply only the action and can't skip the
 * dismiss.
 */
package eu.belnelia.androggle.activities;

import android.content.DialogInterface;

import eu.belnelia.library.helper.ConfirmDialog;

/**
 * <p>Gemeinsame Grundlage der Buttons in den Dialogen des Spielfelds: schlie&szlig;t den Dialog
 * und f&uuml;hrt die Aktion des Buttons aus.</p>
 */
abstract class RoundDialogListener implements DialogInterface.OnClickListener {

	final SpielflaecheActivity activity;

	final ConfirmDialog dialog;

	RoundDialogListener(SpielflaecheActivity context, ConfirmDialog confirmDialog) {
		super();
		activity = context;
		dialog = confirmDialog;
	}

	@Override
	public final void onClick(DialogInterface di, int which) {
		dialog.dismiss();
		// Dismissing first means that a dialog act opens, as in showLiteRoundEndDialog, is not the
		// one closed.
		act();
	}

	/** Die Aktion des Buttons. */
	abstract void act();
}
