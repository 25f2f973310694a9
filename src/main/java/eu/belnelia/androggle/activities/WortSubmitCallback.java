/*
 * Server callback for a reported word. Both outcomes re-enable submitButton, and the body of a
 * successful answer is ignored.
 */
package eu.belnelia.androggle.activities;

import eu.belnelia.androggle.helper.SendMessageTask;
import eu.belnelia.library.helper.server.ServerRequest;

/**
 * <p>Antwort des Servers auf ein gemeldetes Wort: der Spieler wird informiert, das
 * Eingabefeld geleert und der Button wieder freigegeben.</p>
 */
final class WortSubmitCallback extends ServerRequest {

	final WortMeldenActivity activity;

	WortSubmitCallback(WortMeldenActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onResponse(String answer) {
		// The message is WMA_gemeldet followed directly by the word. The input is cleared only
		// here, so after a failure the word stays in place for another try.
		new SendMessageTask(activity).execute(activity.resources.getString("WMA_gemeldet") + activity.word);
		activity.wordInput.setText("");
		activity.submitButton.setEnabled(true);
	}

	@Override
	public void onFailure(Exception error) {
		new SendMessageTask(activity).execute(activity.resources.getString("WMA_fehler"));
		activity.submitButton.setEnabled(true);
	}
}
