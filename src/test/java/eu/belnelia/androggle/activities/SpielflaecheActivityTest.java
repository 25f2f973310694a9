/*
 * Plays the game screen SpielflaecheActivity under Robolectric on a fixed board. start() opens the
 * screen through Main's game button with the swipe preference set, then overwrites its letters and
 * redraws the dice, so tests can tap known dice by their "button_row_col" ids. The tests then
 * press check, reset and back, and move the main looper's clock to run the countdown to the
 * round-end dialog, whose buttons they press through dialog() and press(). They share
 * Robolectric's latest toast, latest dialog and looper clock. Some tests set the activity's fields
 * (currentWord, score, timeLeft, roundOver) directly before calling checkWord or timerTick.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import eu.belnelia.androggle.Main;
import eu.belnelia.androggle.lite.de.R;

/** A round of the game screen as a player plays it, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class SpielflaecheActivityTest {

	/** Row 1 spells HAUS, on through the right of row 2 HAUSES; a Q die in row 3. */
	private static final String[] BOARD = { "HAUS", "NESE", "QBLM", "XYZR" };

	/** Starts the game from Main's game button, with swiping on or off, on the board above. */
	private static SpielflaecheActivity start(boolean swipe) {
		// Saved with commit, which writes at once, so the choice is stored before the game screen
		// is built; swipingAcrossDice relies on swipe being on.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("swipe", swipe).commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// The click only records the intent Main starts, and getNextStartedActivity hands it back.
		// Building the game screen from it gives the screen whatever Main put in, as a real start
		// would.
		main.findViewById(R.id.bt_main_spielen).performClick();
		Intent game = shadowOf(main).getNextStartedActivity();
		SpielflaecheActivity activity = Robolectric.buildActivity(SpielflaecheActivity.class, game)
				.setup().get();
		// The random letters from setup are replaced row by row by BOARD, so row 1 becomes dice
		// 1_1 to 1_4. setupDice then redraws the buttons from them, which is how the Q die comes
		// to show "QU" in roundAsPlayed.
		for (int i = 0; i < 4; i++) {
			activity.letters[i] = BOARD[i].toCharArray();
		}
		activity.setupDice();
		// Runs what the setup posted to the main thread, so that work is done before the test
		// reads views or moves the clock.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Each name "row_col" is turned into the die's view id by textProvider.getId and clicked in
	 * the order given, like a player tapping one die after another; with swiping on, clicks add
	 * nothing.
	 */
	private static void tap(SpielflaecheActivity activity, String... dice) {
		for (String die : dice) {
			activity.findViewById(activity.textProvider.getId("button_" + die)).performClick();
		}
	}

	private static String text(SpielflaecheActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The dialog shown last. After a press that opens a further dialog, this returns the new one,
	 * which is how the tests reach the Lösungsfinder dialog from the round-end dialog.
	 */
	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The looper is idled after the click so that what the listener posted, such as a new round or
	 * the next dialog, has run before the test checks.
	 */
	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Moves the clock 121 seconds, more than a fresh round's countdown needs in these tests, so
	 * the timer reaches zero and the round-end dialog is shown.
	 */
	private static void endRound() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
	}

	@Test
	public void roundAsPlayed() {
		SpielflaecheActivity activity = start(false);
		assertEquals("QU", text(activity, R.id.button_3_1));
		// H, A, U, S along row 1, then 2_4 (E) and 2_3 (S) back along row 2. Each step goes to a
		// neighbour in this diagonal 4x4 mode, giving HAUSES.
		tap(activity, "1_1", "1_2", "1_3", "1_4", "2_4", "2_3");
		assertEquals("HAUSES", text(activity, R.id.text_aktuelleswort));
		activity.findViewById(R.id.button_pruefen).performClick();
		assertEquals("Das Wort HAUSES ist richtig!", ShadowToast.getTextOfLatestToast());
		// A six-letter word is worth 3 points, and the found list shows each word as "WORD
		// (points) * ".
		assertEquals("HAUSES (3) * ", text(activity, R.id.et_gef_worte));
		assertEquals("Name: Spieler\nPunkte: 3\nWörter: 1", text(activity, R.id.tv_punkte));

		// After idling, timeLeft is the seconds still left. Advancing one second less shows "1"
		// with the round still open, and the last second shows "0" and ends the round, so the
		// round ends exactly when the display reaches zero.
		shadowOf(Looper.getMainLooper()).idle();
		int left = activity.timeLeft;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left - 1));
		assertEquals("1", text(activity, R.id.restzeit));
		assertFalse(activity.roundOver);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("0", text(activity, R.id.restzeit));
		assertTrue(dialog().isShowing());
		String message = shadowOf(dialog()).getMessage().toString();
		// The highscore table starts empty here, so any score is written (see highscoreRule) and
		// the message opens with the new-highscore line.
		assertTrue(message, message.startsWith("Neuer Highscore!"));
		assertTrue(message, message.contains("Erreichte Punkte: 3\nGefundene Wörter: 1"));
		// Exactly one row is expected in the diagonal 4x4 table: the name "Spieler" with the
		// round's 3 points.
		Cursor row = activity.writeHelper.getReadableDatabase().query("hs_diagonal4x4",
				new String[] { "name", "punkte" }, null, null, null, null, null);
		assertTrue(row.moveToFirst());
		assertEquals("Spieler 3 1", row.getString(0) + " " + row.getInt(1) + " " + row.getCount());
		row.close();
		// Finding a six-letter word sets the award flag 4x4diag_laenge6 in the pref_awards
		// preferences.
		assertTrue(activity.getSharedPreferences("pref_awards", 0).getBoolean("4x4diag_laenge6", false));
	}

	/** The round-end dialog's buttons, the lite dialog in place of the solver, two back presses. */
	@Test
	public void roundEndButtonsAndBackPresses() {
		SpielflaecheActivity activity = start(false);
		endRound();
		// The positive button of the Lösungsfinder dialog starts a new round, with a newly made
		// letters array and roundOver cleared.
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("Der Lösungsfinder"));
		char[][] old = activity.letters;
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.letters != old);
		assertFalse(activity.roundOver);
		// The countdown runs again in the new round: five seconds on, the display shows five less
		// than timeLeft.
		shadowOf(Looper.getMainLooper()).idle();
		int left = activity.timeLeft;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(String.valueOf(left - 5), text(activity, R.id.restzeit));
		// A word found in this round is dropped when the round-end dialog's positive button starts
		// the next round; score and found words are both back to zero.
		activity.currentWord = "HAUS";
		activity.checkWord();
		assertEquals(1, activity.foundWords.length);
		endRound();
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, activity.foundWords.length + activity.score);
		assertFalse(activity.roundOver);

		activity.onBackPressed();
		assertEquals("Zum Beenden der Runde noch einmal Zurück drücken.",
				ShadowToast.getTextOfLatestToast());
		// A die tap between back presses clears the warning, so the next press only warns again
		// and the third press ends the round and returns to Main.
		tap(activity, "2_2");
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(Main.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity = start(false);
		endRound();
		// Neutral twice, first on the round-end dialog and then on the Lösungsfinder dialog, opens
		// ProVersionActivity.
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		assertEquals(ProVersionActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity = start(false);
		endRound();
		// The negative button on the round-end dialog ends the screen and goes back to Main.
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertEquals(Main.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** Leaving the screen and coming back shows one ad, not one more each time. */
	@Test
	public void resumingKeepsOneAd() {
		// Built straight from the class, with no intent from Main; the ad frame is counted after
		// two pause-resume cycles.
		ActivityController<SpielflaecheActivity> screen = Robolectric.buildActivity(SpielflaecheActivity.class).setup();
		screen.pause().resume().pause().resume();
		assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.frameAdmobSpielflaeche)).getChildCount());
	}

	@Test
	public void wordCheckBranches() {
		SpielflaecheActivity activity = start(false);
		// soundPool is private, so it is read by reflection. Its shadow records which sound
		// resources were played and is cleared before each try.
		ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
		// Four tries, one per branch of the check. HA has two letters, under the minimum of three.
		// Dice 3_1 to 3_3 give QU, B and L, so the Q die counts as two letters in QUBL, which is
		// not in the dictionary. HAUS is right the first time and already found the second. Each
		// failing branch gives the fail vibration and sound, and every check clears the current
		// word.
		String[][] plays = { { "1_1", "1_2" }, { "3_1", "3_2", "3_3" }, { "1_1", "1_2", "1_3", "1_4" },
				{ "1_1", "1_2", "1_3", "1_4" } };
		String[] toasts = { "Das Wort HA ist zu kurz (mindestens 3 Buchstaben).",
				"Das Wort QUBL ist nicht im Wörterbuch.", "Das Wort HAUS ist richtig!",
				"Das Wort HAUS wurde bereits gefunden." };
		long[][] patterns = { activity.vibrateFail, activity.vibrateFail, activity.vibrateSuccess,
				activity.vibrateFail };
		int[] sound = { R.raw.soundfehler, R.raw.soundfehler, R.raw.sounderfolg, R.raw.soundfehler };
		for (int i = 0; i < plays.length; i++) {
			sounds.clearPlayed();
			tap(activity, plays[i]);
			activity.findViewById(R.id.button_pruefen).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertArrayEquals(patterns[i], shadowOf(activity.vibrator).getPattern());
			assertTrue(sounds.wasResourcePlayed(sound[i]));
			assertEquals("", text(activity, R.id.text_aktuelleswort));
		}
		// Only the one accepted HAUS counts: 1 point and one word.
		assertEquals(1, activity.score);
		assertEquals(1, activity.foundWords.length);

		// 3_3 is two rows below 1_1 and so not a neighbour; its tap is ignored and the word stays
		// H until 1_2 adds A.
		tap(activity, "1_1", "3_3", "1_2");
		assertEquals("HA", text(activity, R.id.text_aktuelleswort));
		activity.findViewById(R.id.button_reset).performClick();
		assertEquals("Wort zurückgesetzt", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(activity, R.id.text_aktuelleswort));
		// After reset any die may start a new word, here 4_4, far from the last die taken.
		tap(activity, "4_4");
		assertEquals("R", text(activity, R.id.text_aktuelleswort));
	}

	/** Points by length, plus 5% of the score and 30% of the points per earlier word. */
	@Test
	public void scoring() {
		// checkWord runs on a currentWord set directly, so these words need not lie on the board.
		SpielflaecheActivity activity = start(false);
		String[] words = { "HAUS", "STERN", "HAUSES", "GARTEN", "ANDROID", "ANDROGGLE", "VIBE" };
		// Length points are 1, 2, 3, 5 and 11 for 4, 5, 6, 7 and 9 letters, and the total after
		// the bonus is rounded to the nearest whole. STERN earns 2 + 0.05 (5% of 1) + 0.6 (30% of
		// 2, once) = 2.65, so the score goes from 1 to 4. ANDROGGLE earns 11 + 1.35 + 16.5 (30% of
		// 11, five times) = 28.85, so the score goes from 27 to 56.
		int[] scores = { 1, 4, 9, 15, 27, 56, 62 };
		for (int i = 0; i < words.length; i++) {
			activity.currentWord = words[i];
			activity.checkWord();
			assertEquals(words[i], scores[i], activity.score);
		}
		// The found list puts the newest word first and shows only the length points, without the
		// bonus.
		assertTrue(text(activity, R.id.et_gef_worte).startsWith("VIBE (1) * ANDROGGLE (11) * ANDROID (5) * "));
	}

	/** Written while the table holds fewer than ten rows, else when the score beats the tenth. */
	@Test
	public void highscoreRule() {
		SpielflaecheActivity activity = start(false);
		// Empty table: even a score of 0 is written.
		assertTrue(highscore(activity, 0));
		// Nine rows are still fewer than ten, so 1 is written.
		assertTrue(highscore(activity, 1, 50, 50, 50, 50, 50, 50, 50, 50, 50));
		// With ten rows and a tenth best of 20, a score of 21 beats it and is written, while 20
		// only ties and is not.
		assertTrue(highscore(activity, 21, 50, 50, 50, 50, 50, 50, 50, 50, 50, 20));
		assertFalse(highscore(activity, 20, 50, 50, 50, 50, 50, 50, 50, 50, 50, 20));
		// Eleven rows, in any order: once sorted, the tenth best is 20, so 19 is not written even
		// though it beats the 5 in eleventh place.
		assertFalse(highscore(activity, 19, 20, 50, 50, 50, 50, 50, 50, 50, 50, 50, 5));
	}

	/**
	 * Clears the mode's table, fills it with rows named "X" (never the player's name) and ends a
	 * round with the given score. Returns whether a row for "Spieler" with that score was written,
	 * and checks that the dialog announces a new highscore exactly then.
	 */
	private static boolean highscore(SpielflaecheActivity activity, int score, int... rows) {
		SQLiteDatabase db = activity.writeHelper.getWritableDatabase();
		db.delete("hs_diagonal4x4", null, null);
		for (int points : rows) {
			ContentValues values = new ContentValues();
			values.put("name", "X");
			values.put("punkte", points);
			db.insert("hs_diagonal4x4", null, values);
		}
		activity.score = score;
		activity.roundOver = false;
		// With timeLeft at 0 and roundOver false, one timerTick call ends the round, as the last
		// second of the countdown does in roundAsPlayed.
		activity.timeLeft = 0;
		SpielflaecheActivity.timerTick(activity);
		Cursor written = activity.writeHelper.getReadableDatabase().query("hs_diagonal4x4", null,
				"name=? AND punkte=?", new String[] { "Spieler", String.valueOf(score) }, null, null, null);
		boolean highscore = written.getCount() == 1;
		written.close();
		assertEquals(highscore, shadowOf(dialog()).getMessage().toString().startsWith("Neuer Highscore!"));
		return highscore;
	}

	/** A die is taken on touch, and while moving only when the finger is well inside it. */
	@Test
	public void swipingAcrossDice() {
		SpielflaecheActivity activity = start(true);
		// With swiping on, the screen keeps one bounding rectangle per die, 16 in all.
		assertEquals(16, activity.buttonBounds.size());
		// A plain click adds no letter in this mode; dice are taken by touch only.
		tap(activity, "1_1");
		assertEquals("", text(activity, R.id.text_aktuelleswort));
		Button first = (Button) activity.findViewById(R.id.button_1_1);
		// Every event goes to die 1_1, where the finger came down, and only the coordinates name
		// the die. Down at the centre of 1_1 gives H, and a move 5% inside the corner of 2_2 takes
		// nothing. The centre of 1_2 adds A; 1_2 again and the already used 1_1 add nothing. Then
		// 1_3 and 1_4 finish HAUS.
		String[] dice = { "1_1", "2_2", "1_2", "1_2", "1_1", "1_3", "1_4" };
		float[] at = { 0.5f, 0.05f, 0.5f, 0.3f, 0.5f, 0.5f, 0.5f };
		String[] words = { "H", "H", "HA", "HA", "HA", "HAU", "HAUS" };
		for (int i = 0; i < dice.length; i++) {
			touch(activity, first, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, dice[i], at[i]);
			assertEquals(words[i], text(activity, R.id.text_aktuelleswort));
		}
		// Lifting the finger checks the word as the check button does: HAUS scores 1 and the word
		// is cleared.
		touch(activity, first, MotionEvent.ACTION_UP, "1_4", 0.5f);
		assertEquals("Das Wort HAUS ist richtig!", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(activity, R.id.text_aktuelleswort));
		assertEquals(1, activity.score);
	}

	private static void touch(SpielflaecheActivity activity, Button target, int action, String die, float at) {
		// The point lies at fraction at of the die's width and height from the top-left corner of
		// its rectangle in buttonBounds; 0.5 is the centre.
		Rect bounds = activity.buttonBounds.get(activity.findViewById(activity.textProvider.getId("button_" + die)));
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, bounds.left + at * bounds.width(),
				bounds.top + at * bounds.height(), 0);
		target.dispatchTouchEvent(event);
		// recycle hands the obtained event back to MotionEvent's pool once it has been dispatched.
		event.recycle();
	}
}
