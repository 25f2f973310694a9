/*
 * Server callback for the online highscore screen: a JSON answer is stored in the activity's
 * scores, shown through fillScores and showRankImages, and the loading dialog is closed. Any
 * failure, including a parse error in onResponse, is sent to CrashLog, also closes the dialog and
 * shows the no-connection toast.
 */
package eu.belnelia.androggle.activities;

import org.json.JSONObject;

import com.crashlog.client.CrashLog;

import eu.belnelia.androggle.helper.SendMessageTask;
import eu.belnelia.library.helper.server.ServerRequest;

/**
 * <p>Antwort des Servers mit den Online-Highscores: f&uuml;llt die Tabellen, setzt die
 * Rangabzeichen und schlie&szlig;t den Ladedialog. Ist der Server nicht erreichbar, wird
 * der Dialog geschlossen und der Spieler informiert.</p>
 */
final class HighscoreRequest extends ServerRequest {

	final OnlineHighscoreActivity activity;

	HighscoreRequest(OnlineHighscoreActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onResponse(String answer) {
		try {
			// scores is set before fillScores and showRankImages run, so both can read the new
			// answer.
			activity.scores = new JSONObject(answer);
			activity.fillScores();
			OnlineHighscoreActivity.showRankImages(activity);
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			onFailure(e);
		}
	}

	@Override
	public void onFailure(Exception error) {
		CrashLog.log("OHS: Highscores nicht geladen");
		CrashLog.logException(error);
		activity.progressDialog.dismiss();
		new SendMessageTask(activity).execute(activity.translator.getString("OHA_keine_verbindung"));
	}
}
