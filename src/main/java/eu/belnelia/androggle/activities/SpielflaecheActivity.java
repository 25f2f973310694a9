/*
 * Runs one round of a letter-grid word game on Android. onCreate reads the preferences and deals a
 * board of letters, and onResume sizes the dice and panels from the screen size. The player picks
 * neighbouring dice by tapping or swiping to build currentWord. checkWord looks the word up in a
 * per-letter table of the word database, then scores it through wordPoints and addScore. timerTick
 * is reached through TimerTickRunnable, which is posted on a Handler. Once timeLeft reaches zero
 * it records awards in preferences, posts the score to a server, stores a local top-ten entry and
 * shows the end-of-round dialog. Rows and columns are 1-based, as in the button ids "button_i_j",
 * and row or column 0 means no die is chosen yet.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.Main;
import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.WebServiceConfig;
import eu.belnelia.androggle.game.BoardGenerator;
import eu.belnelia.androggle.game.GameBoard;
import eu.belnelia.library.helper.ConfirmDialog;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;

/**
 * Most fields are package-private. The static helpers below receive the activity as a parameter
 * and read or change these fields through it.
 */
public class SpielflaecheActivity extends Activity {
	// Variables
	private static int timeLimit = 120;
	eu.belnelia.library.helper.ResourceHelper textProvider;
	GameBoard board;
	/**
	 * Helper and handle for the highscore tables; timerTick opens writeDb, inserts into it, then
	 * closes it and sets it to null.
	 */
	eu.belnelia.androggle.data.DatabaseHelper writeHelper;
	/**
	 * Helper for the word database that checkWord queries; closeDatabases discards it and
	 * openWordDatabase creates it again.
	 */
	private eu.belnelia.androggle.data.WordDatabaseHelper readHelper;
	SQLiteDatabase writeDb;
	private SQLiteDatabase readDb;
	/**
	 * Keys 1, 2 and 3 map to the SoundPool ids loaded in onCreate; appendLetter plays 1, a new
	 * valid word plays 2 and every rejected word plays 3.
	 */
	private HashMap<Integer, Integer> soundIds;
	private SoundPool soundPool;
	SharedPreferences awardPrefs;
	private boolean adRequested;
	private LinearLayout admobContainer;
	private eu.belnelia.androggle.data.ResultStore resultStore;
	private Display display;
	private int screenWidth = 0;
	private int screenHeight = 0;
	int boardMaxWidth;
	int boardMaxHeight;
	private int cellSize = 0;
	/**
	 * Number appended to "wuerfel" to form drawable names such as "wuerfel1", "wuerfel1_aktiv" and
	 * "wuerfel1_gewaehlt".
	 */
	private int diceSkin = 0;
	/**
	 * Letter grid from BoardGenerator, indexed [row - 1][col - 1] against the 1-based button ids.
	 */
	char[][] letters;
	int selectedRow;
	int selectedCol;
	String wordKey;
	String sizeLabel = "";
	String playerName = "";
	/**
	 * Selects the tables hs_normal, hs_diagonal or hs_frei for values 0, 1 and 2, and the award
	 * and rank thresholds; onCreate sets it to 1 whatever the preference holds.
	 */
	int gameMode = 1;
	/**
	 * 0 means a 4x4 board and 1 a 5x5 board; it is read from the preference "feldgroesse".
	 */
	int boardSize = 0;
	int rows = 4;
	int cols = 4;
	/**
	 * Position of the last accepted die and the one before it. 0,0 means no die has been accepted
	 * in the current word.
	 */
	int currentRow = 0;
	int currentCol = 0;
	int previousRow = 0;
	int previousCol = 0;
	HighscoreActivity highscoreActivity = new HighscoreActivity();
	/**
	 * Found words, newest first. addFoundWord replaces it with an array one element longer for
	 * each new find.
	 */
	String[] foundWords = new String[0];
	int score = 0;
	float bonusSeed;
	float tilt;
	private float jitterBase;
	/**
	 * Seconds left in the round; timerTick ends the round once it is 0 or less, unless endless is
	 * set.
	 */
	int timeLeft = timeLimit;
	/**
	 * Used by addScore: each word adds a bonus of 30 percent of its points for every word found
	 * before it, plus 5 percent of the current score.
	 */
	float wordLengthFactor = 0.3f;
	float scoreBonusRate = 0.05f;
	String currentWord = "";
	protected int selectedIndex;
	boolean vibrationOn = false;
	boolean soundOn = false;
	boolean swipeMode = true;
	boolean endless = false;
	String stateToken;
	private LinearLayout rootLayout;
	private TextView headerView;
	Tracker tracker;
	Random random = new Random();
	SharedPreferences prefs;
	String pendingMessage = null;
	boolean roundEnding = false;
	/**
	 * startTimer replaces both fields, so stopTimer only cancels the pair from the latest
	 * startTimer call.
	 */
	Handler timerHandler;
	Runnable timerTask;
	Vibrator vibrator;
	/**
	 * Vibrator patterns give an initial pause in milliseconds, then alternate on and off times. A
	 * tap gives 100 ms, a success 300 ms, and a failure two 150 ms pulses with a 100 ms gap.
	 */
	long[] vibrateTap = { 0, 100 };
	long[] vibrateSuccess = { 0, 300 };
	long[] vibrateFail = { 0, 150, 100, 150 };
	private eu.belnelia.androggle.data.WordCipher cipher;

	/**
	 * Index order matches hsvar in submitHighscore: mode + size * 3.
	 */
	String[] highscoreTables = { "hs_normal4x4", "hs_diagonal4x4",
			"hs_frei4x4", "hs_normal5x5", "hs_diagonal5x5", "hs_frei5x5" };

	private Rect scratchRect = new Rect();
	private int[] locationBuf = new int[2];
	TextView wordView;
	TextView modeLabel;
	private TextView currentWordView;
	private EditText foundWordsField;
	private TextView scoreView;
	private TextView timeView;
	private Button checkButton;
	private Button resetButton;
	private TextView modeView;
	private TableLayout boardTable;
	protected boolean isPaused = false;
	/**
	 * Screen rectangles of the 4x4 dice, filled by measureButtonBounds; the inner rectangles are
	 * inset by 15 percent of the size on each side.
	 */
	HashMap<Button, Rect> buttonBounds = new HashMap<Button, Rect>();
	HashMap<Button, Rect> buttonInnerBounds = new HashMap<Button, Rect>();
	protected int activeButton = -1;
	private ImageView swipeOnImage;

	private ImageView swipeOffImage;
	/**
	 * Set once the round has ended, whether by the timer or by the back key; timerTick checks it
	 * so the end-of-round work runs only once.
	 */
	boolean roundOver = false;
	/**
	 * Counts back presses since the last die press or round start; the first press shows a hint
	 * and the second ends the round.
	 */
	int backPressCount = 0;
	/**
	 * When true, the next onBackPressed leaves for Main instead of counting.
	 */
	boolean exitConfirmed = false;
	/**
	 * One listener instance is shared by every die in swipe mode; setupDice attaches it.
	 */
	final View.OnTouchListener swipeTouchListener = new SwipeTouchListener(this);

	// press the button under the finger (outer bounds)
	static void pressButtonAt(SpielflaecheActivity activity, MotionEvent event) {
		// Uses the full outer rectangle of each die, so any point on a die selects it.
		Button button = activity.findButtonAt(event);
		if (button != null) {
			activity.onCellPressed(button);
		}
	}

	/**
	 * Always returns true; the flag makes the next onBackPressed go back to Main.
	 */
	static boolean confirmExit(SpielflaecheActivity activity) {
		activity.exitConfirmed = true;
		return true;
	}

	// end-of-round dialog of the lite version instead of the solver
	static void showLiteRoundEndDialog(SpielflaecheActivity activity) {
		// Round-end dialog offering to leave, to switch to the pro version, or to start a new
		// round; it shows no score.
		final ConfirmDialog dialog = new ConfirmDialog(activity,
				activity.textProvider.getString("SA_runde_ende"),
				activity.textProvider.getString("SA_lite_solver") + "\n\n"
						+ activity.textProvider.getString("SA_neue_runde"),
				true);
		LiteExitListener exitListener = new LiteExitListener(activity, dialog);
		ProVersionListener proListener = new ProVersionListener(activity,
				dialog);
		LiteNewRoundListener newRoundListener = new LiteNewRoundListener(
				activity, dialog);
		dialog.setButtons(
				activity.textProvider.getString("tx_button_verlassen"),
				exitListener, activity.textProvider.getString("MA_zur_pro"),
				proListener, activity.textProvider.getString("tx_button_ok"),
				newRoundListener);
		dialog.show();
	}

	// press the button under the finger (inner bounds)
	static void pressButtonInsideAt(SpielflaecheActivity activity,
			MotionEvent event) {
		// Raw coordinates are screen coordinates, the same frame as getLocationOnScreen in
		// measureButtonBounds. Only the inner rectangles are tested here, so a point on the outer
		// 15 percent margin of a die selects nothing.
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		Button button = null;

		// The first matching entry is taken; HashMap iteration has no fixed order.
		for (Map.Entry<Button, Rect> entry : activity.buttonInnerBounds
				.entrySet()) {
			if (entry.getValue().contains(rawX, rawY)) {
				button = entry.getKey();
				break;
			}
		}
		if (button != null) {
			activity.onCellPressed(button);
		}
	}

	/**
	 * Gives the listener classes access to the private findButtonAt.
	 */
	static Button buttonAt(SpielflaecheActivity activity, MotionEvent event) {
		return activity.findButtonAt(event);
	}

	// start a new round with a new board
	static void startNewRound(SpielflaecheActivity activity) {
		// A 4x4 board resets rows and cols to 4; a 5x5 board keeps its current values.
		if (activity.boardSize == 0) {
			activity.rows = 4;
			activity.cols = 4;
		}
		// The selection and the word are cleared before the new letters are dealt, so no press
		// from the old board carries over.
		activity.resetSelection();
		activity.clearCurrentWord();
		// The found list is emptied before addScore(0), which gives 0 + round(0.05 * 0) + 0 +
		// round(0.3 * (0 - 1) * 0) = 0 and rewrites the score label with 0 words.
		activity.foundWords = new String[0];
		((TextView) activity
				.findViewById(eu.belnelia.androggle.lite.de.R.id.et_gef_worte))
				.setText("");
		activity.score = 0;
		activity.addScore(0);
		activity.openWordDatabase();
		// New letters must exist before setupDice writes them onto the buttons below.
		activity.letters = new BoardGenerator(activity.rows, activity.cols)
				.generate();
		activity.board.reset();
		activity.refreshButtons();
		activity.clearButtonColors();
		activity.roundEnding = false;
		// initRound clears roundOver and sets timeLeft back to timeLimit before the timer
		// restarts; otherwise the first tick would end the round again.
		activity.initRound();
		activity.initViews();
		activity.setupDice();
		activity.activeButton = -1;
		activity.tracker.setScreenName("eine Runde gestartet");
		activity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		// Runs after initRound, so timeLeft equals timeLimit and a fresh tilt is drawn.
		activity.updateRandomValues();
		activity.startTimer();
	}

