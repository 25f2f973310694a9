/*
 * Builds a high-score screen that shows six score tables, one per board size (4x4, 5x5) and mode,
 * and sizes every view from the screen's pixel dimensions. onCreate inflates the layout, wires the
 * switcher and tab group to their listeners, applies asset fonts, fills the diagonal 4x4 table
 * with the ten best rows from the database, marks the other five tables with a pro-version string,
 * closes the database, and then calls layoutViews. layoutViews computes the header, label, button
 * and table sizes from the stored screen size and fits each column's text size by measuring a
 * sample string. The lifecycle methods reopen the database on resume and close it and its helper
 * on pause, stop and destroy.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import eu.belnelia.androggle.data.DatabaseHelper;
import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.helper.Switcher;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.ResourceHelper;

/**
 * Every size is set by hand in layoutViews, so the layout file's sizes act only as starting values
 * that are overwritten once per creation.
 */
public class HighscoreActivity extends Activity {
	/**
	 * Opened on the "pref_awards" store in onCreate and read once, to pick the switcher's first
	 * screen.
	 */
	SharedPreferences preferences;
	/**
	 * Created in onCreate and used by onResume to reopen the database; it is closed in onPause,
	 * onStop and onDestroy.
	 */
	private DatabaseHelper databaseHelper;
	/**
	 * Opened writable in onCreate and closed there again before layoutViews runs, so the first
	 * onResume finds it closed and replaces it with a readable one.
	 */
	private SQLiteDatabase database;
	private DrawableHelper drawableHelper;
	private ResourceHelper resourceHelper;
	/**
	 * Pixel width of the default display, filled by layoutViews; the header, labels, buttons and
	 * tables are all derived from it and the height below.
	 */
	private int screenWidth;
	private int screenHeight;
	private LinearLayout rootLayout;
	private TableLayout mainTable;
	/**
	 * Five difficulty tables plus mainTable get the same size, background and padding in
	 * layoutViews.
	 */
	private TableLayout easyTable4x4;
	private TableLayout hardTable4x4;
	private TableLayout easyTable5x5;
	private TableLayout mediumTable5x5;
	private TableLayout hardTable5x5;
	private TextView headerView;
	RadioGroup tabGroup;
	private TextView diagonal4x4Label;
	private TextView free4x4Label;
	private TextView normal4x4Label;
	private TextView free5x5Label;
	private TextView normal5x5Label;
	private TextView diagonal5x5Label;
	private Display display;
	/**
	 * Layout ids of the five difficulty tables, in the order easy 4x4, hard 4x4, easy 5x5, medium
	 * 5x5, hard 5x5.
	 */
	private int[] tableIds = new int[] { R.id.tableLeicht_4x4,
			R.id.tableSchwer_4x4, R.id.tableLeicht_5x5, R.id.tableMedium_5x5,
			R.id.tableSchwer_5x5 };
	Switcher switcher;
	/**
	 * Built at construction with this activity and attached to the switcher in onCreate, before
	 * the switcher's first screen is set.
	 */
	private final RadioSelectionListener switchListener = new HighscoreSelectionListener(
			this);
	/**
	 * Built at construction with this activity and attached to the tab group in onCreate, so tab
	 * changes made later by onButtonClick reach it.
	 */
	private final RadioGroup.OnCheckedChangeListener tabListener = new HighscoreCheckedListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps below need setContentView to run before any findViewById, and layoutViews must
		// come last because it overwrites sizes and heading texts set here.
		super.onCreate(savedInstanceState);

		resourceHelper = new ResourceHelper(this);
		drawableHelper = new DrawableHelper();
		setContentView(R.layout.highscore_de);
		// The cast needs the view with this id in highscore_de to be a Switcher, or onCreate fails
		// with a ClassCastException.
		switcher = (Switcher) findViewById(R.id.switcher);
		switcher.setOnSelectionListener(switchListener);
		tabGroup = (RadioGroup) findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(tabListener);
		// MODE_PRIVATE keeps the store to this app; the same store name is what another screen
		// must write "ebene_highscore" into for the saved position to show here.
		preferences = getSharedPreferences("pref_awards", MODE_PRIVATE);
		// Falls back to screen 1 when the key has never been written.
		switcher.setCurrentScreen(preferences.getInt("ebene_highscore",
				1));

		// Loaded from the app's assets; createFromAsset throws if the file is absent, which would
		// stop onCreate.
		Typeface customFont1 = Typeface.createFromAsset(getAssets(),
				"font_01.ttf");

