/*
 * Server callback for a sent highscore: onResponse reads the rank from the JSON answer and marks
 * the matching awards in the pref_awards preferences. Any parse or storage error is only logged.
 */
package eu.belnelia.androggle.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import eu.belnelia.library.helper.server.ServerRequest;

/**
 * <p>Antwort des Servers auf einen gesendeten Highscore: aus dem erreichten Rang
 * werden die Awards Top 100, Top 10 und Top 1 der Spielfeldgr&ouml;&szlig;e und des
 * Modus der Runde gesetzt.</p>
 */
final class HighscoreCallback extends ServerRequest {

	/** Modus-Namen der Award-Schl&uuml;ssel, Index wie gameMode. */
	private static final String[] MODES = { "kreuz", "diag", "frei" };

	final SpielflaecheActivity activity;

	/** Gr&ouml;&szlig;e und Modus der gesendeten Runde, z.B. "4x4diag". */
	private final String awardPrefix;

	HighscoreCallback(SpielflaecheActivity context) {
		super();
		activity = context;
		// A boardSize of 0 means 4x4 and any other value means 5x5, and gameMode must be 0 to 2 or
		// the MODES lookup throws. Example: boardSize 0 and gameMode 1 give "4x4diag".
		awardPrefix = (context.boardSize == 0 ? "4x4" : "5x5") + MODES[context.gameMode];
	}

	@Override
	public void onResponse(String answer) {
		try {
			int rank = new JSONObject(answer).getInt("rang");
			SharedPreferences.Editor awards = activity.getSharedPreferences("pref_awards", Context.MODE_PRIVATE).edit();
			// The ranges nest, so rank 7 sets _top100 and _top10 but not _top1, and rank 0 or
			// anything above 100 sets nothing. Awards are only ever set true here, never cleared.
			if (rank >= 1 && rank <= 100) {
				awards.putBoolean(awardPrefix + "_top100", true);
			}
			if (rank >= 1 && rank <= 10) {
				awards.putBoolean(awardPrefix + "_top10", true);
			}
			if (rank == 1) {
				awards.putBoolean(awardPrefix + "_top1", true);
			}
			awards.commit();
		} catch (Exception e) {
			onFailure(e);
		}
	}

	@Override
	public void onFailure(Exception error) {
		Log.w("Highscore", "Highscore nicht gesendet", error);
	}
}