	// timer tick: shows the time and ends the round when it is over
	static boolean timerTick(SpielflaecheActivity activity) {
		// Returns roundOver, which is true once the round has been closed here or by the back key.
		boolean solverOn = true;

		// In endless mode the clock label is not refreshed here; initRound has already set it to
		// the infinity sign.
		if (!activity.endless) {
			activity.updateTimerView(activity.timeLeft);
		}
		// roundOver is set first, so a later tick cannot repeat the awards, the inserts or the
		// dialog.
		if (activity.timeLeft <= 0 && !activity.roundOver && !activity.endless) {
			activity.roundOver = true;
			activity.stopTimer();
			// Awards are stored before the score is posted, using the final score and foundWords.
			activity.checkAwards();
			// Mode, size and score are copied before submitHighscore runs. The table name and
			// highscore test below use these copies.
			int mode = activity.gameMode;
			// Example: mode 1 and size 0 give the table name "hs_diagonal4x4".
			int size = activity.boardSize;
			int points = activity.score;
			activity.submitHighscore();

			String table = "";
			// The handle is opened here and closed at the end of this block, so it is not held
			// open between rounds.
			activity.writeDb = activity.writeHelper.getWritableDatabase();
			if (mode == 0) {
				table = "hs_normal";
			} else if (mode == 1) {
				table = "hs_diagonal";
			} else if (mode == 2) {
				table = "hs_frei";
			}
			if (size == 0) {
				table = table + "4x4";
			} else if (size == 1) {
				table = table + "5x5";
			}

			// Only the ten best rows are read. The tenth, when there is one, is the score that a new
			// one must beat.
			Cursor cursor = activity.writeDb.query(table, new String[] { "_id",
					"name", "punkte" }, null, null, null, null,
					"punkte desc limit 10");
			boolean newHighscore;
			// A score is a highscore while the table holds fewer than ten rows. Otherwise it must
			// beat the tenth row strictly; a tie does not count as a highscore.
			if (cursor.getCount() < 10 || (cursor.moveToPosition(cursor.getCount() - 1)
					&& cursor.getInt(2) < points)) {
				// The stored name is the field playerName, whose newlines onCreate has replaced,
				// and the stored score is the live score field.
				ContentValues values = new ContentValues();
				values.put("name", activity.playerName);
				values.put("punkte", activity.score);
				// With mode 0 to 2 and size 0 or 1, exactly one of these six inserts matches.
				if (activity.gameMode == 2 && activity.boardSize == 0) {
					activity.writeDb.insert("hs_frei4x4", null, values);
				}
				if (activity.gameMode == 1 && activity.boardSize == 0) {
					activity.writeDb.insert("hs_diagonal4x4", null, values);
				}
				if (activity.gameMode == 0 && activity.boardSize == 0) {
					activity.writeDb.insert("hs_normal4x4", null, values);
				}
				if (activity.gameMode == 2 && activity.boardSize == 1) {
					activity.writeDb.insert("hs_frei5x5", null, values);
				}
				if (activity.gameMode == 1 && activity.boardSize == 1) {
					activity.writeDb.insert("hs_diagonal5x5", null, values);
				}
				if (activity.gameMode == 0 && activity.boardSize == 1) {
					activity.writeDb.insert("hs_normal5x5", null, values);
				}
				newHighscore = true;
			} else {
				newHighscore = false;
			}
			// The cursor is closed before the database; writeDb is then set to null so that
			// onResume opens it again.
			cursor.close();
			activity.writeDb.close();
			activity.writeDb = null;

			// Prefixes the dialog text only when a row was inserted.
			String highscoreNote = newHighscore ? activity.textProvider
					.getString("SA_highscore") + "\n\n" : "";
			new eu.belnelia.library.helper.AppRater(
					activity.getApplicationContext());
			// Counts finished timed rounds in the "apprater" preferences; commit writes the value
			// synchronously.
			SharedPreferences raterPrefs = activity.getApplicationContext()
					.getSharedPreferences("apprater", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = raterPrefs.edit();
			editor.putLong("games_count",
					raterPrefs.getLong("games_count", 0L) + 1L);
			editor.commit();

			// The solver preference defaults to on; when it is off, the dialog gets two buttons
			// instead of three.
			if (!activity.prefs.getBoolean("solver", true)) {
				solverOn = false;
			}
			// The text is made of the rank name for the score, the points, the number of found
			// words, and the new-round prompt.
			final ConfirmDialog dialog = new ConfirmDialog(activity,
					activity.textProvider.getString("SA_runde_ende"),
					highscoreNote
							+ activity.getRankName(activity.score,
									activity.gameMode)
							+ activity.textProvider
									.getString("SA_erreichte_punkte") + " "
							+ activity.score + "\n"
							+ activity.textProvider
									.getString("SA_gefundene_worte1") + " "
							+ activity.foundWords.length + "\n\n"
							+ activity.textProvider.getString("SA_neue_runde"),
					solverOn);
			RoundEndExitListener exitListener = new RoundEndExitListener(
					activity, dialog);
			RoundEndSolutionListener solutionListener = new RoundEndSolutionListener(
					activity, dialog);
			RoundEndNewRoundListener newRoundListener = new RoundEndNewRoundListener(
					activity, dialog);
			if (solverOn) {
				dialog.setButtons(
						activity.textProvider.getString("tx_button_verlassen"),
						exitListener,
						activity.textProvider.getString("tx_button_solution"),
						solutionListener,
						activity.textProvider.getString("tx_button_ok"),
						newRoundListener);
			} else {
				dialog.setButtons(
						activity.textProvider.getString("tx_button_verlassen"),
						exitListener,
						activity.textProvider.getString("tx_button_ok"),
						newRoundListener);
			}
			dialog.show();
		}
		return activity.roundOver;
	}

	// remember the screen bounds of the 4x4 buttons for swiping
	static void measureButtonBounds(SpielflaecheActivity activity) {
		// Both maps are emptied first, so the rectangles always come from the latest layout.
		activity.buttonBounds.clear();
		activity.buttonInnerBounds.clear();
		// Only the 4x4 layout is measured; on a 5x5 board the maps stay empty and no swipe press
		// finds a die.
		if (activity.boardSize == 0) {
			for (int i = 1; i <= 4; i++) {
				for (int j = 1; j <= 4; j++) {
					try {
						Button button = (Button) activity
								.findViewById(activity.textProvider
										.getId("button_" + i + "_" + j));
						int[] location = new int[2];
						button.getLocationOnScreen(location);
						Rect outer = new Rect();
						Rect inner = new Rect();
						outer.left = location[0];
						outer.top = location[1];
						outer.right = outer.left + button.getWidth();
						outer.bottom = outer.top + button.getHeight();
						// Example: a die at (100, 300) of 120 by 120 px gives a margin of
						// int(18.0) = 18. The outer rectangle is 100,300 to 220,420 and the inner
						// one 118,318 to 202,402.
						int marginY = (int) (outer.height() * 0.15);
						int marginX = (int) (outer.width() * 0.15);
						inner.left = outer.left + marginX;
						inner.top = outer.top + marginY;
						inner.right = outer.right - marginX;
						inner.bottom = outer.bottom - marginY;
						activity.buttonBounds.put(button, outer);
						activity.buttonInnerBounds.put(button, inner);
					} catch (Exception ex) {
					}
				}
			}
		}
	}

	/**
	 * Always returns 0; a zero count makes the next back press show the hint again.
	 */
	static int resetBackPressCount(SpielflaecheActivity activity) {
		activity.backPressCount = 0;
		return 0;
	}

	// Methods
	@Override
	public void onStart() {
		// Paired with reportActivityStop in onStop.
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	/**
	 * Sets up the round before onResume sizes any view. textProvider comes first because nearly
	 * every later step reads strings or ids through it. setContentView precedes initRound, which
	 * looks up the clock view. The board and the letters are built from the rows, cols and
	 * gameMode read here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// data
		textProvider = new eu.belnelia.library.helper.ResourceHelper(this);
		cipher = new eu.belnelia.androggle.data.WordCipher(
				"CIPHER_KEY_PLACEHOLDER");
		tracker = ((ViBeApplication) getApplication()).getTracker();

		// add-on
		MobileAds.initialize(getApplicationContext(),
				textProvider.getString("admob_pub_id"));

		// screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// sound
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Up to three sounds at once on the ring stream; playSound scales each one by that
		// stream's current level.
		soundPool = new SoundPool(3, AudioManager.STREAM_RING, 100);
		soundIds = new HashMap<Integer, Integer>();
		soundIds.put(1, soundPool.load(getBaseContext(),
				eu.belnelia.androggle.lite.de.R.raw.soundbutton, 1));
		soundIds.put(2, soundPool.load(getBaseContext(),
				eu.belnelia.androggle.lite.de.R.raw.sounderfolg, 2));
		soundIds.put(3, soundPool.load(getBaseContext(),
				eu.belnelia.androggle.lite.de.R.raw.soundfehler, 3));

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The size preference is stored as a string; text that is not a number makes parseInt
		// throw a NumberFormatException.
		boardSize = Integer.parseInt(prefs.getString("feldgroesse", "0"));

		// A 4x4 size fixes the grid at 4 by 4; otherwise the 4 by 4 field defaults stay in place.
		if (boardSize == 0) {
			rows = 4;
			cols = 4;
		}

		// The 4x4 layout is loaded for either size; the fifth row and column are disabled in
		// onResume when boardSize is 0.
		setContentView(eu.belnelia.androggle.lite.de.R.layout.spielflaeche4x4_de);
		playerName = prefs.getString("spielername",
				textProvider.getString("einstellungen_spielername_default"));

		// The score label separates its lines with newlines, so a newline in the name is replaced
		// by a space to keep the name on one line.
		if (playerName.contains("\n")) {
			playerName = playerName.replace("\n", " ");
		}

		// Any stored mode other than 1 is replaced by 1, so gameMode is 1 after onCreate.
		gameMode = Integer.parseInt(prefs.getString("modus", "1"));

		if (gameMode != 1) {
			gameMode = 1;
		}

		// The dice skin, vibration, sound, swipe and endless settings come from preferences with
		// the defaults shown.
		diceSkin = Integer.parseInt(prefs.getString("wuerfel", "1"));
		vibrationOn = prefs.getBoolean("vibration", true);
		soundOn = prefs.getBoolean("sound", true);
		swipeMode = prefs.getBoolean("swipe", true);
		endless = prefs.getBoolean("endlos", false);
		// The board receives the final mode and grid size, so it must be built after the
		// preferences are read.
		board = new GameBoard(gameMode, rows, cols, getApplicationContext());
		BoardGenerator boardGenerator = new BoardGenerator(rows, cols);
		letters = boardGenerator.generate();
		jitterBase = random.nextFloat() * 10;
		initRound();
	}

	/**
	 * Sizes every panel from the display each time the activity returns, then opens the databases,
	 * loads a banner ad and restarts the timer. Most panels follow the same pattern: take a share
	 * of the screen, limit it to a fixed width-to-height ratio, and fit the text by measuring a
	 * sample at size 100.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		int diceCount;

		// screen
		display = getWindowManager().getDefaultDisplay();
		// Display.getWidth and getHeight give the screen size in pixels, which every size below is
		// derived from.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		boardMaxWidth = screenWidth;
		// The board may take 8/20 of the screen height. Example at 480x800: the limits are 480 by
		// 320, so cellSize = int(0.95 * 320 / 4) = 76.
		boardMaxHeight = (screenHeight / 20) * 8;
		diceCount = boardSize == 0 ? 4 : 5;

		// The smaller limit decides, so the square grid fits both ways.
		if (boardMaxWidth < boardMaxHeight) {
			cellSize = (int) (0.95 * boardMaxWidth / diceCount);
		} else {
			cellSize = (int) (0.95 * boardMaxHeight / diceCount);
		}

		Button firstDie = null;

		// button_1_1 is the die used to measure the letter size for every die.
		try {
			firstDie = (Button) findViewById(textProvider
					.getId("button_1_1"));
		} catch (Exception ex) {
		}

		// letter size on the dice
		String sampleText = "QU.";
		Typeface fontDice = Typeface.createFromAsset(getAssets(),
				"font_04.ttf");
		firstDie.setTypeface(fontDice);
		// Text width grows linearly with text size, so one measurement at size 100 gives the scale
		// factor.
		float textSize = 100;
		firstDie.setTextSize(textSize);
		Paint paint = firstDie.getPaint();
		Rect rect = new Rect();
		paint.getTextBounds(sampleText, 0, sampleText.length(), rect);
		float textWidth = rect.right - rect.left;

		// Letters fill half a cell. Example: if "QU." measures 200 px at size 100 and cellSize is
		// 76, the size becomes 0.5 * 76 / 200 * 100 = 19.
		float textSizeAdjustedDice = ((float) cellSize * 0.5f / textWidth)
				* textSize;

		// disable the fifth row and column on a 4x4 board
		try {
			// On a 4x4 board the dice of the fifth row and column cannot be clicked.
			if (boardSize == 0) {
				int i = 1;

				while (i <= 5) {
					findViewById(textProvider.getId("button_5_" + i))
							.setClickable(false);
					findViewById(textProvider.getId("button_5_" + i))
							.setClickable(false);
					findViewById(textProvider.getId("button_" + i + "_5"))
							.setClickable(false);
					findViewById(textProvider.getId("button_" + i + "_5"))
							.setClickable(false);
					++i;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Sizes every die of the grid and gives it its skin, font and text size, row by row.
		int i = 1;

		// When j passes diceCount, i advances and the inner loop ends, so the outer loop moves to
		// the next row.
		outer:
		while (i <= diceCount) {
			int j = 1;

			while (true) {
				if (j > diceCount) {
					++i;
					break;
				}

				try {
					findViewById(
							textProvider.getId("button_" + i + "_" + j))
							.getLayoutParams().width = cellSize;
					findViewById(
							textProvider.getId("button_" + i + "_" + j))
							.getLayoutParams().height = cellSize;
					findViewById(
							textProvider.getId("button_" + i + "_" + j)).setBackgroundResource(
							textProvider
									.getDrawableId("wuerfel" + diceSkin));

					((Button) findViewById(
							textProvider.getId("button_" + i + "_" + j)))
							.setTypeface(fontDice);

					((Button) findViewById(
							textProvider.getId("button_" + i + "_" + j)))
							.setTextSize(textSizeAdjustedDice);
					++j;
				} catch (Exception ex) {
					// The first lookup or cast that throws ends both loops, so dice after it keep
					// their layout sizes.
					break outer;
				}
			}
		}

		// found words
		foundWordsField = (EditText) findViewById(
				eu.belnelia.androggle.lite.de.R.id.et_gef_worte);

		// The box is limited to 4:1. Example at 480x800: height 120 and width 470; 470/120 = 3.92,
		// so the height becomes 470 * 0.25 = 117.
		int wordsFieldHeight = (screenHeight / 20) * 3;
		int wordsFieldWidth = (int) ((float) screenWidth * 0.98f);
		float wordsFieldProportion = (float) wordsFieldWidth / (float) wordsFieldHeight;

		if (wordsFieldProportion > 4) {
			wordsFieldWidth = (int) (4 * (float) wordsFieldHeight);
		} else {
			wordsFieldHeight = (int) ((float) wordsFieldWidth * 0.25f);
		}

		foundWordsField.getLayoutParams().width = wordsFieldWidth;
		foundWordsField.getLayoutParams().height = wordsFieldHeight;
		foundWordsField.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(), eu.belnelia.androggle.lite.de.R.drawable.zettel_gef_worte, wordsFieldWidth, wordsFieldHeight));
		// The padding is 4 percent of the width on the left and right and 5 percent of the height
		// on top and bottom.
		foundWordsField.setPadding((int) (0.04f * (float) wordsFieldWidth),
				(int) (0.05 * wordsFieldHeight), (int) (0.04f * (float) wordsFieldWidth),
				(int) (0.05 * wordsFieldHeight));
		// A sample line of six entries is fitted to the full box width, which sets the text size
		// for the list.
		sampleText = "Wort1 * Wort2 * Langes Wort * Wort 4 * Wort5 "
				+ "* Langes Wort ";
		textSize = 100;
		foundWordsField.setTextSize(textSize);
		paint = foundWordsField.getPaint();
		rect = new Rect();
		paint.getTextBounds(sampleText, 0, sampleText.length(), rect);
		textWidth = rect.right - rect.left;

		float textSizeAdjustedWords = ((float) wordsFieldWidth / textWidth)
				* textSize;
		foundWordsField.setTextSize(textSizeAdjustedWords);

		// Score
		scoreView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.tv_punkte);
		// The score panel takes 3/20 of the height and 48 percent of the width, limited to a 2.5:1
		// ratio. Example at 480x800: 120 and 230; 230 / 120 = 1.92, so the height becomes int(230
		// * 0.4) = 92.
		int scoreFieldHeight = (screenHeight / 20) * 3;
		int scoreFieldWidth = (int) ((float) (screenWidth / 2) * 0.96f);
		float fieldProportion = (float) scoreFieldWidth / (float) scoreFieldHeight;

		if (fieldProportion > 2.5) {
			scoreFieldWidth = (int) ((float) scoreFieldHeight * 2.5f);
		} else {
			scoreFieldHeight = (int) ((float) scoreFieldWidth * 0.40f);
		}

		scoreView.getLayoutParams().width = scoreFieldWidth;
		scoreView.getLayoutParams().height = scoreFieldHeight;
		scoreView.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(), eu.belnelia.androggle.lite.de.R.drawable.zettel_punkte, scoreFieldWidth, scoreFieldHeight));
		scoreView.setPadding((int) (0.04f * (float) scoreFieldWidth),
				(int) (0.02 * (float) scoreFieldHeight), (int) (0.01f * (float) scoreFieldWidth),
				(int) (0.02 * (float) scoreFieldHeight));
		sampleText = textProvider.getString("SA_name") + " " + playerName + "\n"
				+ textProvider.getString("SA_punkte") + " 9999\n"
				+ textProvider.getString("SA_gefundene_worte2") + " 999";
		textSize = 100;
		scoreView.setTextSize(textSize);
		paint = scoreView.getPaint();
		rect = new Rect();
		paint.getTextBounds(sampleText, 0, sampleText.length(), rect);
		textWidth = rect.right - rect.left;

		// The three-line sample is measured as one run of text by getTextBounds, and that width is
		// scaled to 1.6 times the panel width.
		float textSizeAdjustedPlayer = ((float)scoreFieldWidth * 1.6f / textWidth)
				* textSize;
		scoreView.setTextSize(textSizeAdjustedPlayer);

		// time
		timeView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.restzeit);

		// The clock takes 3/40 of the height and half the width, limited to 2.222222:1. Example at
		// 480x800: 60 and 240; 240 / 60 = 4, so the width becomes int(60 * 2.222222) = 133.
		int timeHeight = (screenHeight / 20) * 3 / 2;
		int timeWidth = screenWidth / 2;
		float proportion = (float) timeWidth / (float) timeHeight;

		if (proportion > 2.222222f) {
			timeWidth = (int) ((float) timeHeight * 2.222222f);
		} else {
			timeHeight = (int) ((float) timeWidth * 0.45f);
		}

		timeView.getLayoutParams().width = timeWidth;
		timeView.getLayoutParams().height = timeHeight;
		timeView.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(), eu.belnelia.androggle.lite.de.R.drawable.uhr, timeWidth, timeHeight));
		// Three digits, as in the full timeLimit, take 35 percent of the clock width.
		sampleText = "120";
		textSize = 100;
		timeView.setTextSize(textSize);
		paint = timeView.getPaint();
		rect = new Rect();
		paint.getTextBounds(sampleText, 0, sampleText.length(), rect);
		textWidth = rect.right - rect.left;

		float textSizeAdjustedTime = (timeWidth * 0.35f / textWidth)
				* textSize;

		timeView.setTextSize(textSizeAdjustedTime);

		// table header
		headerView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.textView1);
		// The header takes 1/20 of the height, limited to 8:1. Example at 480x800: height
		// int(39.6) = 39 and width 475; 475 / 39 is over 8, so the width becomes 312.
		int frameHeight = (int) (screenHeight / 20 * 0.99);
		int frameWidth = (int) (screenWidth * 0.99);
		float headerProportion = (float) frameWidth / (float) frameHeight;

		if (headerProportion > 8) {
			frameWidth = (int) (8 * (float) frameHeight);
		} else {
			frameHeight = (int) ((float) frameWidth * 0.125f);
		}

		headerView.getLayoutParams().width = frameWidth;
		headerView.getLayoutParams().height = frameHeight;
		headerView.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
				eu.belnelia.androggle.lite.de.R.drawable.tisch_header_androggle, frameWidth, frameHeight));

		// Swipe mode hides the check and reset buttons, the swipe-off image and the button bar by
		// giving them zero size, and shows the swipe-on image.
		if (swipeMode) {
			LinearLayout infoBar = (LinearLayout) findViewById(
					eu.belnelia.androggle.lite.de.R.id.ll_swipe_buttons);
			checkButton = (Button) findViewById(
					eu.belnelia.androggle.lite.de.R.id.button_pruefen);
			resetButton = (Button) findViewById(
					eu.belnelia.androggle.lite.de.R.id.button_reset);
			swipeOffImage = (ImageView) findViewById(
					eu.belnelia.androggle.lite.de.R.id.iv_swipe_aus);
			swipeOnImage = (ImageView) findViewById(
					eu.belnelia.androggle.lite.de.R.id.iv_swipe_an);
			checkButton.getLayoutParams().height = 0;
			checkButton.getLayoutParams().width = 0;
			resetButton.getLayoutParams().height = 0;
			resetButton.getLayoutParams().width = 0;
			swipeOffImage.getLayoutParams().height = 0;
			swipeOffImage.getLayoutParams().width = 0;
			infoBar.getLayoutParams().height = 0;
			infoBar.getLayoutParams().width = 0;
			infoBar.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 0));
			// The image is limited to 0.85:1 width to height; 1.176471 is the inverse ratio.
			// Example at 480x800: a height of 80 and a width of 480 give a width of int(68.0) =
			// 68.
			int logoFrameHeight = (screenHeight / 20) * 2;
			int logoFrameWidth = screenWidth;
			float logoProportion = (float) logoFrameWidth
					/ (float) logoFrameHeight;

			if (logoProportion > 0.85f) {
				logoFrameWidth = (int) (logoFrameHeight * 0.85f);
			} else {
				logoFrameHeight = (int) ((float) logoFrameWidth * 1.176471f);
			}

			swipeOnImage.getLayoutParams().width = logoFrameWidth;
			swipeOnImage.getLayoutParams().height = logoFrameHeight;

			// String.matches tests the whole string, so only a language code of exactly "de" picks
			// the German image.
			if (textProvider.language.matches("de")) {
				swipeOnImage.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
						eu.belnelia.androggle.lite.de.R.drawable.swipe_an_de, logoFrameWidth,
						logoFrameHeight));
			} else {
				swipeOnImage.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
						eu.belnelia.androggle.lite.de.R.drawable.swipe_an_en, logoFrameWidth,
						logoFrameHeight));
			}
		} else {
			// Tap mode hides the swipe-on image and the explanation bar, shows the swipe-off image
			// and sizes the check and reset buttons.
			LinearLayout infoBar = (LinearLayout) findViewById(
					eu.belnelia.androggle.lite.de.R.id.ll_swipe_erklaerung);

					swipeOffImage = (ImageView) findViewById(
							eu.belnelia.androggle.lite.de.R.id.iv_swipe_aus);

					swipeOnImage = (ImageView) findViewById(
							eu.belnelia.androggle.lite.de.R.id.iv_swipe_an);
					swipeOnImage.getLayoutParams().height = 0;
					swipeOnImage.getLayoutParams().width = 0;
					infoBar.getLayoutParams().height = 0;
					infoBar.getLayoutParams().width = 0;
					infoBar.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT, 0));
					// The image gets up to 2/10 of the width. Example at 480x800: 80 and 96; 96 /
					// 80 = 1.2, so the width becomes 68.
					int logoFrameHeight = (screenHeight / 20) * 2;
					int logoFrameWidth = screenWidth / 10 * 2;
					float logoProportion = (float) logoFrameWidth
							/ (float) logoFrameHeight;

					if (logoProportion > 0.85f) {
						logoFrameWidth = (int) (logoFrameHeight * 0.85f);
					} else {
						logoFrameHeight = (int) ((float) logoFrameWidth * 1.176471f);
					}

					swipeOffImage.getLayoutParams().width = logoFrameWidth;
					swipeOffImage.getLayoutParams().height = logoFrameHeight;

					if (textProvider.language.matches("de")) {
						swipeOffImage.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
								eu.belnelia.androggle.lite.de.R.drawable.swipe_aus_de, logoFrameWidth,
								logoFrameHeight));
					} else {
						swipeOffImage.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
								eu.belnelia.androggle.lite.de.R.drawable.swipe_aus_en, logoFrameWidth,
								logoFrameHeight));
					}

			checkButton = (Button) findViewById(
					eu.belnelia.androggle.lite.de.R.id.button_pruefen);

			resetButton = (Button) findViewById(
					eu.belnelia.androggle.lite.de.R.id.button_reset);

			// Example at 480x800: the section is 192 by 80, so the check button is 134 by 56 and
			// the reset button 105 by 56.
			int controlSectionHeight = (screenHeight / 20) * 2;

			int controlSectionWidth = screenWidth / 10 * 4;

			checkButton.getLayoutParams().width = (int) (controlSectionWidth * 0.7f);
			resetButton.getLayoutParams().width = (int) (controlSectionWidth * 0.55f);
			checkButton.getLayoutParams().height = (int) (controlSectionHeight * 0.7f);
			resetButton.getLayoutParams().height = (int) (controlSectionHeight * 0.7f);
			textSize = 100;
			checkButton.setTextSize(textSize);
			paint = checkButton.getPaint();
			rect = new Rect();
			// The underscores add space around the label, so the measured text ends up narrower
			// than 80 percent of the button.
			String text = "_" + textProvider.getString("SA_button_pruefen") + "_";

			paint.getTextBounds(text, 0, text.length(), rect);

			textWidth = rect.right - rect.left;
			// The reset button gets the same text size as the check button, so both labels match.
			textSizeAdjustedPlayer = ((float) controlSectionWidth * 0.7f * 0.8f / textWidth)
					* textSize;

			checkButton.setTextSize(textSizeAdjustedPlayer);
			resetButton.setTextSize(textSizeAdjustedPlayer);
		}

		// The mode line is fitted to 95 percent of 98 percent of the screen width.
		modeView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.tv_modus);
		int labelWidth = (int) ((float) screenWidth * 0.98);
		textSize = 100;
		modeView.setTextSize(textSize);
		paint = modeView.getPaint();
		rect = new Rect();

		if (boardSize == 0) {
			sizeLabel = "4x4";
		}

		if (boardSize == 1) {
			sizeLabel = "5x5";
		}

		// Must match the text that initViews puts into the same view, or the fitted size would not
		// suit the text shown.
		String modeText = textProvider.getString("SA_modus") + " "
				+ board.getModeName(gameMode, textProvider.language)
				+ " in (" + sizeLabel + ")";

		paint.getTextBounds(modeText, 0, modeText.length(), rect);
		textWidth = rect.right - rect.left;

		textSizeAdjustedPlayer = (labelWidth * 0.95f / textWidth)
				* textSize;
		modeView.setTextSize(textSizeAdjustedPlayer);

		// Twenty-five wide letters are fitted to half the screen width, and the result is then
		// enlarged 1.75 times.
		currentWordView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.text_aktuelleswort);
		int halfScreenWidth = screenWidth / 2;
		textSize = 100;
		currentWordView.setTextSize(textSize);
		paint = currentWordView.getPaint();
		rect = new Rect();
		sampleText = "wwwwwwwwwwwwwwwwwwwwwwwww";
		paint.getTextBounds(sampleText, 0, sampleText.length(), rect);
		textWidth = rect.right - rect.left;

		textSizeAdjustedPlayer = (halfScreenWidth * 0.99f / textWidth)
				* textSize;
		currentWordView.setTextSize(textSizeAdjustedPlayer * 1.75f);
		// The table background is scaled to the full screen; onStop frees it, and this line gives
		// it a new one.
		rootLayout = (LinearLayout) findViewById(
				eu.belnelia.androggle.lite.de.R.id.spiel_root);
		rootLayout.setBackgroundDrawable(eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(),
				eu.belnelia.androggle.lite.de.R.drawable.tisch, screenWidth, screenHeight));

		// initViews must run before any word update because it looks up wordView; setupDice puts
		// the letters on the buttons.
		initViews();
		setupDice();
		tracker.setScreenName("Spielfläche gestartet");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		openWordDatabase();

		// The helper is kept across pauses; writeDb is reopened when timerTick has set it to null
		// or closeDatabases has closed it.
		if (writeHelper == null) {
			writeHelper = new eu.belnelia.androggle.data.DatabaseHelper(this);
		}

		if (writeDb == null && writeHelper != null) {
			writeDb = writeHelper.getWritableDatabase();
		}

		if (writeDb != null && writeHelper != null && !writeDb.isOpen()) {
			writeDb = writeHelper.getWritableDatabase();
		}

		// The old banner is removed before a new AdView is added, so each resume shows exactly one
		// ad.
		adRequested = true;
		tracker.setScreenName("Werbung Admob angefordert");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		admobContainer = (LinearLayout) findViewById(
				eu.belnelia.androggle.lite.de.R.id.frameAdmobSpielflaeche);
		admobContainer.setGravity(Gravity.CENTER);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(textProvider.getString("admob_id_spiel"));
		// The ad of the last resume goes before the new one is added.
		admobContainer.removeAllViews();
		admobContainer.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		// onPause stops the timer, so each resume posts a new first tick after 980 ms.
		updateRandomValues();
		startTimer();
	}

	/**
	 * Stops the countdown while the activity is not in front. onResume always runs before onPause,
	 * so startTimer has set timerHandler by now.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		closeDatabases();
		stopTimer();
	}

	/**
	 * Frees the large scaled backgrounds while the activity is hidden; onResume sets new ones.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		stripImageView(scoreView);
		stripImageView(foundWordsField);
		stripImageView(headerView);
		stripImageView(rootLayout);
		closeDatabases();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * The SoundPool is released here only, after its last possible use.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		closeDatabases();
		soundPool.release();
		if (resultStore != null) {
			resultStore.release();
		}
	}

	/**
	 * Stores stateToken under the key "FH" before the platform saves its own state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("FH", stateToken);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * A back press works in two steps: the first shows a hint, the second ends the round. A die
	 * press (onCellPressed) sets the count back to 0, so the two presses must follow each other.
	 */
	@Override
	public void onBackPressed() {
		
		if (exitConfirmed) {
			Intent mainIntent = new Intent(this.getApplicationContext(),
					Main.class);
			// REORDER_TO_FRONT brings an existing Main to the front instead of stacking a new one.
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(mainIntent);

			finish();
			super.onBackPressed();
		} else {

			backPressCount++;

			// Only the first press shows the hint; further presses fall through to the
			// end-of-round branch.
			if (backPressCount == 1) {
				Toast.makeText(this,
						textProvider.getString("SA_klick_beenden"),
						Toast.LENGTH_SHORT).show();
			}

			if (backPressCount > 1) {

				// roundOver is set before the timer stops, so a pending tick cannot also run the
				// timed end of round.
				roundOver = true;
				stopTimer();

				// In endless mode the round shows its summary with a continue option; no awards or
				// highscores are stored on this path.
				if (endless) {
					boolean solverOn = prefs.getBoolean("solver", true);
					String note = getRankName(score, gameMode);
					final ConfirmDialog dialog = new ConfirmDialog(
							this,
							textProvider.getString("SA_runde_ende"),
							note
									+ textProvider.getString("SA_erreichte_punkte")
									+ " " + score + "\n"
									+ textProvider.getString("SA_gefundene_worte1") + " "
									+ foundWords.length + "\n\n"
									+ textProvider.getString("SA_neue_runde"),
							solverOn);
					ExitRoundListener exitListener = new ExitRoundListener(
							this, dialog);
					ShowSolutionOnExitListener solutionListener = new ShowSolutionOnExitListener(
							this, dialog);
					ContinueOnExitListener continueListener = new ContinueOnExitListener(
							this, dialog);
					if (solverOn) {
						dialog.setButtons(
								textProvider.getString("tx_button_verlassen"),
								exitListener,
								textProvider.getString("tx_button_solution"),
								solutionListener,
								textProvider.getString("tx_button_ok"),
								continueListener);
					} else {
						dialog.setButtons(
								textProvider.getString("tx_button_verlassen"),
								exitListener,
								textProvider.getString("tx_button_ok"),
								continueListener);
					}
					dialog.show();
				} else {
					// Without endless mode the round is left at once. The recursive call takes the
					// exitConfirmed branch, with no awards or highscore recorded.
					exitConfirmed = true;
					onBackPressed();
				}
			}
		}
	}

	// board, buttons
	final void initViews() {

		// Refills the mode line, the score label, the fonts and the button captions from the
		// current fields; startNewRound calls it again after each reset.
		if (boardSize == 0) {
			sizeLabel = "4x4";
		}
		if (boardSize == 1) {
			sizeLabel = "5x5";
		}

		modeLabel = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.tv_modus);
		modeLabel.setText(textProvider.getString("SA_modus") + " "
				+ board.getModeName(gameMode, textProvider.language)
				+ " in (" + sizeLabel + ")");

		TextView scoreField = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.tv_punkte);

		// The same three-line format as addScore, so the label looks the same before and after the
		// first word.
		scoreField.setText(textProvider.getString("SA_name") + " " + playerName
				+ "\n" + textProvider.getString("SA_punkte") + " " + score
				+ "\n" + textProvider.getString("SA_gefundene_worte2") + " "
				+ foundWords.length);

		TextView wordsField = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.et_gef_worte);