		// Holds six tables in the order diag 4x4, frei 4x4, kreuz 4x4, frei 5x5, diag 5x5, kreuz
		// 5x5, each as rows z1 to z11 with three columns s1 to s3.
		int[] textViews = new int[] { R.id.tv_hs_4x4diag_z1s1,
				R.id.tv_hs_4x4diag_z1s2, R.id.tv_hs_4x4diag_z1s3,
				R.id.tv_hs_4x4diag_z2s1, R.id.tv_hs_4x4diag_z2s2,
				R.id.tv_hs_4x4diag_z2s3, R.id.tv_hs_4x4diag_z3s1,
				R.id.tv_hs_4x4diag_z3s2, R.id.tv_hs_4x4diag_z3s3,
				R.id.tv_hs_4x4diag_z4s1, R.id.tv_hs_4x4diag_z4s2,
				R.id.tv_hs_4x4diag_z4s3, R.id.tv_hs_4x4diag_z5s1,
				R.id.tv_hs_4x4diag_z5s2, R.id.tv_hs_4x4diag_z5s3,
				R.id.tv_hs_4x4diag_z6s1, R.id.tv_hs_4x4diag_z6s2,
				R.id.tv_hs_4x4diag_z6s3, R.id.tv_hs_4x4diag_z7s1,
				R.id.tv_hs_4x4diag_z7s2, R.id.tv_hs_4x4diag_z7s3,
				R.id.tv_hs_4x4diag_z8s1, R.id.tv_hs_4x4diag_z8s2,
				R.id.tv_hs_4x4diag_z8s3, R.id.tv_hs_4x4diag_z9s1,
				R.id.tv_hs_4x4diag_z9s2, R.id.tv_hs_4x4diag_z9s3,
				R.id.tv_hs_4x4diag_z10s1, R.id.tv_hs_4x4diag_z10s2,
				R.id.tv_hs_4x4diag_z10s3, R.id.tv_hs_4x4diag_z11s1,
				R.id.tv_hs_4x4diag_z11s2, R.id.tv_hs_4x4diag_z11s3,
				R.id.tv_hs_4x4frei_z1s1, R.id.tv_hs_4x4frei_z1s2,
				R.id.tv_hs_4x4frei_z1s3, R.id.tv_hs_4x4frei_z2s1,
				R.id.tv_hs_4x4frei_z2s2, R.id.tv_hs_4x4frei_z2s3,
				R.id.tv_hs_4x4frei_z3s1, R.id.tv_hs_4x4frei_z3s2,
				R.id.tv_hs_4x4frei_z3s3, R.id.tv_hs_4x4frei_z4s1,
				R.id.tv_hs_4x4frei_z4s2, R.id.tv_hs_4x4frei_z4s3,
				R.id.tv_hs_4x4frei_z5s1, R.id.tv_hs_4x4frei_z5s2,
				R.id.tv_hs_4x4frei_z5s3, R.id.tv_hs_4x4frei_z6s1,
				R.id.tv_hs_4x4frei_z6s2, R.id.tv_hs_4x4frei_z6s3,
				R.id.tv_hs_4x4frei_z7s1, R.id.tv_hs_4x4frei_z7s2,
				R.id.tv_hs_4x4frei_z7s3, R.id.tv_hs_4x4frei_z8s1,
				R.id.tv_hs_4x4frei_z8s2, R.id.tv_hs_4x4frei_z8s3,
				R.id.tv_hs_4x4frei_z9s1, R.id.tv_hs_4x4frei_z9s2,
				R.id.tv_hs_4x4frei_z9s3, R.id.tv_hs_4x4frei_z10s1,
				R.id.tv_hs_4x4frei_z10s2, R.id.tv_hs_4x4frei_z10s3,
				R.id.tv_hs_4x4frei_z11s1, R.id.tv_hs_4x4frei_z11s2,
				R.id.tv_hs_4x4frei_z11s3, R.id.tv_hs_4x4kreuz_z1s1,
				R.id.tv_hs_4x4kreuz_z1s2, R.id.tv_hs_4x4kreuz_z1s3,
				R.id.tv_hs_4x4kreuz_z2s1, R.id.tv_hs_4x4kreuz_z2s2,
				R.id.tv_hs_4x4kreuz_z2s3, R.id.tv_hs_4x4kreuz_z3s1,
				R.id.tv_hs_4x4kreuz_z3s2, R.id.tv_hs_4x4kreuz_z3s3,
				R.id.tv_hs_4x4kreuz_z4s1, R.id.tv_hs_4x4kreuz_z4s2,
				R.id.tv_hs_4x4kreuz_z4s3, R.id.tv_hs_4x4kreuz_z5s1,
				R.id.tv_hs_4x4kreuz_z5s2, R.id.tv_hs_4x4kreuz_z5s3,
				R.id.tv_hs_4x4kreuz_z6s1, R.id.tv_hs_4x4kreuz_z6s2,
				R.id.tv_hs_4x4kreuz_z6s3, R.id.tv_hs_4x4kreuz_z7s1,
				R.id.tv_hs_4x4kreuz_z7s2, R.id.tv_hs_4x4kreuz_z7s3,
				R.id.tv_hs_4x4kreuz_z8s1, R.id.tv_hs_4x4kreuz_z8s2,
				R.id.tv_hs_4x4kreuz_z8s3, R.id.tv_hs_4x4kreuz_z9s1,
				R.id.tv_hs_4x4kreuz_z9s2, R.id.tv_hs_4x4kreuz_z9s3,
				R.id.tv_hs_4x4kreuz_z10s1, R.id.tv_hs_4x4kreuz_z10s2,
				R.id.tv_hs_4x4kreuz_z10s3, R.id.tv_hs_4x4kreuz_z11s1,
				R.id.tv_hs_4x4kreuz_z11s2, R.id.tv_hs_4x4kreuz_z11s3,
				R.id.tv_hs_5x5frei_z1s1, R.id.tv_hs_5x5frei_z1s2,
				R.id.tv_hs_5x5frei_z1s3, R.id.tv_hs_5x5frei_z2s1,
				R.id.tv_hs_5x5frei_z2s2, R.id.tv_hs_5x5frei_z2s3,
				R.id.tv_hs_5x5frei_z3s1, R.id.tv_hs_5x5frei_z3s2,
				R.id.tv_hs_5x5frei_z3s3, R.id.tv_hs_5x5frei_z4s1,
				R.id.tv_hs_5x5frei_z4s2, R.id.tv_hs_5x5frei_z4s3,
				R.id.tv_hs_5x5frei_z5s1, R.id.tv_hs_5x5frei_z5s2,
				R.id.tv_hs_5x5frei_z5s3, R.id.tv_hs_5x5frei_z6s1,
				R.id.tv_hs_5x5frei_z6s2, R.id.tv_hs_5x5frei_z6s3,
				R.id.tv_hs_5x5frei_z7s1, R.id.tv_hs_5x5frei_z7s2,
				R.id.tv_hs_5x5frei_z7s3, R.id.tv_hs_5x5frei_z8s1,
				R.id.tv_hs_5x5frei_z8s2, R.id.tv_hs_5x5frei_z8s3,
				R.id.tv_hs_5x5frei_z9s1, R.id.tv_hs_5x5frei_z9s2,
				R.id.tv_hs_5x5frei_z9s3, R.id.tv_hs_5x5frei_z10s1,
				R.id.tv_hs_5x5frei_z10s2, R.id.tv_hs_5x5frei_z10s3,
				R.id.tv_hs_5x5frei_z11s1, R.id.tv_hs_5x5frei_z11s2,
				R.id.tv_hs_5x5frei_z11s3, R.id.tv_hs_5x5diag_z1s1,
				R.id.tv_hs_5x5diag_z1s2, R.id.tv_hs_5x5diag_z1s3,
				R.id.tv_hs_5x5diag_z2s1, R.id.tv_hs_5x5diag_z2s2,
				R.id.tv_hs_5x5diag_z2s3, R.id.tv_hs_5x5diag_z3s1,
				R.id.tv_hs_5x5diag_z3s2, R.id.tv_hs_5x5diag_z3s3,
				R.id.tv_hs_5x5diag_z4s1, R.id.tv_hs_5x5diag_z4s2,
				R.id.tv_hs_5x5diag_z4s3, R.id.tv_hs_5x5diag_z5s1,
				R.id.tv_hs_5x5diag_z5s2, R.id.tv_hs_5x5diag_z5s3,
				R.id.tv_hs_5x5diag_z6s1, R.id.tv_hs_5x5diag_z6s2,
				R.id.tv_hs_5x5diag_z6s3, R.id.tv_hs_5x5diag_z7s1,
				R.id.tv_hs_5x5diag_z7s2, R.id.tv_hs_5x5diag_z7s3,
				R.id.tv_hs_5x5diag_z8s1, R.id.tv_hs_5x5diag_z8s2,
				R.id.tv_hs_5x5diag_z8s3, R.id.tv_hs_5x5diag_z9s1,
				R.id.tv_hs_5x5diag_z9s2, R.id.tv_hs_5x5diag_z9s3,
				R.id.tv_hs_5x5diag_z10s1, R.id.tv_hs_5x5diag_z10s2,
				R.id.tv_hs_5x5diag_z10s3, R.id.tv_hs_5x5diag_z11s1,
				R.id.tv_hs_5x5diag_z11s2, R.id.tv_hs_5x5diag_z11s3,
				R.id.tv_hs_5x5kreuz_z1s1, R.id.tv_hs_5x5kreuz_z1s2,
				R.id.tv_hs_5x5kreuz_z1s3, R.id.tv_hs_5x5kreuz_z2s1,
				R.id.tv_hs_5x5kreuz_z2s2, R.id.tv_hs_5x5kreuz_z2s3,
				R.id.tv_hs_5x5kreuz_z3s1, R.id.tv_hs_5x5kreuz_z3s2,
				R.id.tv_hs_5x5kreuz_z3s3, R.id.tv_hs_5x5kreuz_z4s1,
				R.id.tv_hs_5x5kreuz_z4s2, R.id.tv_hs_5x5kreuz_z4s3,
				R.id.tv_hs_5x5kreuz_z5s1, R.id.tv_hs_5x5kreuz_z5s2,
				R.id.tv_hs_5x5kreuz_z5s3, R.id.tv_hs_5x5kreuz_z6s1,
				R.id.tv_hs_5x5kreuz_z6s2, R.id.tv_hs_5x5kreuz_z6s3,
				R.id.tv_hs_5x5kreuz_z7s1, R.id.tv_hs_5x5kreuz_z7s2,
				R.id.tv_hs_5x5kreuz_z7s3, R.id.tv_hs_5x5kreuz_z8s1,
				R.id.tv_hs_5x5kreuz_z8s2, R.id.tv_hs_5x5kreuz_z8s3,
				R.id.tv_hs_5x5kreuz_z9s1, R.id.tv_hs_5x5kreuz_z9s2,
				R.id.tv_hs_5x5kreuz_z9s3, R.id.tv_hs_5x5kreuz_z10s1,
				R.id.tv_hs_5x5kreuz_z10s2, R.id.tv_hs_5x5kreuz_z10s3,
				R.id.tv_hs_5x5kreuz_z11s1, R.id.tv_hs_5x5kreuz_z11s2,
				R.id.tv_hs_5x5kreuz_z11s3 };
		// 198 equals 6 tables times 11 rows times 3 columns, so the bound must change if rows or
		// columns are added to textViews.
		for (int i = 0; i < 198; i++) {
			TextView v = ((TextView) findViewById(textViews[i]));
			v.setTypeface(customFont1);
		}
		Typeface customFont3 = Typeface.createFromAsset(getAssets(),
				"font_03.ttf");
		int[] headerTextViews = new int[] { R.id.tv_hs_diagonal4x4,
				R.id.tv_hs_frei4x4, R.id.tv_hs_normal4x4,
				R.id.tv_hs_diagonal5x5, R.id.tv_hs_frei5x5,
				R.id.tv_hs_normal5x5 };
		// The six mode headings get the second font; their text and size are set later in
		// layoutViews.
		for (int i = 0; i < 6; i++) {
			TextView v = ((TextView) findViewById(headerTextViews[i]));
			v.setTypeface(customFont3);
		}