		// Each panel has its own font from assets, loaded again on every call.
		Typeface wordsFont = Typeface.createFromAsset(getAssets(),
				"font_01.ttf");
		wordsField.setTypeface(wordsFont);

		TextView timeField = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.restzeit);

		Typeface timeFont = Typeface.createFromAsset(getAssets(),
				"font_02.ttf");
		timeField.setTypeface(timeFont);

		Typeface noteFont = Typeface.createFromAsset(getAssets(),
				"font_03.ttf");
		modeLabel.setTypeface(noteFont);

		wordView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.text_aktuelleswort);

		checkButton = (Button) findViewById(
				eu.belnelia.androggle.lite.de.R.id.button_pruefen);

		resetButton = (Button) findViewById(
				eu.belnelia.androggle.lite.de.R.id.button_reset);

		checkButton.setText(textProvider.getString("SA_button_pruefen"));
		resetButton.setText(textProvider.getString("SA_button_reset"));
	}

	// read data
	final void openWordDatabase() {
		// Calling it while the database is open changes nothing; after closeDatabases it creates a
		// new helper and opens the database again.
		if (readHelper == null) {
			readHelper = new eu.belnelia.androggle.data.WordDatabaseHelper(this);
		}

		if (readDb == null && readHelper != null) {
			readDb = readHelper.getReadableDatabase();
		}

		if (readDb != null && readHelper != null && !readDb.isOpen()) {
			readDb = readHelper.getReadableDatabase();
		}
	}

	// close db
	private void closeDatabases() {
		if (readDb != null) {
			readDb.close();
		}
		// The handle and the helper are set to null so openWordDatabase recreates them.
		// writeHelper is closed but kept, and onResume reopens writeDb when isOpen reports false.
		readDb = null;
		if (readHelper != null) {
			readHelper.close();
		}
		readHelper = null;
		if (writeHelper != null) {
			writeHelper.close();
		}
	}

	// random values for the round
	final void updateRandomValues() {
		// Draws new random values at each round start and resume.
		bonusSeed = random.nextFloat() * 10;

		// A full clock (timeLimit, 120) draws a fresh tilt from 0 to 95. Otherwise tilt grows by up
		// to timeLeft.
		if (timeLeft == timeLimit) {
			// Example: with timeLeft at 60, tilt grows by 60 times a random value from 0 to 1.
			tilt = random.nextFloat() * 95;
		} else {
			tilt = tilt + timeLeft * random.nextFloat();
		}
	}

	// new timer
	final void startTimer() {
		// The Handler is created on the calling thread's Looper, which is the main thread for
		// these calls. The runnable therefore runs there and can touch the views.
		timerTask = new TimerTickRunnable(this);
		timerHandler = new Handler();
		// The first tick runs 980 ms after the start.
		timerHandler.postDelayed(timerTask, 980);
	}

	// stop timer
	final void stopTimer() {
		// Cancels only the pending posts of the current timerTask on the current Handler.
		timerHandler.removeCallbacks(timerTask);
	}

	// play a sound
	private void playSound(int soundId) {
		// The volume is the ring stream's current level over its maximum. Example: level 5 of 7
		// plays at about 0.71.
		AudioManager audioManager = (AudioManager) getBaseContext()
				.getSystemService(Context.AUDIO_SERVICE);
		float actVolume = (float) audioManager
				.getStreamVolume(AudioManager.STREAM_RING);
		float maxVolume = (float) audioManager
				.getStreamMaxVolume(AudioManager.STREAM_RING);
		float volume = actVolume / maxVolume;

		// Keys other than 1 to 3 have no entry in soundIds.
		soundPool.play(soundIds.get(soundId), volume, volume, 1, 0,
				1.0f);
	}

	// initiate buttons for 4x4
	final void setupDice() {

		// Deals the 4x4 letters onto the buttons with a spin animation, and in swipe mode attaches
		// the touch listener and a layout listener to the table.
		if (boardSize == 0) {
			int i = 1;

			while (i <= 4) {
				int j = 1;
				while (j <= 4) {
					try {
						// Animation
						Animation animation = AnimationUtils.loadAnimation(
								this,
								eu.belnelia.androggle.lite.de.R.anim.rotation);
						// Math.round returns a long, and the division by 100 truncates. Example:
						// 0.4567 gives round(22835) / 100 = 228 ms, so each die spins for 0 to 500
						// ms.
						animation.setDuration(Math.round(random.nextFloat() * 500 * 100) / 100);
						Button button = (Button) findViewById(textProvider
								.getId("button_" + i + "_" + j));
						button.startAnimation(animation);

						// A Q die shows "QU", matching appendLetter, which adds both letters.
						button.setText(letters[i - 1][j - 1] == 'Q'
								|| letters[i - 1][j - 1] == 'q' ? "QU"
								: String.valueOf(letters[i - 1][j - 1]));
						if (swipeMode) {
							button.setOnTouchListener(swipeTouchListener);
						}
					} catch (Exception ex) {
					}
					++j;
				}
				++i;
			}
		}
		// The layout listener is registered once per setupDice call, on the table found by its id.
		if (swipeMode) {
			try {
				boardTable = (TableLayout) findViewById(
						textProvider.getId("tableLayout1"));
			} catch (Exception ex) {
			}
			boardTable.getViewTreeObserver().addOnGlobalLayoutListener(
					new GlobalLayoutListener(this));
		}
	}
	
	/**
	 * Shifts the current die into the previous one. onCellPressed relies on this to mark and
	 * highlight the die before.
	 */
	private void rememberSelection(int row, int col) {
		previousRow = currentRow;
		previousCol = currentCol;
		currentRow = row;
		currentCol = col;
	}

	private void setSelectedCell(int row, int col) {
		selectedRow = row;
		selectedCol = col;
	}

	// Play
	public void onButtonClick(View v) {
		// The buttons' click handler; in swipe mode it does nothing, because the touch listener
		// drives onCellPressed.
		if (!swipeMode) {
			onCellPressed(v);
		}
	}

	/**
	 * Turns a die's id into a 1-based row and column. A letter is added only when board.canMoveTo
	 * allows the step from the current die. A refused press changes neither the word nor the
	 * current die.
	 */
	private void onCellPressed(View v) {
		switch (v.getId()) {
		case eu.belnelia.androggle.lite.de.R.id.button_1_1:
			setSelectedCell(1, 1);
			if (board.canMoveTo(currentRow, currentCol, 1, 1)) {
				appendLetter(letters[0][0]);
				rememberSelection(1, 1);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_1_2:
			setSelectedCell(1, 2);
			if (board.canMoveTo(currentRow, currentCol, 1, 2)) {
				appendLetter(letters[0][1]);
				rememberSelection(1, 2);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_1_3:
			setSelectedCell(1, 3);
			if (board.canMoveTo(currentRow, currentCol, 1, 3)) {
				appendLetter(letters[0][2]);
				rememberSelection(1, 3);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_1_4:
			setSelectedCell(1, 4);
			if (board.canMoveTo(currentRow, currentCol, 1, 4)) {
				appendLetter(letters[0][3]);
				rememberSelection(1, 4);
			}
			break;
		// Dice of the fifth row and column add nothing and fall through to the shared updates
		// below.
		case eu.belnelia.androggle.lite.de.R.id.button_1_5:
		case eu.belnelia.androggle.lite.de.R.id.button_2_5:
		case eu.belnelia.androggle.lite.de.R.id.button_3_5:
		case eu.belnelia.androggle.lite.de.R.id.button_4_5:
		case eu.belnelia.androggle.lite.de.R.id.button_5_1:
		case eu.belnelia.androggle.lite.de.R.id.button_5_2:
		case eu.belnelia.androggle.lite.de.R.id.button_5_3:
		case eu.belnelia.androggle.lite.de.R.id.button_5_4:
		case eu.belnelia.androggle.lite.de.R.id.button_5_5:
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_2_1:
			setSelectedCell(2, 1);
			if (board.canMoveTo(currentRow, currentCol, 2, 1)) {
				appendLetter(letters[1][0]);
				rememberSelection(2, 1);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_2_2:
			setSelectedCell(2, 2);
			if (board.canMoveTo(currentRow, currentCol, 2, 2)) {
				appendLetter(letters[1][1]);
				rememberSelection(2, 2);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_2_3:
			setSelectedCell(2, 3);
			if (board.canMoveTo(currentRow, currentCol, 2, 3)) {
				appendLetter(letters[1][2]);
				rememberSelection(2, 3);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_2_4:
			setSelectedCell(2, 4);
			if (board.canMoveTo(currentRow, currentCol, 2, 4)) {
				appendLetter(letters[1][3]);
				rememberSelection(2, 4);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_3_1:
			setSelectedCell(3, 1);
			if (board.canMoveTo(currentRow, currentCol, 3, 1)) {
				appendLetter(letters[2][0]);
				rememberSelection(3, 1);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_3_2:
			setSelectedCell(3, 2);
			if (board.canMoveTo(currentRow, currentCol, 3, 2)) {
				appendLetter(letters[2][1]);
				rememberSelection(3, 2);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_3_3:
			setSelectedCell(3, 3);
			if (board.canMoveTo(currentRow, currentCol, 3, 3)) {
				appendLetter(letters[2][2]);
				rememberSelection(3, 3);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_3_4:
			setSelectedCell(3, 4);
			if (board.canMoveTo(currentRow, currentCol, 3, 4)) {
				appendLetter(letters[2][3]);
				rememberSelection(3, 4);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_4_1:
			setSelectedCell(4, 1);
			if (board.canMoveTo(currentRow, currentCol, 4, 1)) {
				appendLetter(letters[3][0]);
				rememberSelection(4, 1);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_4_2:
			setSelectedCell(4, 2);
			if (board.canMoveTo(currentRow, currentCol, 4, 2)) {
				appendLetter(letters[3][1]);
				rememberSelection(4, 2);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_4_3:
			setSelectedCell(4, 3);
			if (board.canMoveTo(currentRow, currentCol, 4, 3)) {
				appendLetter(letters[3][2]);
				rememberSelection(4, 3);
			}
			break;
		case eu.belnelia.androggle.lite.de.R.id.button_4_4:
			setSelectedCell(4, 4);
			if (board.canMoveTo(currentRow, currentCol, 4, 4)) {
				appendLetter(letters[3][3]);
				rememberSelection(4, 4);
			}
			break;
		// Any other view id is reported to analytics with the id in the screen name.
		default:
			try {
				tracker.setScreenName("SpielflächeActivity "
						+ "Button: "
						+ v.getId());
				tracker.send(new HitBuilders.ScreenViewBuilder().build());
			} catch (Exception exception) {
			}
		}
		updateWordView();
		// Any die press resets the back-press count, so a later back press shows the hint again.
		backPressCount = 0;
		// Example: the first press at 2,3 leaves previous at 0,0, so nothing is marked. A second
		// press at 2,4 sets board.cells[1][2] to 2.
		if (previousRow != 0 && previousCol != 0) {
			board.cells[previousRow - 1][previousCol - 1] = 2;
		}
		// Highlights the current and previous dice, and greys out the letters that cannot follow.
		refreshCellColors(previousRow, previousCol, currentRow, currentCol);
	}
	

	/**
	 * Handles the check and reset buttons. Both end with refreshButtons, so the dice are
	 * re-enabled from the cleared selection.
	 */
	public void onButtonClick2(View v) {

		switch (v.getId()) {
		case eu.belnelia.androggle.lite.de.R.id.button_pruefen:
			checkWord();

			break;
		case eu.belnelia.androggle.lite.de.R.id.button_reset:
			// Buttons
			clearButtonColors();
			// Wort
			clearCurrentWord();
			// Button aktiv
			resetSelection();
			// Button erlaubt
			board.reset();

			Toast.makeText(this,
					textProvider.getString("SA_wort_zurueck"),
					Toast.LENGTH_SHORT).show();
			break;
		default:
			backPressCount = 0;
			break;
		}
		// Runs for every id, including ones that match no case.
		refreshButtons();
	}

	// Check button
	final void checkWord() {
		// Words of three or more characters are looked up; a Q counts as "QU", so it adds two
		// characters.
		String wordPrefix;
		String wordSuffix;

		if (currentWord.length() > 2) {
			// The key keeps the first three letters as they are and passes the rest through
			// cipher.encode. Example: "HAUS" becomes "HAU" plus the encoded "S".
			wordPrefix = currentWord.substring(0, 3);
			wordSuffix = currentWord.substring(3);
			wordSuffix = cipher.encode(wordSuffix);
			wordKey = wordPrefix + wordSuffix;
			String table = "worte_";

			switch (currentWord.charAt(0)) {
			case 'A':
				table += "a";
				break;
			case 'B':
				table += "b";
				break;
			case 'C':
				table += "cd";
				break;
			case 'D':
				table += "cd";
				break;
			case 'E':
				table += "e";
				break;
			case 'F':
				table += "f";
				break;
			case 'G':
				table += "g";
				break;
			case 'H':
				table += "h";
				break;
			case 'I':
				table += "ij";
				break;
			case 'J':
				table += "ij";
				break;
			case 'K':
				table += "k";
				break;
			case 'L':
				table += "lm";
				break;
			case 'M':
				table += "lm";
				break;
			case 'N':
				table += "no";
				break;
			case 'O':
				table += "no";
				break;
			case 'P':
				table += "pq";
				break;
			case 'Q':
				table += "pq";
				break;
			case 'R':
				table += "r";
				break;
			case 'S':
				table += "s";
				break;
			case 'T':
				table += "t";
				break;
			case 'U':
				table += "u";
				break;
			case 'V':
				table += "v";
				break;
			case 'W':
				table += "w";
				break;
			case 'X':
				table += "xyz";
				break;
			case 'Y':
				table += "xyz";
				break;
			case 'Z':
				table += "xyz";
				break;
			}
			// readDb is null after closeDatabases; then no lookup runs and no feedback is given,
			// but the word is still cleared below.
			if (readDb != null) {
				Cursor c = readDb.query(
						table, new String[] { "_id", "wort" }, 
						"wort=?", new String[] { wordKey }, // selectionArgs
						null, // groupBy
						null, // having
						null // orderBy
						);
				// Any matching row counts as a hit; the key is passed as a selection argument, not
				// joined into the SQL.
				if (c.getCount() > 0) {
					boolean alreadyFound = isFoundWord(currentWord);
					if (!alreadyFound) {
						Toast.makeText(
								this,
								textProvider.getString("SA_wort") + " "
										+ currentWord + " "
										+ textProvider.getString("SA_vorhanden"),
								Toast.LENGTH_SHORT).show();
						if (vibrationOn) {
							vibrator.vibrate(vibrateSuccess, -1);
						}
						if (soundOn) {
							playSound(2);
						}
						// The word is added before addScore, so foundWords.length already counts
						// it in the length bonus.
						addFoundWord(currentWord);
						addScore(wordPoints(currentWord));
					} else {

						Toast.makeText(
								this,
								textProvider.getString("SA_wort") + " "
										+ currentWord + " "
										+ textProvider
												.getString("SA_bereits_gefunden"),
								Toast.LENGTH_SHORT).show();

						if (vibrationOn) {
							vibrator.vibrate(vibrateFail, -1);
						}

						if (soundOn) {
							playSound(3);
						}
					}
				} else {

					Toast.makeText(
							this,
							textProvider.getString("SA_wort") + " "
									+ currentWord + " "
									+ textProvider
											.getString("SA_nicht_vorhanden"),
							Toast.LENGTH_SHORT).show();
					if (vibrationOn) {
						vibrator.vibrate(vibrateFail, -1);
					}
					if (soundOn) {
						playSound(3);
					}
				}
				c.close();
			}

		} else {

			Toast.makeText(
					this,
					textProvider.getString("SA_wort") + " "
							+ currentWord + " " + textProvider
								.getString("SA_ist_zu_kurz"),
					Toast.LENGTH_SHORT).show();
			if (vibrationOn) {
				vibrator.vibrate(vibrateFail, -1);
			}
			if (soundOn) {
				playSound(3);
			}
		}
		// The dice, the word and the selection are reset after every check, whatever the result.
		clearButtonColors();
		clearCurrentWord();
		resetSelection();
		board.reset();
	}

	// reset button text colors
	final void clearButtonColors() {
		// Resets the letter colour of the 4x4 dice to black.
		int i = 1;

		while (i < 5) {
			int j = 1;
			while (j < 5) {
				try {
					Button button = (Button) findViewById(textProvider
							.getId("button_" + i + "_" + j));
					button.setTextColor(Color.BLACK);
				} catch (Exception ex) {
					// The first failing lookup ends the whole method, so the dice after it keep
					// their colour.
					return;
				}
				++j;
			}
			++i;
		}
	}

	// show current word
	private void updateWordView() {
		wordView.setText(currentWord);
	}

	// refresh buttons
	final void refreshButtons() {
		// Enables each 4x4 die according to board.canMoveTo from the current die, and puts back
		// the plain skin.
		int i = 1;
		while (i < 5) {
			int j = 1;
			while (j < 5) {
				try {
					findViewById(
							textProvider.getId("button_" + i
									+ "_" + j)).setEnabled(
							board.canMoveTo(currentRow, currentCol, i, j));
					findViewById(
							textProvider.getId("button_" + i
									+ "_" + j)).setBackgroundDrawable(
											eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(getResources(), textProvider
									.getDrawableId("wuerfel" + diceSkin), cellSize,
									cellSize));
				} catch (Exception ex) {
					return;
				}
				++j;
			}
			++i;
		}
	}
	

	/**
	 * The parameters hide the fields of the same names. The current die gets the "_aktiv" skin and
	 * the previous one the "_gewaehlt" skin.
	 */
	private void refreshCellColors(int previousRow, int previousCol, int row, int col) {
		// Exceptions from either lookup are ignored, so one highlight can be missing while the
		// colour pass still runs.
		try {
			findViewById(
					textProvider.getId("button_" + row + "_" + col))
					.setBackgroundDrawable(
							eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(
									getResources(),
									textProvider.getDrawableId("wuerfel" + diceSkin
											+ "_aktiv"), cellSize, cellSize));
		} catch (Exception ex) {
		}
		try {
			findViewById(
					textProvider.getId("button_" + previousRow + "_" + previousCol))
					.setBackgroundDrawable(
							eu.belnelia.library.helper.DrawableHelper.getScaledDrawable(
									getResources(),
									textProvider.getDrawableId("wuerfel" + diceSkin
											+ "_gewaehlt"), cellSize, cellSize));
		} catch (Exception e) {
		}
		// Letters of dice that cannot follow the current die turn grey (85, 85, 85); all others
		// turn black.
		int r = 1;
		while (r < 5) {
			int c = 1;
			while (c < 5) {
				try {
					Button button = (Button) findViewById(textProvider
							.getId("button_" + r + "_" + c));
					if (!board.canMoveTo(row, col, r, c)) {
						button.setTextColor(Color.rgb(85, 85, 85));
					} else {
						button.setTextColor(Color.BLACK);
					}
				} catch (Exception e) {
					return;
				}
				++c;
			}
			++r;
		}
	}

	// refresh time
	private void updateTimerView(int timeLeft) {
		// The parameter hides the field; initRound passes -1 in endless mode, which shows the
		// infinity sign anyway.
		String text = endless ? "\u221e" : String.valueOf(timeLeft);
		TextView timeView = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.restzeit);
		timeView.setText(text);
		if (endless) {
			timeView.setTextColor(Color.GREEN);
		} else {
			// At 120: below 12 red, below 24 orange, below 36 yellow, otherwise green. Example: 30
			// seconds is yellow.
			if (timeLeft < timeLimit * 10 / 100) {
				timeView.setTextColor(0xFFF00000);
			} else if (timeLeft < timeLimit * 20 / 100) {
				timeView.setTextColor(0xFFFF9900);
			} else if (timeLeft < timeLimit * 30 / 100) {
				timeView.setTextColor(Color.YELLOW);
			} else {
				timeView.setTextColor(Color.GREEN);
			}
		}
	}

	// add letter
	private void appendLetter(char letter) {
		// Either case of Q adds "QU", so the word is one character longer than the number of dice
		// picked.
		if (letter == 'Q' || letter == 'q') {
			currentWord += "QU";
		} else {
			currentWord += letter;
		}
		if (vibrationOn) {
			vibrator.vibrate(vibrateTap, -1);
		}
		if (soundOn) {
			playSound(1);
		}
	}

	// reset word
	final void clearCurrentWord() {
		// Also refreshes the word view, so the display never shows a cleared word.
		currentWord = "";
		updateWordView();
	}

	// reset active button
	final void resetSelection() {
		// Current 0,0 makes the next press start a new word.
		currentRow = 0;
		currentCol = 0;
		selectedRow = 1;
		selectedCol = 1;
	}

	// add score
	private void addScore(int points) {
		// Example: score 10, three words including the new one, 2 points. The sum is 10 +
		// round(0.5) = 1 + 2 + round(0.3 * 2 * 2) = 1, which gives 14. Float 0.5 rounds up.
		int length = foundWords.length;
		// The 5 percent term grows with the score, so later words are worth more; for the first
		// word both bonus terms are 0.
		score = score + Math.round(scoreBonusRate * score) + points + Math
				.round(wordLengthFactor * ((float) length - 1) * points);
		TextView scoringField = (TextView) findViewById(
				eu.belnelia.androggle.lite.de.R.id.tv_punkte);
		scoringField.setText(textProvider.getString("SA_name") + " " + playerName + "\n"
						+ textProvider.getString("SA_punkte") + " " + score + "\n"
						+ textProvider.getString("SA_gefundene_worte2")
				+ " " + foundWords.length);
	}

	// assign points
	private static int wordPoints(String word) {
		// Points by length: 3 or 4 give 1, 5 give 2, 6 give 3, 7 give 5, more than 7 give 11,
		// under 3 give 0. "QU" counts as two letters.
		int points = 0;
		if (word.length() >= 3) {
			if (word.length() >= 3 && word.length() < 5) {
				points = 1;
			} else if (word.length() == 5) {
				points = 2;
			} else if (word.length() == 6) {
				points = 3;
			} else if (word.length() == 7) {
				points = 5;
			} else if (word.length() > 7) {
				points = 11;
			}
		}
		return points;
	}

	// get achievement achieved
	final void checkAwards() {
		// Stores award flags as booleans in "pref_awards". Each test is strictly greater than, so
		// "punkte10" needs a score of 10 or more. Flags are only set to true here, so an earned
		// award stays.
		int i = 0;
		awardPrefs = getSharedPreferences("pref_awards", MODE_PRIVATE);
		boolean vibe = false;
		boolean androggle = false;
		boolean android = false;
		boolean y = false;
		boolean x = false;
		boolean q = false;
		int max = 0;
		// One pass collects the longest word length, the starting letters Q, X and Y, and whether
		// VIBE, ANDROGGLE or ANDROID were found.
		while (i < foundWords.length) {
			if (foundWords[i].length() > max) {
				max = foundWords[i].length();
			}
			// Q words are stored as "QU...", so startsWith("Q") catches them.
			if (foundWords[i].startsWith("Q")) {
				q = true;
			}
			if (foundWords[i].startsWith("X")) {
				x = true;
			}
			if (foundWords[i].startsWith("Y")) {
				y = true;
			}
			if (foundWords[i].equals("VIBE")) {
				vibe = true;
			}
			if (foundWords[i].equals("ANDROGGLE")) {
				androggle = true;
			}
			if (foundWords[i].equals("ANDROID")) {
				android = true;
			}
			++i;
		}
		// The 4x4 block has one branch per mode; only the branch for gameMode runs.
		if (boardSize == 0) {

			if (gameMode == 0) {
				// Each flag is written with its own commit, so a flag set before an exception is
				// already saved.
				if (score > 9) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_punkte10", true)
							.commit();
				}
				if (score > 24) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_punkte25", true)
							.commit();
				}
				if (score > 49) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_punkte50", true)
							.commit();
				}
				if (score > 99) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_punkte100", true)
							.commit();
				}
				if (score > 149) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_punkte150", true)
							.commit();
				}
				if (max > 3) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge4", true)
							.commit();
				}
				if (max > 4) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge5", true)
							.commit();
				}
				if (max > 5) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge6", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_laenge10", true)
							.commit();
				}
				if (foundWords.length > 3) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_worte4", true)
							.commit();
				}
				if (foundWords.length > 5) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_worte6", true)
							.commit();
				}
				if (foundWords.length > 7) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_worte8", true)
							.commit();
				}
				if (foundWords.length > 11) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_worte12", true)
							.commit();
				}
				if (foundWords.length > 15) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_worte16", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_q", true)
							.commit();
				}
				if (x) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_x", true)
							.commit();
				}
				if (y) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_y", true)
							.commit();
				}
				if (vibe) {
					awardPrefs.edit().putBoolean("4x4kreuz_vibe", true).commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("4x4kreuz_android", true)
							.commit();
				}
			}
			// Mode 1 on 4x4 has higher score and word-count thresholds than mode 0.
			if (gameMode == 1) {
				if (score > 24) {
					awardPrefs.edit()
							.putBoolean("4x4diag_punkte25", true)
							.commit();
				}
				if (score > 74) {
					awardPrefs.edit()
							.putBoolean("4x4diag_punkte75", true)
							.commit();
				}
				if (score > 149) {
					awardPrefs.edit()
							.putBoolean("4x4diag_punkte150", true)
							.commit();
				}
				if (score > 249) {
					awardPrefs.edit()
							.putBoolean("4x4diag_punkte250", true)
							.commit();
				}
				if (score > 349) {
					awardPrefs.edit()
							.putBoolean("4x4diag_punkte350", true)
							.commit();
				}
				if (max > 4) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge5", true)
							.commit();
				}
				if (max > 5) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge6", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge10", true)
							.commit();
				}
				if (max > 11) {
					awardPrefs.edit()
							.putBoolean("4x4diag_laenge12", true)
							.commit();
				}
				if (foundWords.length > 7) {
					awardPrefs.edit()
							.putBoolean("4x4diag_worte8", true)
							.commit();
				}
				if (foundWords.length > 9) {
					awardPrefs.edit()
							.putBoolean("4x4diag_worte10", true)
							.commit();
				}
				if (foundWords.length > 13) {
					awardPrefs.edit()
							.putBoolean("4x4diag_worte14", true)
							.commit();
				}
				if (foundWords.length > 17) {
					awardPrefs.edit()
							.putBoolean("4x4diag_worte18", true)
							.commit();
				}
				if (foundWords.length > 21) {
					awardPrefs.edit()
							.putBoolean("4x4diag_worte22", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit().putBoolean("4x4diag_q", true).commit();
				}
				if (x) {
					awardPrefs.edit().putBoolean("4x4diag_x", true).commit();
				}
				if (y) {
					awardPrefs.edit().putBoolean("4x4diag_y", true).commit();
				}
				if (vibe) {
					awardPrefs.edit()
							.putBoolean("4x4diag_vibe", true)
							.commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("4x4diag_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("4x4diag_android", true)
							.commit();
				}
			}
			// Mode 2 on 4x4 has the highest thresholds of the 4x4 modes.
			if (gameMode == 2) {
				if (score > 49) {
					awardPrefs.edit()
							.putBoolean("4x4frei_punkte50", true)
							.commit();
				}
				if (score > 149) {
					awardPrefs.edit()
							.putBoolean("4x4frei_punkte150", true)
							.commit();
				}
				if (score > 399) {
					awardPrefs.edit()
							.putBoolean("4x4frei_punkte400", true)
							.commit();
				}
				if (score > 749) {
					awardPrefs.edit()
							.putBoolean("4x4frei_punkte750", true)
							.commit();
				}
				if (score > 1249) {
					awardPrefs.edit()
							.putBoolean("4x4frei_punkte1250", true)
							.commit();
				}
				if (max > 5) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge6", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge10", true)
							.commit();
				}
				if (max > 11) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge12", true)
							.commit();
				}
				if (max > 13) {
					awardPrefs.edit()
							.putBoolean("4x4frei_laenge14", true)
							.commit();
				}
				if (foundWords.length > 15) {
					awardPrefs.edit()
							.putBoolean("4x4frei_worte16", true)
							.commit();
				}
				if (foundWords.length > 17) {
					awardPrefs.edit()
							.putBoolean("4x4frei_worte18", true)
							.commit();
				}
				if (foundWords.length > 21) {
					awardPrefs.edit()
							.putBoolean("4x4frei_worte22", true)
							.commit();
				}
				if (foundWords.length > 25) {
					awardPrefs.edit()
							.putBoolean("4x4frei_worte26", true)
							.commit();
				}
				if (foundWords.length > 29) {
					awardPrefs.edit()
							.putBoolean("4x4frei_worte30", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit().putBoolean("4x4frei_q", true).commit();
				}
				if (x) {
					awardPrefs.edit().putBoolean("4x4frei_x", true).commit();
				}
				if (y) {
					awardPrefs.edit().putBoolean("4x4frei_y", true).commit();
				}
				if (vibe) {
					awardPrefs.edit()
							.putBoolean("4x4frei_vibe", true)
							.commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("4x4frei_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("4x4frei_android", true)
							.commit();
				}
			}

		}
		// The 5x5 block repeats the pattern with its own thresholds and "5x5" keys.
		if (boardSize == 1) {

			if (gameMode == 0) {
				if (score > 9) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_punkte10", true)
							.commit();
				}
				if (score > 24) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_punkte25", true)
							.commit();
				}
				if (score > 49) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_punkte50", true)
							.commit();
				}
				if (score > 99) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_punkte100", true)
							.commit();
				}
				if (score > 174) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_punkte175", true)
							.commit();
				}
				if (max > 4) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge5", true)
							.commit();
				}
				if (max > 5) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge6", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge10", true)
							.commit();
				}
				if (max > 11) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_laenge12", true)
							.commit();
				}
				if (foundWords.length > 3) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_worte4", true)
							.commit();
				}
				if (foundWords.length > 5) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_worte6", true)
							.commit();
				}
				if (foundWords.length > 9) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_worte10", true)
							.commit();
				}
				if (foundWords.length > 13) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_worte14", true)
							.commit();
				}
				if (foundWords.length > 17) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_worte18", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_q", true)
							.commit();
				}
				if (x) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_x", true)
							.commit();
				}
				if (y) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_y", true)
							.commit();
				}
				if (vibe) {
					awardPrefs.edit().putBoolean("5x5kreuz_vibe", true).commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("5x5kreuz_android", true)
							.commit();
				}
			}
			// Mode 1 on 5x5 runs from 50 to 600 points.
			if (gameMode == 1) {
				if (score > 49) {
					awardPrefs.edit()
							.putBoolean("5x5diag_punkte50", true)
							.commit();
				}
				if (score > 99) {
					awardPrefs.edit()
							.putBoolean("5x5diag_punkte100", true)
							.commit();
				}
				if (score > 199) {
					awardPrefs.edit()
							.putBoolean("5x5diag_punkte200", true)
							.commit();
				}
				if (score > 399) {
					awardPrefs.edit()
							.putBoolean("5x5diag_punkte400", true)
							.commit();
				}
				if (score > 599) {
					awardPrefs.edit()
							.putBoolean("5x5diag_punkte600", true)
							.commit();
				}
				if (max > 5) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge6", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge10", true)
							.commit();
				}
				if (max > 11) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge12", true)
							.commit();
				}
				if (max > 13) {
					awardPrefs.edit()
							.putBoolean("5x5diag_laenge14", true)
							.commit();
				}
				if (foundWords.length > 7) {
					awardPrefs.edit()
							.putBoolean("5x5diag_worte8", true)
							.commit();
				}
				if (foundWords.length > 11) {
					awardPrefs.edit()
							.putBoolean("5x5diag_worte12", true)
							.commit();
				}
				if (foundWords.length > 17) {
					awardPrefs.edit()
							.putBoolean("5x5diag_worte18", true)
							.commit();
				}
				if (foundWords.length > 21) {
					awardPrefs.edit()
							.putBoolean("5x5diag_worte22", true)
							.commit();
				}
				if (foundWords.length > 25) {
					awardPrefs.edit()
							.putBoolean("5x5diag_worte26", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit().putBoolean("5x5diag_q", true).commit();
				}
				if (x) {
					awardPrefs.edit().putBoolean("5x5diag_x", true).commit();
				}
				if (y) {
					awardPrefs.edit().putBoolean("5x5diag_y", true).commit();
				}
				if (vibe) {
					awardPrefs.edit()
							.putBoolean("5x5diag_vibe", true)
							.commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("5x5diag_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("5x5diag_android", true)
							.commit();
				}
			}
			// Mode 2 on 5x5 has the highest thresholds in the method.
			if (gameMode == 2) {
				if (score > 99) {
					awardPrefs.edit()
							.putBoolean("5x5frei_punkte100", true)
							.commit();
				}
				if (score > 249) {
					awardPrefs.edit()
							.putBoolean("5x5frei_punkte250", true)
							.commit();
				}
				if (score > 499) {
					awardPrefs.edit()
							.putBoolean("5x5frei_punkte500", true)
							.commit();
				}
				if (score > 999) {
					awardPrefs.edit()
							.putBoolean("5x5frei_punkte1000", true)
							.commit();
				}
				if (score > 1749) {
					awardPrefs.edit()
							.putBoolean("5x5frei_punkte1750", true)
							.commit();
				}
				if (max > 6) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge7", true)
							.commit();
				}
				if (max > 7) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge8", true)
							.commit();
				}
				if (max > 9) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge10", true)
							.commit();
				}
				if (max > 11) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge12", true)
							.commit();
				}
				if (max > 13) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge14", true)
							.commit();
				}
				if (max > 15) {
					awardPrefs.edit()
							.putBoolean("5x5frei_laenge16", true)
							.commit();
				}
				if (foundWords.length > 17) {
					awardPrefs.edit()
							.putBoolean("5x5frei_worte18", true)
							.commit();
				}
				if (foundWords.length > 21) {
					awardPrefs.edit()
							.putBoolean("5x5frei_worte22", true)
							.commit();
				}
				if (foundWords.length > 25) {
					awardPrefs.edit()
							.putBoolean("5x5frei_worte26", true)
							.commit();
				}
				if (foundWords.length > 31) {
					awardPrefs.edit()
							.putBoolean("5x5frei_worte32", true)
							.commit();
				}
				if (foundWords.length > 37) {
					awardPrefs.edit()
							.putBoolean("5x5frei_worte38", true)
							.commit();
				}
				if (q) {
					awardPrefs.edit().putBoolean("5x5frei_q", true).commit();
				}
				if (x) {
					awardPrefs.edit().putBoolean("5x5frei_x", true).commit();
				}
				if (y) {
					awardPrefs.edit().putBoolean("5x5frei_y", true).commit();
				}
				if (vibe) {
					awardPrefs.edit()
							.putBoolean("5x5frei_vibe", true)
							.commit();
				}
				if (androggle) {
					awardPrefs.edit()
							.putBoolean("5x5frei_androggle", true)
							.commit();
				}
				if (android) {
					awardPrefs.edit()
							.putBoolean("5x5frei_android", true)
							.commit();
				}
			}

		}

		// An empty edit; every flag has already been committed above.
		awardPrefs.edit().commit();
	}

	// check for already found
	private boolean isFoundWord(String word) {
		// The comparison is exact and case-sensitive, and it scans the whole list.
		boolean alreadyFound = false;
		int i = 0;
		while (i < foundWords.length) {
			if (foundWords[i].equals(word)) {
				alreadyFound = true;
			}
			++i;
		}
		return alreadyFound;
	}

	// add word
	private void addFoundWord(String word) {
		// list with found words
		String[] foundWordsArray = new String[foundWords.length + 1];

		// list word with score
		String wordList = word + " (" + wordPoints(word) + ") * ";
		// The new word goes first, with the older words after it. Example: {"HAUS"} plus "BAUM"
		// gives {"BAUM", "HAUS"} and the text "BAUM (1) * HAUS (1) * ".
		foundWordsArray[0] = word;
		int i = 1;
		while (i <= foundWords.length) {
			// fill list
			foundWordsArray[i] = foundWords[i - 1];
			// to list
			wordList = wordList + foundWords[i - 1] + " ("
					+ wordPoints(foundWords[i - 1]) + ")";
			wordList += " * ";
			++i;
		}
		foundWords = foundWordsArray;

		EditText foundField = (EditText) findViewById(
				eu.belnelia.androggle.lite.de.R.id.et_gef_worte);
		// The whole list text is rebuilt and replaced on each find.
		foundField.setText(wordList);
	}

	// name of rank
	final String getRankName(int score, int mode) {
		// Returns "SA_rang0" below the first threshold and "SA_rang1" to "SA_rang6" above it,
		// using the boardSize field and the given mode.
		String rank = textProvider.getString("SA_rang0");

		if (boardSize == 0) {

			if (mode == 0) {
				// Example on 4x4 in mode 1: a score of 120 passes 24, 49 and 99 but not 199, so
				// the result is "SA_rang4".
				if (score > 9) {
					rank = score > 24
							? score > 49
									? score > 74
											? score > 89
													? score > 119
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
			if (mode == 1) {
				if (score > 9) {
					rank = score > 24
							? score > 49
									? score > 99
											? score > 199
													? score > 274
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
			if (mode == 2) {
				if (score > 24) {
					rank = score > 74
							? score > 124
									? score > 249
											? score > 499
													? score > 749
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
		}
		if (boardSize == 1) {

			if (mode == 0) {
				if (score > 14) {
					rank = score > 24
							? score > 49
									? score > 74
											? score > 89
													? score > 119
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
			if (mode == 1) {
				if (score > 24) {
					rank = score > 49
							? score > 99
									? score > 199
											? score > 299
													? score > 449
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
			if (mode == 2) {
				if (score > 99) {
					rank = score > 199
							? score > 399
									? score > 599
											? score > 849
													? score > 1099
															? textProvider
																	.getString("SA_rang6")
															: textProvider
																	.getString("SA_rang5")
													: textProvider
															.getString("SA_rang4")
											: textProvider.getString("SA_rang3")
									: textProvider.getString("SA_rang2")
							: textProvider.getString("SA_rang1");
				}
			}
		}
		// A boardSize or mode outside the branches returns "SA_rang0".
		return rank;
	}

	// initiate variables
	final void initRound() {
		// Back presses, the round-over flag and the clock all start fresh; the label shows the
		// full time or the infinity sign.
		backPressCount = 0;
		roundOver = false;
		timeLeft = timeLimit;
		if (endless) {
			updateTimerView(-1);
		} else {
			updateTimerView(timeLeft);
		}
	}

	/**
	 * Posts the final score to the highscore service. The local playerName is read fresh from
	 * preferences and hides the field.
	 */
	final void submitHighscore() {

		String playerName = PreferenceManager.getDefaultSharedPreferences(
				this).getString("spielername",
				textProvider.getString("einstellungen_spielername_default"));

		if (playerName.contains("\n")) {
			playerName = playerName.replace("\n", " ");
		}
		String[] filter = { "einstellungen_spielername_default" };

		// Only a name that isValidName accepts against the default name entry is sent to the
		// server.
		if (textProvider.isValidName(playerName, filter)) {
			// Example: mode 1 on 4x4 gives "1", and mode 2 on 5x5 gives 2 + 1 * 3 = "5".
			String hsvar = String.valueOf(gameMode + boardSize * 3);
			Hashtable<String, String> postData = new Hashtable<String, String>();
			// The player id joins the name with the device's ANDROID_ID.
			String playerId = playerName + Settings.Secure.getString(getContentResolver(),
			Settings.Secure.ANDROID_ID);

			postData.put("action", "set_highscore");

			// An exception while filling the map is ignored, so the request is built with whatever
			// entries were already added.
			try {
				postData.put(
						"playerid",
						eu.belnelia.library.helper.Encryptor.encrypt(eu.belnelia.library.helper.Encryptor
								.encrypt(playerId)));
				postData.put(
						"playername",
						eu.belnelia.library.helper.Encryptor.encrypt(eu.belnelia.library.helper.Encryptor
								.encrypt(playerName)));
				postData.put("hscore", Integer.toString(this.score));
				postData.put("hsvar", hsvar);
				postData.put("sprache", textProvider.language);
			} catch (Exception exception) {
			}
			eu.belnelia.library.helper.server.ServerRequest serverRequest = new HighscoreCallback(
					this);
			serverRequest.prepare();
			serverRequest.setKey("SERVER_KEY_PLACEHOLDER");
			serverRequest.setAppName("Androggle");
			serverRequest.setUrl(WebServiceConfig.serviceUrl + WebServiceConfig.highscoreScript);
			serverRequest.setParameters(postData);
			// The task gets the request and the activity; no reference to it is kept here.
			new eu.belnelia.library.helper.server.ServerResponseTask(
					serverRequest, this);
		}
	}

	// in button bounds
	private Button findButtonAt(MotionEvent event) {
		// Returns the first die whose outer rectangle holds the touch point, or null. It also
		// returns null while buttonBounds is empty.
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();

		for (Map.Entry<Button, Rect> entry : buttonBounds.entrySet()) {
			if (entry.getValue().contains(rawX, rawY)) {
				return entry.getKey();
			}
		}
		return null;
	}

	public static void stripImageView(View view) {
		// A bitmap background is recycled. The background is then cleared below so the view does
		// not draw a recycled bitmap.
		if (view.getBackground() instanceof BitmapDrawable) {
			((BitmapDrawable) view.getBackground()).getBitmap().recycle();
		} else if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
			view.setBackgroundResource(0);
		}
		view.setBackgroundDrawable(null);
		// After clearing, the layout and drawing caches are dropped as well; onStop calls this for
		// four views, and onResume gives them new backgrounds.
		view.getResources().flushLayoutCache();
		view.destroyDrawingCache();
	}

	public static void doNothing() {
	}
}