		databaseHelper = new DatabaseHelper(getApplicationContext());
		// The database is needed only for the single query below and is closed after it.
		database = databaseHelper.getWritableDatabase();
		/*
		 * START: DIAGONAL 4x4 =========================================
		 */

		String proVersionString = resourceHelper.getString("HA_proversion");
		((TextView) findViewById(R.id.tv_hs_4x4frei_z1s2))
				.setText(proVersionString);
		((TextView) findViewById(R.id.tv_hs_4x4kreuz_z1s2))
				.setText(proVersionString);
		((TextView) findViewById(R.id.tv_hs_5x5frei_z1s2))
				.setText(proVersionString);
		((TextView) findViewById(R.id.tv_hs_5x5diag_z1s2))
				.setText(proVersionString);
		((TextView) findViewById(R.id.tv_hs_5x5kreuz_z1s2))
				.setText(proVersionString);
		// Passing "limit 10" inside the orderBy argument makes the built SQL end in ORDER BY
		// punkte desc limit 10, so at most ten rows come back, highest punkte first; the
		// projection puts name at index 1 and punkte at index 2.
		Cursor cursor = database.query("hs_diagonal4x4", new String[] { "_id", "name",
				"punkte" }, null, null, null, null, "punkte desc limit 10");
		// With no rows the table keeps its layout texts and a short toast reports the empty
		// diagonal 4x4 list.
		if (cursor.getCount() > 0) {
			// i is the 1-based rank shown in column s1, while the cursor is 0-based, hence
			// moveToPosition(i - 1); with 3 rows only rows z1 to z3 are written and z4 to z10 keep
			// their layout text.
			for (int i = 1; i <= cursor.getCount(); i++) {
				cursor.moveToPosition(i - 1);
				// Each case writes rank, name and points into row zi, e.g. rank 2 with 450 points
				// gives "2. ", the name and "(450)".
				switch (i) {
				case 1:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z1s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z1s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z1s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 2:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z2s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z2s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z2s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 3:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z3s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z3s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z3s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 4:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z4s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z4s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z4s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 5:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z5s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z5s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z5s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 6:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z6s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z6s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z6s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 7:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z7s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z7s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z7s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 8:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z8s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z8s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z8s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 9:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z9s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z9s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z9s3))
							.setText("(" + cursor.getString(2) + ")");
					break;
				case 10:
					((TextView) findViewById(R.id.tv_hs_4x4diag_z10s1))
							.setText(i + ". ");
					((TextView) findViewById(R.id.tv_hs_4x4diag_z10s2))
							.setText(cursor.getString(1));
					((TextView) findViewById(R.id.tv_hs_4x4diag_z10s3))
							.setText("(" + cursor.getString(2) + ")");
					break;

				// With LIMIT 10 the count never passes 10, so this branch is not reached as long
				// as the query keeps that limit.
				default:
					break;
				}
			}
			cursor.close();
		} else {
			// The toast text is fixed here rather than taken from resourceHelper, unlike the other
			// strings on this screen.
			Toast.makeText(this,
					"Highscore f\u00fcr DIAGONAL 4x4 noch leer!",
					Toast.LENGTH_SHORT).show();
		}
		/*
		 * ENDE: DIAGONAL 4x4 =========================================
		 */
		cursor.close();
		// Closed before layoutViews so no connection stays open while the screen is idle; onResume
		// reopens it.
		database.close();
		// Runs after the fonts and texts are set so the text measurements in layoutViews use the
		// asset fonts.
		layoutViews();
	}

	/**
	 * Lays all views out.
	 */
	private void layoutViews() {

		// Get the display.
		display = getWindowManager().getDefaultDisplay();
		// These are raw pixel sizes of the default display and are stored in fields because every
		// size below derives from them.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// Set the header.
		headerView = (TextView) findViewById(R.id.header_awards);

		// Scale the header tile to the max
		int headerviewHeight = (int) (screenHeight / 18 * 0.99);
		int headerviewWidth = (int) ((screenWidth) * 0.99);
		// Caps the header at an 8:1 aspect: with an 800 px high, 480 px wide screen, the height is
		// 800 / 18 = 44 (integer) times 0.99 = 43 and the width 475; 475 / 43 is over 8, so the
		// width becomes 344, otherwise the height would be set to an eighth of the width.
		if (headerviewWidth / (float) headerviewHeight > 8) {
			headerviewWidth = (int) (headerviewHeight * 8f);
		} else {
			headerviewHeight = (int) ((headerviewWidth) * 0.125f);
		}
		// The layout params are changed in place before the first layout pass, so no requestLayout
		// call is needed here.
		headerView.getLayoutParams().width = headerviewWidth;
		headerView.getLayoutParams().height = headerviewHeight;
		// Set the background tile.
		headerView
				.setBackgroundResource(R.drawable.tisch_header_highscore);

		// Initialize and then scale the mode labels
		String modeLabel;
		diagonal4x4Label = (TextView) findViewById(R.id.tv_hs_diagonal4x4);
		// Shared target width for all six mode labels: 98 percent of the screen, of which the text
		// is fitted to 80 percent below.
		int modeWidth = (int) (screenWidth * 0.98);
		modeLabel = resourceHelper.getString("modus_diagonal") + " 4x4";
		// Measure the label at size 100 and scale it to 80% of the width.
		diagonal4x4Label.setText(modeLabel);
		// Measures at size 100 so the text width at any other size can be found by proportion,
		// because text width grows linearly with text size.
		diagonal4x4Label.setTextSize(100f);
		Rect labelBounds = new Rect();
		diagonal4x4Label.getPaint().getTextBounds(modeLabel, 0,
				modeLabel.length(), labelBounds);
		// Example: screen 480 px gives modeWidth 470 and a target of 376 px; if the label measures
		// 500 px at size 100, the new size is 376 / 500 * 100 = 75.2; a zero-width measurement
		// here would give an infinite size.
		float scaledFontSize = modeWidth * 0.8f
				/ (labelBounds.right - labelBounds.left) * 100f;
		diagonal4x4Label.setTextSize(scaledFontSize);

		free4x4Label = (TextView) findViewById(R.id.tv_hs_frei4x4);
		modeLabel = resourceHelper.getString("modus_frei") + " 4x4";
		free4x4Label.setText(modeLabel);
		// The other five labels reuse the size fitted to the diagonal 4x4 text instead of
		// measuring their own text, so each fits 80 percent only if it is no wider than that text.
		free4x4Label.setTextSize(scaledFontSize);
		normal4x4Label = (TextView) findViewById(R.id.tv_hs_normal4x4);
		modeLabel = resourceHelper.getString("modus_kreuz") + " 4x4";
		normal4x4Label.setText(modeLabel);
		normal4x4Label.setTextSize(scaledFontSize);

		free5x5Label = (TextView) findViewById(R.id.tv_hs_frei5x5);
		modeLabel = resourceHelper.getString("modus_frei") + " 5x5";
		free5x5Label.setText(modeLabel);
		free5x5Label.setTextSize(scaledFontSize);
		normal5x5Label = (TextView) findViewById(R.id.tv_hs_normal5x5);
		modeLabel = resourceHelper.getString("modus_kreuz") + " 5x5";
		normal5x5Label.setText(modeLabel);
		normal5x5Label.setTextSize(scaledFontSize);
		diagonal5x5Label = (TextView) findViewById(R.id.tv_hs_diagonal5x5);
		modeLabel = resourceHelper.getString("modus_diagonal") + " 5x5";
		diagonal5x5Label.setText(modeLabel);
		diagonal5x5Label.setTextSize(scaledFontSize);

		// Resize and rescale the table cloth.
		rootLayout = (LinearLayout) findViewById(R.id.ll_root_highscore);
		// The table-cloth background is scaled to the full screen size, replacing whatever the
		// layout set.
		rootLayout.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(),
				R.drawable.tisch2, screenWidth, screenHeight));

		/*
		 * Scale the buttons and table.
		 */
		mainTable = (TableLayout) findViewById(R.id.tableLayout1);
		// Buttons take at most 1/3 of the screen width.
		int buttonHeight = (screenHeight / 18 * 16) / 12;
		// Buttons get one third of the screen width or one twelfth of 16/18 of the height; e.g. an
		// 800 by 480 screen gives height (44 * 16) / 12 = 58 and width 160.
		int buttonWidth = screenWidth / 3;
		// Both branches make the two values equal, so the buttons end up square at the smaller
		// size; with 160 / 58 = 2.76 above 5/3 both become 58, which is why assigning the height
		// value to width below gives the same result.
		if (buttonWidth / (float) buttonHeight > 5f / 3f) {
			buttonWidth = buttonHeight;
		} else {
			buttonHeight = buttonWidth;
		}
		// ////////////////////
		// 4 x 4
		// ///////////////////////
		// Medium
		((TextView) findViewById(R.id.bt_hs_medium_rechts4x4))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_medium_rechts4x4))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_medium_links4x4)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_medium_links4x4)).getLayoutParams().height = buttonWidth;

		// 5x5
		((TextView) findViewById(R.id.bt_hs_medium_rechts5x5))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_medium_rechts5x5))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_medium_links5x5)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_medium_links5x5)).getLayoutParams().height = buttonWidth;
		// Leicht
		// 4x4
		((TextView) findViewById(R.id.bt_hs_leicht_rechts4x4))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_leicht_rechts4x4))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_leicht_links4x4)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_leicht_links4x4)).getLayoutParams().height = buttonWidth;

		// 5x5
		((TextView) findViewById(R.id.bt_hs_leicht_rechts5x5))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_leicht_rechts5x5))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_leicht_links5x5)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_leicht_links5x5)).getLayoutParams().height = buttonWidth;
		// Schwer
		// 4x4
		((TextView) findViewById(R.id.bt_hs_schwer_rechts4x4))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_schwer_rechts4x4))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_schwer_links4x4)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_schwer_links4x4)).getLayoutParams().height = buttonWidth;

		// 5x5
		((TextView) findViewById(R.id.bt_hs_schwer_rechts5x5))
				.getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_schwer_rechts5x5))
				.getLayoutParams().height = buttonWidth;
		((TextView) findViewById(R.id.bt_hs_schwer_links5x5)).getLayoutParams().width = buttonHeight;
		((TextView) findViewById(R.id.bt_hs_schwer_links5x5)).getLayoutParams().height = buttonWidth;

		// mainTable was already found above; the other five tables are looked up here so they can
		// be sized together with it.
		easyTable4x4 = (TableLayout) findViewById(R.id.tableLeicht_4x4);
		mainTable = (TableLayout) findViewById(R.id.tableLayout1);
		hardTable4x4 = (TableLayout) findViewById(R.id.tableSchwer_4x4);
		easyTable5x5 = (TableLayout) findViewById(R.id.tableLeicht_5x5);
		mediumTable5x5 = (TableLayout) findViewById(R.id.tableMedium_5x5);
		hardTable5x5 = (TableLayout) findViewById(R.id.tableSchwer_5x5);

		int tableAreaHeight = 0, tableAreaWidth = 0;

		// Ten twelfths of 16/18 of the screen height are given to the tables; for an 800 px high
		// screen that is ((800 / 18) * 16) / 12 * 10 = 58 * 10 = 580 with integer steps.
		tableAreaHeight = (screenHeight / 18 * 16) / 12 * 10;
		tableAreaWidth = screenWidth;
		int maxTableWidth = 0, maxTableHeight = 0;
		// We keep the proportions of the table
		if (tableAreaWidth / (float) tableAreaHeight > 0.571428f) {
			// Keeps each table at a width to height ratio of 0.571428, roughly 4:7; with the area
			// 480 by 580 the ratio 0.83 is wider than that, so the height is 85 percent of 580 =
			// 493 and the width 493 * 0.571428 = 281.
			maxTableHeight = (int) (tableAreaHeight * 0.85f);
			maxTableWidth = (int) (maxTableHeight * 0.571428f);
		} else {
			// For areas narrower than the ratio, the width is fixed first at 85 percent and the
			// height derived from it.
			maxTableWidth = (int) (tableAreaWidth * 0.85f);
			maxTableHeight = (int) (maxTableWidth / 0.571428f);
		}
		// All six tables share one size, so switching between them never changes the screen's
		// layout.
		mainTable.getLayoutParams().width = maxTableWidth;
		mainTable.getLayoutParams().height = maxTableHeight;
		mediumTable5x5.getLayoutParams().width = maxTableWidth;
		mediumTable5x5.getLayoutParams().height = maxTableHeight;
		easyTable4x4.getLayoutParams().width = maxTableWidth;
		easyTable4x4.getLayoutParams().height = maxTableHeight;
		easyTable5x5.getLayoutParams().width = maxTableWidth;
		easyTable5x5.getLayoutParams().height = maxTableHeight;
		hardTable4x4.getLayoutParams().width = maxTableWidth;
		hardTable4x4.getLayoutParams().height = maxTableHeight;
		hardTable5x5.getLayoutParams().width = maxTableWidth;
		hardTable5x5.getLayoutParams().height = maxTableHeight;

		// Every table uses the same background drawable, stretched to the size set above.
		mainTable.setBackgroundResource(R.drawable.zettel_highscore);
		mediumTable5x5.setBackgroundResource(R.drawable.zettel_highscore);
		easyTable4x4.setBackgroundResource(R.drawable.zettel_highscore);
		easyTable5x5.setBackgroundResource(R.drawable.zettel_highscore);
		hardTable4x4.setBackgroundResource(R.drawable.zettel_highscore);
		hardTable5x5.setBackgroundResource(R.drawable.zettel_highscore);
		// A padding of 2.5 percent of each dimension on every side, e.g. 7 px left and right and
		// 12 px top and bottom for a 281 by 493 table.
		mainTable.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));
		mediumTable5x5.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));
		easyTable4x4.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));
		easyTable5x5.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));
		hardTable4x4.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));
		hardTable5x5.setPadding((int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025),
				(int) (maxTableWidth * 0.025f),
				(int) (maxTableHeight * 0.025));

		/*
		 * Resize and adjust the Highscore fields
		 */
		// ///////////////////
		// HEIGHT AND WIDTH
		// //////////////////////////
		int heightAdjust = (int) ((maxTableHeight / 12) * 0.95f);
		// Each row gets 95 percent of a twelfth of the table height and the three columns share 95
		// percent of its width in 2:6:2 tenths; for 281 by 493 that is height (493 / 12) * 0.95 =
		// 38, width 266, and columns 52, 156 and 52.
		int widthAdjust = (int) (maxTableWidth * 0.95f);
		// One try wraps the whole loop, so the first exception from an id lookup or a missing view
		// stops the sizing of all remaining rows and tables and is only printed.
		try {
			// i runs from 0 to 11 and builds resource names such as "tv_hs_4x4diag_z3s1", so row
			// z11, the heading row, is sized along with the score rows.
			for (int i = 0; i < 12; i++) {
				// Diagonal 4x4
				findViewById(
						resourceHelper
								.getId("tv_hs_4x4diag_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				// Rank column, two tenths of the adjusted width; the integer division happens
				// first, so 266 / 10 * 2 is 52, not 53.
				findViewById(
						resourceHelper.getId("tv_hs_4x4diag_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_4x4diag_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				// Name column, six tenths of the adjusted width.
				findViewById(
						resourceHelper.getId("tv_hs_4x4diag_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_4x4diag_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4diag_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;

				// DIAGONAL 5x5
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5diag_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;

				// Kreuz 4x4
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4kreuz_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;

				// KREUZ 5x5
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5kreuz_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;

				// FREI 4x4
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_4x4frei_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;

				// FREI 5x5
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z" + i + "s1")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z"
								+ i + "s1")).getLayoutParams().width = (widthAdjust / 10) * 2;
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z" + i + "s2")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z"
								+ i + "s2")).getLayoutParams().width = (widthAdjust / 10) * 6;
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z" + i + "s3")).getLayoutParams().height = heightAdjust;
				findViewById(
						resourceHelper.getId("tv_hs_5x5frei_z"
								+ i + "s3")).getLayoutParams().width = (widthAdjust / 10) * 2;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// ////////////////////////
		// TEXT SIZES
		// ////////////////////////////
		// Adjust the size of the rank column so that "Platz_" fits
		TextView resizeTv = null;
		// The rank column width from above, reused here to fit its text size.
		int columnWidth = (widthAdjust / 10) * 2;
		try {
			// The diagonal 4x4 rank cell stands in for all rank cells, since they share one font
			// and one width.
			resizeTv = ((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4diag_z1s1")));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Unlike the mode labels, this sample is fitted to the full column width with no 80
		// percent margin.
		String sampleText = "Platz_";
		resizeTv.setTextSize(100f);
		Rect adjBounds = new Rect();
		resizeTv.getPaint().getTextBounds(sampleText, 0, sampleText.length(),
				adjBounds);
		// Example: a 52 px column with "Platz_" measuring 260 px at size 100 gives 52 / 260 * 100
		// = 20.
		float newSize = (float) columnWidth
				/ (adjBounds.right - adjBounds.left) * 100f;
		try {
			// Covers rows z0 to z11 of column s1 in all six tables, including the heading cell in
			// row z11.
			for (int i = 0; i < 12; i++) {
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4diag_z" + i + "s1")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5diag_z" + i + "s1")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4kreuz_z" + i + "s1")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5kreuz_z" + i + "s1")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4frei_z" + i + "s1")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5frei_z" + i + "s1")))
						.setTextSize(newSize);
			}

			// assure that the heading row has the same size
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4diag_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5diag_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4kreuz_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5kreuz_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4frei_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5frei_z11s2"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4diag_z11s3"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5diag_z11s3"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4kreuz_z11s3"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5kreuz_z11s3"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4frei_z11s3"))).setTextSize(newSize);
			((TextView) findViewById(resourceHelper
					.getId("tv_hs_5x5frei_z11s3"))).setTextSize(newSize);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Adjust the size of the mid column (ignoring the heading row)
		columnWidth = (widthAdjust / 10) * 6;
		try {
			resizeTv = ((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4diag_z1s2")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The name column is fitted to this fixed sample rather than to any stored name, so a
		// longer name may not fit in the column.
		sampleText = "..Nur in der ProVersion..";
		resizeTv.setTextSize(100f);
		adjBounds = new Rect();
		resizeTv.getPaint().getTextBounds(sampleText, 0, sampleText.length(),
				adjBounds);
		// Same proportion as above: with a 156 px column and a sample 780 px wide at size 100, the
		// size is 20.
		newSize = (float) columnWidth / (adjBounds.right - adjBounds.left)
				* 100f;
		try {
			// Stops before z11 so the heading cells keep the rank-column size set just above.
			for (int i = 0; i < 11; i++) {
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4diag_z" + i + "s2")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5diag_z" + i + "s2")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4kreuz_z" + i + "s2")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5kreuz_z" + i + "s2")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4frei_z" + i + "s2")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5frei_z" + i + "s2")))
						.setTextSize(newSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Adjust the size of the points column (ignoring the heading row)
		columnWidth = (widthAdjust / 10) * 2;
		try {
			resizeTv = ((TextView) findViewById(resourceHelper
					.getId("tv_hs_4x4diag_z1s3")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Matches the "(" + points + ")" format written in onCreate, so scores of up to five
		// digits fit the column.
		sampleText = "(99999)";
		resizeTv.setTextSize(100f);
		adjBounds = new Rect();
		resizeTv.getPaint().getTextBounds(sampleText, 0, sampleText.length(),
				adjBounds);
		newSize = (float) columnWidth / (adjBounds.right - adjBounds.left)
				* 100f;
		try {
			// Like the name loop, this leaves the z11 heading cell at the rank-column size.
			for (int i = 0; i < 11; i++) {
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4diag_z" + i + "s3")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5diag_z" + i + "s3")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4kreuz_z" + i + "s3")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5kreuz_z" + i + "s3")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_4x4frei_z" + i + "s3")))
						.setTextSize(newSize);
				((TextView) findViewById(resourceHelper
						.getId("tv_hs_5x5frei_z" + i + "s3")))
						.setTextSize(newSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Define all the Highscore headings
		String platz = resourceHelper.getString("HA_rang");
		// The three heading texts come from resourceHelper by key, so they are set at run time
		// rather than in the layout.
		String name = resourceHelper.getString("HA_name");
		String punkte = resourceHelper.getString("HA_punkte");
		// The same six prefixes as the resizing loops, with each heading row built as prefix plus
		// "z11s1", "z11s2" or "z11s3".
		String[] tablePrefixes = new String[] { "tv_hs_4x4frei_",
				"tv_hs_4x4diag_", "tv_hs_4x4kreuz_", "tv_hs_5x5frei_",
				"tv_hs_5x5diag_", "tv_hs_5x5kreuz_" };

		try {
			// For each table, row z11 gets rank, name and points headings, each underlined and
			// bold.
			for (int i = 0; i < 6; i++) {
				// RANG
				TextView currentView = ((TextView) findViewById(resourceHelper
						.getId(tablePrefixes[i] + "z11s1")));
				// A new SpannableString is made for every cell, since spans are set on the string
				// itself and sharing one string would share its spans.
				SpannableString spanString = new SpannableString(platz);
				spanString.setSpan(new UnderlineSpan(), 0, spanString.length(),
						0); // underline the whole text
				spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString
						.length(), 0);
				currentView.setText(spanString);
				// NAME
				currentView = ((TextView) findViewById(resourceHelper
						.getId(tablePrefixes[i] + "z11s2")));
				spanString = new SpannableString(name);
				spanString.setSpan(new UnderlineSpan(), 0, spanString.length(),
						0); // underline the whole text
				spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString
						.length(), 0);
				currentView.setText(spanString);
				// PUNKTE
				currentView = ((TextView) findViewById(resourceHelper
						.getId(tablePrefixes[i] + "z11s3")));
				spanString = new SpannableString(punkte);
				spanString.setSpan(new UnderlineSpan(), 0, spanString.length(),
						0); // underline the whole text
				spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString
						.length(), 0);
				currentView.setText(spanString);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles clicks on Buttons.
	 */
	public void onButtonClick(final View src) {
		// The left and right arrows move through six tabs in a ring: easy 4x4 is tab 0, medium 4x4
		// tab 1, hard 4x4 tab 2, easy 5x5 tab 3, medium 5x5 tab 4, hard 5x5 tab 5; checking a
		// radio button here goes through tabListener like a tap on the tab.
		switch (src.getId()) {
		// Left from tab 0 wraps round to tab 5.
		case R.id.bt_hs_leicht_links4x4:
			tabGroup.check(R.id.radio_btn_5);
			break;
		case R.id.bt_hs_leicht_rechts4x4:
			tabGroup.check(R.id.radio_btn_1);
			break;
		case R.id.bt_hs_medium_links4x4:
			tabGroup.check(R.id.radio_btn_0);
			break;
		case R.id.bt_hs_medium_rechts4x4:
			tabGroup.check(R.id.radio_btn_2);
			break;
		case R.id.bt_hs_schwer_links4x4:
			tabGroup.check(R.id.radio_btn_1);
			break;
		case R.id.bt_hs_schwer_rechts4x4:
			tabGroup.check(R.id.radio_btn_3);
			break;
		case R.id.bt_hs_leicht_links5x5:
			tabGroup.check(R.id.radio_btn_2);
			break;
		case R.id.bt_hs_leicht_rechts5x5:
			tabGroup.check(R.id.radio_btn_4);
			break;
		case R.id.bt_hs_medium_links5x5:
			tabGroup.check(R.id.radio_btn_3);
			break;
		case R.id.bt_hs_medium_rechts5x5:
			tabGroup.check(R.id.radio_btn_5);
			break;
		case R.id.bt_hs_schwer_links5x5:
			tabGroup.check(R.id.radio_btn_4);
			break;
		// Right from tab 5 wraps round to tab 0; ids not listed fall through the switch and do
		// nothing.
		case R.id.bt_hs_schwer_rechts5x5:
			tabGroup.check(R.id.radio_btn_0);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopens as readable only when there is no database object or it has been closed, which
		// also covers the first resume after onCreate closed it.
		if (database == null) {
			database = databaseHelper.getReadableDatabase();
		} else {
			if (!database.isOpen()) {
				database = databaseHelper.getReadableDatabase();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database before its helper, the reverse of the order used in onPause and
		// onStop.
		database.close();
		databaseHelper.close();
	}

	@Override
	protected void onPause() {
		// Releases the helper and the database each time the screen leaves the foreground; the
		// next onResume opens them again through the second branch there.
		super.onPause();
		databaseHelper.close();
		database.close();
	}

	@Override
	protected void onStop() {
		// Closes both again after onPause; onResume's check on isOpen is what brings the database
		// back when the screen returns.
		super.onStop();
		databaseHelper.close();
		database.close();
	}
}
