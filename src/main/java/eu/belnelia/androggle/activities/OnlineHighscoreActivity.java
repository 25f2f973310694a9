/*
 * Shows the online highscore screen: radio buttons 0 to 6 pick its pages, which are an overview of
 * rank badges and six score sheets, one for each board size (4x4, 5x5) and mode (kreuz, diagonal,
 * frei). onCreate wires the Switcher and tab listeners, logs an analytics screen view and sets
 * fonts. On each onResume a progress dialog appears; if the stored player name passes validation,
 * a get_highscore request built from that name and the device id is handed to ServerResponseTask,
 * and layoutViews then sizes every view from the screen dimensions. fillScores copies the JSON
 * held in scores into the cells listed in textIds and stores the player's rank per mode in ranks,
 * which showRankImages and rankDrawable turn into badge images. Only mode index 1, diagonal 4x4,
 * is filled from the response; the other five show a fixed text and an unknown-rank badge.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import com.crashlog.client.CrashLog;

import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.WebServiceConfig;
import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.helper.SendMessageTask;
import eu.belnelia.androggle.helper.Switcher;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.Encryptor;
import eu.belnelia.library.helper.ResourceHelper;
import eu.belnelia.library.helper.server.ServerRequest;
import eu.belnelia.library.helper.server.ServerResponseTask;

import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are looked up by id on each use, apart from the few fields below, so every method here
 * needs the layout set in onCreate to be the current content view.
 */
public class OnlineHighscoreActivity extends Activity {

	/**
	 * Page container whose current index onKeyDown reads; index 0 is the page the back key returns
	 * to.
	 */
	Switcher switcher;

	/**
	 * Tab bar; checking one of its radio buttons, radio_btn_0 to radio_btn_6, is the only way this
	 * class changes page, and tabCheckListener reacts to it.
	 */
	RadioGroup tabs;

	private Display display;
	/**
	 * Display size in pixels, read at the start of layoutViews; every size that method computes is
	 * derived from these two values.
	 */
	private int screenWidth, screenHeight;

	private TextView headerView;

	/**
	 * Page headings; layoutViews measures only the diagonal 4x4 label and gives all seven headings
	 * the resulting text size.
	 */
	private TextView diagonal4x4, frei4x4, kreuz4x4, frei5x5, kreuz5x5, diagonal5x5, uebersicht;
	private LinearLayout rootLayout;

	/**
	 * One score sheet per mode plus the overview sheet; layoutViews gives each the paper
	 * background, a fixed aspect ratio and 2.5% padding.
	 */
	private TableLayout diag4x4Table, frei4x4Table, kreuz4x4Table, diag5x5Table, frei5x5Table, kreuz5x5Table,
			uebersichtTable;

	/**
	 * Analytics tracker taken from the application object in onCreate.
	 */
	Tracker tracker;

	private Encryptor idEncryptor;

	/**
	 * A new dialog is created and shown on every onResume; in this class it is dismissed only when
	 * the player name is rejected.
	 */
	ProgressDialog progressDialog;

	/**
	 * Response read by fillScores; it must hold a "scores" array before fillScores runs, because
	 * the first element access has no null check.
	 */
	JSONObject scores;

	/**
	 * Player's rank per mode, in the order kreuz 4x4, diagonal 4x4, frei 4x4, kreuz 5x5, diagonal
	 * 5x5, frei 5x5, the same order as textIds and the badge ids. Entries start at 0; fillScores
	 * writes -1 for a mode with an empty list, or the rank of the marked entry.
	 */
	int[] ranks = new int[6];

	/**
	 * Cell ids for the six score sheets. Each inner array has 36 ids: rows z1 to z12 times columns
	 * s1 (rank), s2 (name) and s3 (score). Row r, column c sits at index (r-1)*3 + (c-1), so z12s2
	 * is index 34. onCreate relies on every inner array having exactly 36 entries.
	 */
	int[][] textIds = {
			// / 4x4kreuz
			{
					R.id.tv_ohs_4x4kreuz_z1s1, R.id.tv_ohs_4x4kreuz_z1s2,
					R.id.tv_ohs_4x4kreuz_z1s3, R.id.tv_ohs_4x4kreuz_z2s1,
					R.id.tv_ohs_4x4kreuz_z2s2, R.id.tv_ohs_4x4kreuz_z2s3,
					R.id.tv_ohs_4x4kreuz_z3s1, R.id.tv_ohs_4x4kreuz_z3s2,
					R.id.tv_ohs_4x4kreuz_z3s3, R.id.tv_ohs_4x4kreuz_z4s1,
					R.id.tv_ohs_4x4kreuz_z4s2, R.id.tv_ohs_4x4kreuz_z4s3,
					R.id.tv_ohs_4x4kreuz_z5s1, R.id.tv_ohs_4x4kreuz_z5s2,
					R.id.tv_ohs_4x4kreuz_z5s3, R.id.tv_ohs_4x4kreuz_z6s1,
					R.id.tv_ohs_4x4kreuz_z6s2, R.id.tv_ohs_4x4kreuz_z6s3,
					R.id.tv_ohs_4x4kreuz_z7s1, R.id.tv_ohs_4x4kreuz_z7s2,
					R.id.tv_ohs_4x4kreuz_z7s3, R.id.tv_ohs_4x4kreuz_z8s1,
					R.id.tv_ohs_4x4kreuz_z8s2, R.id.tv_ohs_4x4kreuz_z8s3,
					R.id.tv_ohs_4x4kreuz_z9s1, R.id.tv_ohs_4x4kreuz_z9s2,
					R.id.tv_ohs_4x4kreuz_z9s3, R.id.tv_ohs_4x4kreuz_z10s1,
					R.id.tv_ohs_4x4kreuz_z10s2, R.id.tv_ohs_4x4kreuz_z10s3,
					R.id.tv_ohs_4x4kreuz_z11s1, R.id.tv_ohs_4x4kreuz_z11s2,
					R.id.tv_ohs_4x4kreuz_z11s3, R.id.tv_ohs_4x4kreuz_z12s1,
					R.id.tv_ohs_4x4kreuz_z12s2, R.id.tv_ohs_4x4kreuz_z12s3 },
			// / 4x4diag
			{
					R.id.tv_ohs_4x4diag_z1s1, R.id.tv_ohs_4x4diag_z1s2,
					R.id.tv_ohs_4x4diag_z1s3, R.id.tv_ohs_4x4diag_z2s1,
					R.id.tv_ohs_4x4diag_z2s2, R.id.tv_ohs_4x4diag_z2s3,
					R.id.tv_ohs_4x4diag_z3s1, R.id.tv_ohs_4x4diag_z3s2,
					R.id.tv_ohs_4x4diag_z3s3, R.id.tv_ohs_4x4diag_z4s1,
					R.id.tv_ohs_4x4diag_z4s2, R.id.tv_ohs_4x4diag_z4s3,
					R.id.tv_ohs_4x4diag_z5s1, R.id.tv_ohs_4x4diag_z5s2,
					R.id.tv_ohs_4x4diag_z5s3, R.id.tv_ohs_4x4diag_z6s1,
					R.id.tv_ohs_4x4diag_z6s2, R.id.tv_ohs_4x4diag_z6s3,
					R.id.tv_ohs_4x4diag_z7s1, R.id.tv_ohs_4x4diag_z7s2,
					R.id.tv_ohs_4x4diag_z7s3, R.id.tv_ohs_4x4diag_z8s1,
					R.id.tv_ohs_4x4diag_z8s2, R.id.tv_ohs_4x4diag_z8s3,
					R.id.tv_ohs_4x4diag_z9s1, R.id.tv_ohs_4x4diag_z9s2,
					R.id.tv_ohs_4x4diag_z9s3, R.id.tv_ohs_4x4diag_z10s1,
					R.id.tv_ohs_4x4diag_z10s2, R.id.tv_ohs_4x4diag_z10s3,
					R.id.tv_ohs_4x4diag_z11s1, R.id.tv_ohs_4x4diag_z11s2,
					R.id.tv_ohs_4x4diag_z11s3, R.id.tv_ohs_4x4diag_z12s1,
					R.id.tv_ohs_4x4diag_z12s2, R.id.tv_ohs_4x4diag_z12s3 },
			// / 4x4frei
			{
					R.id.tv_ohs_4x4frei_z1s1, R.id.tv_ohs_4x4frei_z1s2,
					R.id.tv_ohs_4x4frei_z1s3, R.id.tv_ohs_4x4frei_z2s1,
					R.id.tv_ohs_4x4frei_z2s2, R.id.tv_ohs_4x4frei_z2s3,
					R.id.tv_ohs_4x4frei_z3s1, R.id.tv_ohs_4x4frei_z3s2,
					R.id.tv_ohs_4x4frei_z3s3, R.id.tv_ohs_4x4frei_z4s1,
					R.id.tv_ohs_4x4frei_z4s2, R.id.tv_ohs_4x4frei_z4s3,
					R.id.tv_ohs_4x4frei_z5s1, R.id.tv_ohs_4x4frei_z5s2,
					R.id.tv_ohs_4x4frei_z5s3, R.id.tv_ohs_4x4frei_z6s1,
					R.id.tv_ohs_4x4frei_z6s2, R.id.tv_ohs_4x4frei_z6s3,
					R.id.tv_ohs_4x4frei_z7s1, R.id.tv_ohs_4x4frei_z7s2,
					R.id.tv_ohs_4x4frei_z7s3, R.id.tv_ohs_4x4frei_z8s1,
					R.id.tv_ohs_4x4frei_z8s2, R.id.tv_ohs_4x4frei_z8s3,
					R.id.tv_ohs_4x4frei_z9s1, R.id.tv_ohs_4x4frei_z9s2,
					R.id.tv_ohs_4x4frei_z9s3, R.id.tv_ohs_4x4frei_z10s1,
					R.id.tv_ohs_4x4frei_z10s2, R.id.tv_ohs_4x4frei_z10s3,
					R.id.tv_ohs_4x4frei_z11s1, R.id.tv_ohs_4x4frei_z11s2,
					R.id.tv_ohs_4x4frei_z11s3, R.id.tv_ohs_4x4frei_z12s1,
					R.id.tv_ohs_4x4frei_z12s2, R.id.tv_ohs_4x4frei_z12s3 },
			// / 5x5kreuz
			{
					R.id.tv_ohs_5x5kreuz_z1s1, R.id.tv_ohs_5x5kreuz_z1s2,
					R.id.tv_ohs_5x5kreuz_z1s3, R.id.tv_ohs_5x5kreuz_z2s1,
					R.id.tv_ohs_5x5kreuz_z2s2, R.id.tv_ohs_5x5kreuz_z2s3,
					R.id.tv_ohs_5x5kreuz_z3s1, R.id.tv_ohs_5x5kreuz_z3s2,
					R.id.tv_ohs_5x5kreuz_z3s3, R.id.tv_ohs_5x5kreuz_z4s1,
					R.id.tv_ohs_5x5kreuz_z4s2, R.id.tv_ohs_5x5kreuz_z4s3,
					R.id.tv_ohs_5x5kreuz_z5s1, R.id.tv_ohs_5x5kreuz_z5s2,
					R.id.tv_ohs_5x5kreuz_z5s3, R.id.tv_ohs_5x5kreuz_z6s1,
					R.id.tv_ohs_5x5kreuz_z6s2, R.id.tv_ohs_5x5kreuz_z6s3,
					R.id.tv_ohs_5x5kreuz_z7s1, R.id.tv_ohs_5x5kreuz_z7s2,
					R.id.tv_ohs_5x5kreuz_z7s3, R.id.tv_ohs_5x5kreuz_z8s1,
					R.id.tv_ohs_5x5kreuz_z8s2, R.id.tv_ohs_5x5kreuz_z8s3,
					R.id.tv_ohs_5x5kreuz_z9s1, R.id.tv_ohs_5x5kreuz_z9s2,
					R.id.tv_ohs_5x5kreuz_z9s3, R.id.tv_ohs_5x5kreuz_z10s1,
					R.id.tv_ohs_5x5kreuz_z10s2, R.id.tv_ohs_5x5kreuz_z10s3,
					R.id.tv_ohs_5x5kreuz_z11s1, R.id.tv_ohs_5x5kreuz_z11s2,
					R.id.tv_ohs_5x5kreuz_z11s3, R.id.tv_ohs_5x5kreuz_z12s1,
					R.id.tv_ohs_5x5kreuz_z12s2, R.id.tv_ohs_5x5kreuz_z12s3 },
			// / 5x5diag
			{
					R.id.tv_ohs_5x5diag_z1s1, R.id.tv_ohs_5x5diag_z1s2,
					R.id.tv_ohs_5x5diag_z1s3, R.id.tv_ohs_5x5diag_z2s1,
					R.id.tv_ohs_5x5diag_z2s2, R.id.tv_ohs_5x5diag_z2s3,
					R.id.tv_ohs_5x5diag_z3s1, R.id.tv_ohs_5x5diag_z3s2,
					R.id.tv_ohs_5x5diag_z3s3, R.id.tv_ohs_5x5diag_z4s1,
					R.id.tv_ohs_5x5diag_z4s2, R.id.tv_ohs_5x5diag_z4s3,
					R.id.tv_ohs_5x5diag_z5s1, R.id.tv_ohs_5x5diag_z5s2,
					R.id.tv_ohs_5x5diag_z5s3, R.id.tv_ohs_5x5diag_z6s1,
					R.id.tv_ohs_5x5diag_z6s2, R.id.tv_ohs_5x5diag_z6s3,
					R.id.tv_ohs_5x5diag_z7s1, R.id.tv_ohs_5x5diag_z7s2,
					R.id.tv_ohs_5x5diag_z7s3, R.id.tv_ohs_5x5diag_z8s1,
					R.id.tv_ohs_5x5diag_z8s2, R.id.tv_ohs_5x5diag_z8s3,
					R.id.tv_ohs_5x5diag_z9s1, R.id.tv_ohs_5x5diag_z9s2,
					R.id.tv_ohs_5x5diag_z9s3, R.id.tv_ohs_5x5diag_z10s1,
					R.id.tv_ohs_5x5diag_z10s2, R.id.tv_ohs_5x5diag_z10s3,
					R.id.tv_ohs_5x5diag_z11s1, R.id.tv_ohs_5x5diag_z11s2,
					R.id.tv_ohs_5x5diag_z11s3, R.id.tv_ohs_5x5diag_z12s1,
					R.id.tv_ohs_5x5diag_z12s2, R.id.tv_ohs_5x5diag_z12s3 },
			// / 5x5frei
			{
					R.id.tv_ohs_5x5frei_z1s1, R.id.tv_ohs_5x5frei_z1s2,
					R.id.tv_ohs_5x5frei_z1s3, R.id.tv_ohs_5x5frei_z2s1,
					R.id.tv_ohs_5x5frei_z2s2, R.id.tv_ohs_5x5frei_z2s3,
					R.id.tv_ohs_5x5frei_z3s1, R.id.tv_ohs_5x5frei_z3s2,
					R.id.tv_ohs_5x5frei_z3s3, R.id.tv_ohs_5x5frei_z4s1,
					R.id.tv_ohs_5x5frei_z4s2, R.id.tv_ohs_5x5frei_z4s3,
					R.id.tv_ohs_5x5frei_z5s1, R.id.tv_ohs_5x5frei_z5s2,
					R.id.tv_ohs_5x5frei_z5s3, R.id.tv_ohs_5x5frei_z6s1,
					R.id.tv_ohs_5x5frei_z6s2, R.id.tv_ohs_5x5frei_z6s3,
					R.id.tv_ohs_5x5frei_z7s1, R.id.tv_ohs_5x5frei_z7s2,
					R.id.tv_ohs_5x5frei_z7s3, R.id.tv_ohs_5x5frei_z8s1,
					R.id.tv_ohs_5x5frei_z8s2, R.id.tv_ohs_5x5frei_z8s3,
					R.id.tv_ohs_5x5frei_z9s1, R.id.tv_ohs_5x5frei_z9s2,
					R.id.tv_ohs_5x5frei_z9s3, R.id.tv_ohs_5x5frei_z10s1,
					R.id.tv_ohs_5x5frei_z10s2, R.id.tv_ohs_5x5frei_z10s3,
					R.id.tv_ohs_5x5frei_z11s1, R.id.tv_ohs_5x5frei_z11s2,
					R.id.tv_ohs_5x5frei_z11s3, R.id.tv_ohs_5x5frei_z12s1,
					R.id.tv_ohs_5x5frei_z12s2, R.id.tv_ohs_5x5frei_z12s3 } };

	/**
	 * Kept in a final field, so the same instance lives as long as the activity; onCreate
	 * registers it on the Switcher, and it is built with a reference to this activity.
	 */
	private final RadioSelectionListener switchListener = new OnlineHighscoreSelectionListener(
			this);
	/**
	 * Built the same way and registered on the RadioGroup in onCreate, so every tabs.check call in
	 * this class goes through it.
	 */
	private final RadioGroup.OnCheckedChangeListener tabCheckListener = new OnlineHighscoreCheckedListener(
			this);

	// Rang-Bilder der Übersicht setzen, nur der zweite Modus zeigt den echten Rang
	static void showRankImages(OnlineHighscoreActivity activity) {
		// Both id arrays follow the order of ranks, so buttonIds[x], imageIds[x] and ranks[x] all
		// refer to the same mode.
		int[] buttonIds = { R.id.button_ohs_kreuz4x4, R.id.button_ohs_diag4x4, R.id.button_ohs_frei4x4,
				R.id.button_ohs_kreuz5x5, R.id.button_ohs_diag5x5, R.id.button_ohs_frei5x5 };
		int[] imageIds = { R.id.image_ohs_kreuz4x4, R.id.image_ohs_diag4x4, R.id.image_ohs_frei4x4,
				R.id.image_ohs_kreuz5x5, R.id.image_ohs_diag5x5, R.id.image_ohs_frei5x5 };
		// The loop runs over ranks.length, which is 6, so both id arrays must keep six entries
		// each.
		for (int x = 0; x < activity.ranks.length; ++x) {
			ImageButton button = (ImageButton) activity.findViewById(buttonIds[x]);
			ImageView image = (ImageView) activity.findViewById(imageIds[x]);
			// Example: if ranks[1] is 37, rankDrawable returns rang_p_ and both the button
			// background and the image use it. The other five modes get rang_unknown_kl whatever
			// their ranks entry holds.
			if (x == 1) {
				button.setBackgroundResource(rankDrawable(activity.ranks[x]));
				image.setImageResource(rankDrawable(activity.ranks[x]));
			} else {
				button.setBackgroundResource(R.drawable.rang_unknown_kl);
				image.setImageResource(R.drawable.rang_unknown_kl);
			}
		}
	}

	/**
	 * Pairs with reportActivityStop in onStop, so analytics sees when the screen starts and stops
	 * being visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	/**
	 * Helper used for every localized string and for ids resolved from built name strings; it is
	 * created in onCreate and recreated in onResume if it is null.
	 */
	ResourceHelper translator;

	/**
	 * Sets up what depends neither on screen size nor on server data: content view, page
	 * listeners, the analytics screen view and fonts. Sizing is left to layoutViews, which
	 * onResume calls.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Created first because the string lookups below, and all of onResume, go through it.
		translator = new ResourceHelper(this);

		// Must come before every findViewById below, since they all search this layout.
		this.setContentView(R.layout.onlinehighscore_de);

		switcher = (Switcher) findViewById(R.id.switcher);
		switcher.setOnSelectionListener(switchListener);
		tabs = (RadioGroup) findViewById(R.id.tabs);
		tabs.setOnCheckedChangeListener(tabCheckListener);

		// The cast requires the application class to be ViBeApplication. The screen name is set
		// before the hit is sent, so the hit carries that name.
		tracker = ((ViBeApplication) this.getApplication()).getTracker();
		tracker.setScreenName("OnlineHighscore gestartet");

		// Hier Seite im GA als "aufgerufen" vermerken
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// Schrift für alle Tabellenzellen
		Typeface tf = Typeface.createFromAsset(getAssets(), "font_01.ttf");
		// The bounds are 6 sheets by 36 cells, the shape of textIds; an inner array shorter than
		// 36 would throw here.
		for (int x = 0; x < 6; ++x) {
			for (int y = 0; y < 36; ++y) {
				((TextView) findViewById(textIds[x][y])).setTypeface(tf);
			}
		}

		// A second asset font is used for the page headings, the rank captions and the overview
		// title.
		tf = Typeface.createFromAsset(getAssets(), "font_03.ttf");
		((TextView) findViewById(R.id.tv_ohs_diagonal4x4)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_frei4x4)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_normal4x4)).setTypeface(tf);

		((TextView) findViewById(R.id.tv_ohs_diagonal5x5)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_frei5x5)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_normal5x5)).setTypeface(tf);
		((TextView) findViewById(R.id.ohs_uebersicht)).setTypeface(tf);

		((TextView) findViewById(R.id.tv_ohs_d4x4_rang)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_f4x4_rang)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_s4x4_rang)).setTypeface(tf);

		((TextView) findViewById(R.id.tv_ohs_d5x5_rang)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_f5x5_rang)).setTypeface(tf);
		((TextView) findViewById(R.id.tv_ohs_s5x5_rang)).setTypeface(tf);

		((TextView) findViewById(R.id.ohs_uebersicht)).setText(translator
				.getString("OHA_uebersicht"));

		idEncryptor = new Encryptor();
	}

	/**
	 * Runs on every return to the screen, so the request is repeated and the layout recomputed
	 * each time. All steps share one try: an exception is logged as "Exception 1" and skips the
	 * remaining steps, but super.onResume still runs afterwards.
	 */
	@Override
	protected void onResume() {

		try {

			// Guards against a null helper, which would otherwise fail when the dialog title is
			// set.
			if (translator == null)
				translator = new ResourceHelper(this);

			progressDialog = new ProgressDialog(this);
			progressDialog.setTitle(translator.getString("OHA_lade_daten"));
			progressDialog.setMessage(translator.getString("OHA_aktualisierung"));
			progressDialog.setIndeterminate(true);
			// The dialog is cancelable, so the user can close it with back while the request is
			// pending.
			progressDialog.setCancelable(true);
			progressDialog.show();

			String[] keys;
			Hashtable<String, String> parameters = new Hashtable<String, String>();
			
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        // Falls back to the localized default name when no name is stored in the preferences.
	        String playerName = preferences.getString("spielername", translator.getString("einstellungen_spielername_default"));
	        
	        // Newlines become spaces before the name is used; a name typed over two lines reaches
	        // the id as two words joined by one space.
	        if(playerName.contains("\n"))
	        	playerName = playerName.replace("\n", " ");
	        
			// The id is the name followed directly by the ANDROID_ID with no separator, so
			// renaming the player changes the id.
			String playerid = playerName + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

	        String [] defaultNames = {"einstellungen_spielername_default"};
	        // The request is built only when isValidName accepts the name, with the one-element
	        // defaultNames array passed in. Otherwise the requirements message is posted and the
	        // dialog closed.
	        if(translator.isValidName(playerName, defaultNames)) {
			
			keys = new String[] { "action", "playerid", "sprache" };
			parameters.put(keys[0], "get_highscore");
			// If encryption or the language lookup throws, the entries not yet put are missing
			// from parameters, and the request below is still sent with what was added.
			try {
				// The id goes through Encryptor.encrypt twice, with the output of the first call
				// as the input of the second.
				parameters.put(keys[1], Encryptor.encrypt(Encryptor
						.encrypt(playerid)));
				parameters.put(keys[2], translator.language);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 17");
				CrashLog.logException(e);
			}
			// HighscoreRequest is constructed with this activity.
			ServerRequest request = new HighscoreRequest(this);
	        
			// Configuration runs in this order: reset, key, app name, URL from WebServiceConfig,
			// parameters, then prepare. The request is handed to ServerResponseTask only after
			// prepare.
			request.reset();
			request.setKey("YOUR_SECURITY_KEY");
			request.setAppName("Androggle");
	        request.setUrl(WebServiceConfig.serviceUrl+WebServiceConfig.highscoreScript);
	        request.setParameters(parameters);
	        request.prepare();
			// Constructing the task is the only step here; no reference to it is kept.
			new ServerResponseTask(request, this);
			
	        }
	        else {
	        	// Posts the name-requirements text instead of fetching. The dismiss has its own
	        	// try, so a failure there is logged as 18a and does not skip layoutViews.
	        	new SendMessageTask(this).execute(translator.getString("OHA_spielername_anforderungen"));
	        	try {
					progressDialog.dismiss();
					} 
					catch(Exception e)
					{
						CrashLog.log("OHS: Exception 18a");
						CrashLog.logException(e);
					}
	        }
	        
			// Runs in both branches, so the sheets are sized even when no request was made.
			layoutViews();	

		} catch (Exception e) {
			CrashLog.log("OHS: Exception 1");
			CrashLog.logException(e);
			e.printStackTrace();
		}

		// Placed after the try, so it runs even when a step above threw.
		super.onResume();
	}

	/**
	 * Sizes every view from the screen dimensions; nothing here uses server data. Each block takes
	 * an available box, fits a fixed aspect ratio inside it by limiting the wider side, and writes
	 * the result into the layout params. Text is fitted by measuring a sample string at size 100
	 * and scaling that size by target width over measured width.
	 */
	private void layoutViews() {
		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		int temph, tempw, h, w;

		headerView = (TextView) findViewById(R.id.header_awards);
		// The header gets a 12:1 box inside one eighteenth of the height by the full width, both
		// at 99%. Example on 1080x1920: temph = 106 * 0.99 = 104 and tempw = 1069; 1069/104 is
		// under 12, so h = 1069/12 = 89 and the header is 1069x89.
		temph = (int) ((screenHeight / 18) * 0.99);
		tempw = (int) (screenWidth * 0.99);
		w = tempw;
		h = temph;

		// Wider than 12:1 means the height limits, so the width follows it; otherwise the height
		// follows the width.
		if (((float) w / (float) h) > 12) {
			w = h * 12;
		} else
			h = (int) (w * (1f / 12f));

		headerView.getLayoutParams().width = w;
		headerView.getLayoutParams().height = h;
		headerView.setBackgroundResource(R.drawable.tisch_header_onlinehighscore);

		diagonal4x4 = (TextView) findViewById(R.id.tv_ohs_diagonal4x4);
		// Here temph holds a width: 98% of the screen width, the space a heading may fill.
		temph = (int) (screenWidth * 0.98);

		String labelText = translator.getString("modus_diagonal") + " 4x4";
		diagonal4x4.setText(labelText);
		// Measuring at size 100 lets the next lines scale linearly. getTextBounds reports pixels
		// at whatever size is set, so the factor from sp to pixels cancels out.
		diagonal4x4.setTextSize(100);
		Rect bounds = new Rect();
		Paint textPaint = diagonal4x4.getPaint();
		textPaint.getTextBounds(labelText, 0, labelText.length(), bounds);
		int textWidth = bounds.right - bounds.left;
		// This is the size that makes the label 80% of temph wide. Example: temph 1058 and a
		// measured width of 700 px give 1058*0.8/700*100 = 120.9. The same value is reused for the
		// six other headings without measuring them.
		float muster = temph * 0.8f / textWidth * 100;
		diagonal4x4.setTextSize(muster);

		frei4x4 = (TextView) findViewById(R.id.tv_ohs_frei4x4);

		labelText = translator.getString("modus_frei") + " 4x4";
		frei4x4.setText(labelText);
		frei4x4.setTextSize(muster);

		kreuz4x4 = (TextView) findViewById(R.id.tv_ohs_normal4x4);

		labelText = translator.getString("modus_kreuz") + " 4x4";
		kreuz4x4.setText(labelText);
		kreuz4x4.setTextSize(muster);

		frei5x5 = (TextView) findViewById(R.id.tv_ohs_frei5x5);

		labelText = translator.getString("modus_frei") + " 5x5";
		frei5x5.setText(labelText);
		frei5x5.setTextSize(muster);

		kreuz5x5 = (TextView) findViewById(R.id.tv_ohs_normal5x5);

		labelText = translator.getString("modus_kreuz") + " 5x5";
		kreuz5x5.setText(labelText);
		kreuz5x5.setTextSize(muster);

		diagonal5x5 = (TextView) findViewById(R.id.tv_ohs_diagonal5x5);

		labelText = translator.getString("modus_diagonal") + " 5x5";
		diagonal5x5.setText(labelText);
		diagonal5x5.setTextSize(muster);

		uebersicht = (TextView) findViewById(R.id.ohs_uebersicht);

		labelText = translator.getString("OHA_uebersicht");
		uebersicht.setText(labelText);
		uebersicht.setTextSize(muster);

		// Hintergrundbild
		rootLayout = (LinearLayout) findViewById(R.id.ll_root_onlinehighscore);
		// The background is scaled to the full screen size by DrawableHelper.
		rootLayout
				.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(),
						R.drawable.tisch2, screenWidth, screenHeight));

		// TAB INHALT

		// Tabellen finden
		diag4x4Table = (TableLayout) findViewById(R.id.tableLayout1);

		// Buttons dimensionieren (quadratisch)
		temph = (screenHeight / 18) * 16 / 12;
		// Navigation buttons get a box one twelfth of sixteen eighteenths of the height by a third
		// of the width. Example on 1080x1920: temph = 106*16/12 = 141 and tempw = 360; 360/141
		// exceeds 1.6666667, so w = 141, h is already 141, and every arrow is 141x141.
		tempw = screenWidth / 3;
		h = temph;
		w = tempw;

		// Either branch makes w and h equal, so assigning h to the widths and w to the heights
		// below still gives squares.
		if (((float) w / (float) h) > 1.6666667f) {
			w = h;
		} else
			h = w;

		((TextView) findViewById(R.id.bt_hs_medium_rechts4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_medium_rechts4x4)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_medium_links4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_medium_links4x4)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_medium_rechts5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_medium_rechts5x5)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_medium_links5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_medium_links5x5)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_leicht_rechts4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_leicht_rechts4x4)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_leicht_links4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_leicht_links4x4)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_leicht_rechts5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_leicht_rechts5x5)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_leicht_links5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_leicht_links5x5)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_schwer_rechts4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_schwer_rechts4x4)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_schwer_links4x4)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_schwer_links4x4)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_schwer_rechts5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_schwer_rechts5x5)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_schwer_links5x5)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_schwer_links5x5)).getLayoutParams().height = w;

		((TextView) findViewById(R.id.bt_hs_uebersicht_rechts)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_uebersicht_rechts)).getLayoutParams().height = w;
		((TextView) findViewById(R.id.bt_hs_uebersicht_links)).getLayoutParams().width = h;
		((TextView) findViewById(R.id.bt_hs_uebersicht_links)).getLayoutParams().height = w;

		// Tabellen finden
		frei4x4Table = (TableLayout) findViewById(R.id.tl_ohs_4x4frei);
		// Replaces the earlier lookup of diag4x4Table, so from here on the field is the 4x4
		// diagonal sheet.
		diag4x4Table = (TableLayout) findViewById(R.id.tl_ohs_4x4diag);
		kreuz4x4Table = (TableLayout) findViewById(R.id.tl_ohs_4x4kreuz);
		frei5x5Table = (TableLayout) findViewById(R.id.tl_ohs_5x5frei);
		diag5x5Table = (TableLayout) findViewById(R.id.tl_ohs_5x5diag);
		kreuz5x5Table = (TableLayout) findViewById(R.id.tl_ohs_5x5kreuz);
		uebersichtTable = (TableLayout) findViewById(R.id.tl_uebersicht);

		// Zettel dimensionieren
		temph = (screenHeight / 18 * 16) / 12 * 8;
		tempw = (screenWidth);

		w = (tempw);
		h = (temph);

		// Sheets keep a 4:7 width-to-height ratio (0.571428) and use 90% of the limiting side.
		// Example on 1080x1920: temph = 1920/18*16/12*8 = 1128 and w = 1080; 1080/1128 exceeds
		// 0.571428, so h = 1015 and w = 579.
		if (((float) w / (float) h) > 0.571428f) {
			h = (int) (h * 0.9f); // Nur 90% des vorhandenen panels nutzen
			w = (int) (h * 0.571428f);

		}
		else {
			w = (int) (w * 0.9f);
			h = (int) (w / 0.571428f);
		}

		// All six score sheets get the same size, so the cell sizes computed below can be shared
		// by all of them.
		diag4x4Table.getLayoutParams().width = w;
		diag4x4Table.getLayoutParams().height = h;
		diag5x5Table.getLayoutParams().width = w;
		diag5x5Table.getLayoutParams().height = h;

		frei4x4Table.getLayoutParams().width = w;
		frei4x4Table.getLayoutParams().height = h;
		frei5x5Table.getLayoutParams().width = w;
		frei5x5Table.getLayoutParams().height = h;

		kreuz4x4Table.getLayoutParams().width = w;
		kreuz4x4Table.getLayoutParams().height = h;
		kreuz5x5Table.getLayoutParams().width = w;
		kreuz5x5Table.getLayoutParams().height = h;

		diag4x4Table.setBackgroundResource(R.drawable.zettel_highscore);
		diag5x5Table.setBackgroundResource(R.drawable.zettel_highscore);
		frei4x4Table.setBackgroundResource(R.drawable.zettel_highscore);
		frei5x5Table.setBackgroundResource(R.drawable.zettel_highscore);
		kreuz4x4Table.setBackgroundResource(R.drawable.zettel_highscore);
		kreuz5x5Table.setBackgroundResource(R.drawable.zettel_highscore);

		// Padding is 2.5% of each side; at 579x1015 that is 14 px left and right and 25 px top and
		// bottom.
		diag4x4Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));
		diag5x5Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));

		frei4x4Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));
		frei5x5Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));

		kreuz4x4Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));
		kreuz5x5Table.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));

		// Zeilenhöhe
		int temphs = (int) ((h / 13) * 0.95f);
		// Breite des Zettels, etwas verkleinert
		int tempws = (int) (w * 0.95f);

		// einzelne Textview-Größen berechnen
		for (int y = 0; y < 13; ++y) {
			// Each row is one thirteenth of the sheet height at 95%, and the columns split 95% of
			// the width into 2, 7 and 2 elevenths. Example at 579x1015: temphs = 78*0.95 = 74,
			// tempws = 550, tempws/11 = 50, so rank 100, name 350 and score 100 px. The ids are
			// built as strings for y from 0 to 12 and resolved through translator.getId.
			try {
				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4diag_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5diag_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4kreuz_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5kreuz_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_4x4frei_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s1"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s1"))
						.getLayoutParams().width = ((tempws / 11) * 2);

				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s2"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s2"))
						.getLayoutParams().width = ((tempws / 11) * 7);

				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s3"))
						.getLayoutParams().height = (temphs);
				findViewById(
						translator.getId("tv_ohs_5x5frei_z" + y + "s3"))
						.getLayoutParams().width = ((tempws / 11) * 2);

			}
			catch (Exception e) {
				CrashLog.log("OHS: Exception 2");
				CrashLog.logException(e);
				e.printStackTrace();
				// The first row whose lookup throws ends the loop, so all later rows keep the
				// sizes from the layout file.
				break;
			}
		}

		// tedit is the sample cell used for measuring; if a lookup below throws, it keeps its
		// previous value.
		TextView tedit = null;

		// Text für die Ränge einpassen:
		tempw = (tempws / 11) * 2;

		try {
			tedit = ((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z1s1")));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 3");
			CrashLog.logException(e);
		}

		// The widest expected rank text, "6666..", is measured at size 100 in cell z1s1 and then
		// scaled to fill the rank column.
		tedit.setTextSize(100f);
		bounds = new Rect();
		textPaint = tedit.getPaint();
		textPaint.getTextBounds("6666..", 0, 6, bounds);
		textWidth = bounds.right - bounds.left;
		// gew is the ratio of column width to measured width; the size is gew*100 because the
		// sample was measured at size 100. Example: a 100 px column and a measured 250 px give
		// size 40.
		float gew = (float) (tempw) / (float) (textWidth);
		muster = gew * 100f;

		try {
			// The rank size goes to column s1 of every row on every sheet, and also to z12s2 and
			// z12s3. The name and score loops below stop at y = 11, so row 12 keeps this size.
			for (int y = 0; y < 13; ++y) {

				((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z"
						+ y + "s1")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_5x5diag_z"
						+ y + "s1")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4kreuz_z"
						+ y + "s1")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5kreuz_z" + y + "s1")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4frei_z"
						+ y + "s1")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5frei_z" + y + "s1")))
						.setTextSize(muster);

			}

			((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z12s2")))
					.setTextSize(muster);
			((TextView) findViewById(translator.getId("tv_ohs_5x5diag_z12s2")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_4x4kreuz_z12s2")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_5x5kreuz_z12s2")))
					.setTextSize(muster);
			((TextView) findViewById(translator.getId("tv_ohs_4x4frei_z12s2")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_5x5frei_z12s2")))
					.setTextSize(muster);

			((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z12s3")))
					.setTextSize(muster);
			((TextView) findViewById(translator.getId("tv_ohs_5x5diag_z12s3")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_4x4kreuz_z12s3")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_5x5kreuz_z12s3")))
					.setTextSize(muster);
			((TextView) findViewById(translator.getId("tv_ohs_4x4frei_z12s3")))
					.setTextSize(muster);
			((TextView) findViewById(translator
					.getId("tv_ohs_5x5frei_z12s3")))
					.setTextSize(muster);

		} catch (Exception e) {
			CrashLog.log("OHS: Exception 4");
			CrashLog.logException(e);
			e.printStackTrace();
		}

		// Text für die Namen einpassen:
		tempw = (tempws / 11) * 7;
		// For the name column, the sample sentence measured at size 100 is fitted to the 7/11
		// column, 350 px in the example.
		try {
			tedit = ((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z1s2")));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 5");
			CrashLog.logException(e);
			e.printStackTrace();
		}
		tedit.setTextSize(100f);
		bounds = new Rect();
		textPaint = tedit.getPaint();
		String namelang = "...Bisher kein Highscore...";
		textPaint.getTextBounds(namelang, 0, namelang.length(), bounds);
		textWidth = bounds.right - bounds.left;
		gew = (float) (tempw) / (float) (textWidth);
		muster = gew * 100f;

		// y runs from 0 to 11, which leaves row 12 at the rank size set above.
		for (int y = 0; y < 12; ++y) {
			try {
				((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z" + y
						+ "s2")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_5x5diag_z" + y
						+ "s2")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4kreuz_z" + y
						+ "s2")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5kreuz_z" + y + "s2")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4frei_z" + y
						+ "s2")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5frei_z" + y + "s2")))
						.setTextSize(muster);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 6");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}

		// Text für die Punktzahl einpassen:
		tempw = (tempws / 11) * 2;
		try {
			tedit = ((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z1s3")));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 7");
			CrashLog.logException(e);
			e.printStackTrace();
		}
		tedit.setTextSize(100f);
		bounds = new Rect();
		textPaint = tedit.getPaint();
		// The score column is fitted to "(99999)", the bracketed form that fillScores writes, here
		// with five digits.
		textPaint.getTextBounds("(99999)", 0, 7, bounds);
		textWidth = bounds.right - bounds.left;
		gew = (float) (tempw) / (float) (textWidth);
		muster = gew * 100f;

		for (int y = 0; y < 12; ++y) {
			try {
				((TextView) findViewById(translator.getId("tv_ohs_4x4diag_z" + y
						+ "s3")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_5x5diag_z" + y
						+ "s3")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4kreuz_z" + y
						+ "s3")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5kreuz_z" + y + "s3")))
						.setTextSize(muster);
				((TextView) findViewById(translator.getId("tv_ohs_4x4frei_z" + y
						+ "s3")))
						.setTextSize(muster);
				((TextView) findViewById(translator
						.getId("tv_ohs_5x5frei_z" + y + "s3")))
						.setTextSize(muster);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 8");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}

		// Row 12 of each sheet is the heading row; these three localized captions go into z12s1,
		// z12s2 and z12s3 as bold, underlined text.
		String rang = translator.getString("HA_rang");
		String name = translator.getString("HA_name");
		String punkte = translator.getString("HA_punkte");

		TextView tv;
		SpannableString spantext;
		UnderlineSpan ul;
		StyleSpan bold;

		// The prefix order here (frei, diag, kreuz) differs from textIds; that is harmless because
		// each prefix only builds ids for its own sheet.
		String[] tablePrefixes = { "tv_ohs_4x4frei_", "tv_ohs_4x4diag_", "tv_ohs_4x4kreuz_",
				"tv_ohs_5x5frei_", "tv_ohs_5x5diag_", "tv_ohs_5x5kreuz_" };
		for (int y = 0; y < 6; ++y) {

			try {
				tv = ((TextView) findViewById(translator.getId(tablePrefixes[y] + "z12s1")));
				spantext = new SpannableString(rang);
				ul = new UnderlineSpan();
				spantext.setSpan(ul, 0, spantext.length(), 0);
				bold = new StyleSpan(Typeface.BOLD);
				spantext.setSpan(bold, 0, spantext.length(), 0);
				tv.setText(spantext);

				tv = ((TextView) findViewById(translator.getId(tablePrefixes[y] + "z12s2")));
				spantext = new SpannableString(name);
				ul = new UnderlineSpan();
				spantext.setSpan(ul, 0, spantext.length(), 0);
				bold = new StyleSpan(Typeface.BOLD);
				spantext.setSpan(bold, 0, spantext.length(), 0);
				tv.setText(spantext);

				tv = ((TextView) findViewById(translator.getId(tablePrefixes[y] + "z12s3")));
				spantext = new SpannableString(punkte);
				ul = new UnderlineSpan();
				spantext.setSpan(ul, 0, spantext.length(), 0);
				bold = new StyleSpan(Typeface.BOLD);
				spantext.setSpan(bold, 0, spantext.length(), 0);
				tv.setText(spantext);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 9");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}

		// Übersichtstabelle - Höhe
		temph = screenHeight / 16 * 15 / 12 * 10;
		// The overview sheet gets ten twelfths of fifteen sixteenths of the height and the same
		// 4:7 fitting as the score sheets. Example on 1080x1920: temph = 1920/16*15/12*10 = 1500;
		// 1080/1500 exceeds 0.571428, so h = 1350 and w = 771.
		tempw = (screenWidth);

		w = (tempw);
		h = (temph);

		if (((float) w / (float) h) > 0.571428f) {
			h = (int) (h * 0.9f);
			w = (int) (h * 0.571428f);

		}
		else {
			try {
				w = (int) (w * 0.9f);
				h = (int) (w / 0.571428f);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 10");
				CrashLog.logException(e);
				e.printStackTrace();
			}
		}

		uebersichtTable.getLayoutParams().width = w;
		uebersichtTable.getLayoutParams().height = h;


		uebersichtTable.setBackgroundResource(R.drawable.zettel_highscore);

		// Same 2.5% padding: 19 px and 33 px for a 771x1350 sheet.
		uebersichtTable.setPadding(((int) (w * 0.025f)),
				((int) (h * 0.025)),
				((int) (w * 0.025f)),
				((int) (h * 0.025)));

		// Höhe des Zettels
		temphs = (int) (h * 0.95f);
		// Breite des Zettels, etwas verkleinert
		tempws = (int) (w * 0.95f);

		// einzelne Textview-Größen berechnen
		try {
			// The grid has 12 height units and 3 columns over 95% of the sheet; with 1282x732
			// available, one unit is 106 px and one column 244 px. Cells in row z1 take 1 unit and
			// cells in row z2 take 2 units.
			for (int y = 1; y < 4; ++y) {
				findViewById(
						translator.getId("tv_ohs_ubersicht_s" + y + "z1"))
						.getLayoutParams().height = ((temphs / 12));
				findViewById(
						translator.getId("tv_ohs_ubersicht_s" + y + "z1"))
						.getLayoutParams().width = ((tempws / 3));

				findViewById(
						translator.getId("tv_ohs_t_ubersicht_s" + y + "z2"))
						.getLayoutParams().height = ((temphs / 12) * 2);
				findViewById(
						translator.getId("tv_ohs_t_ubersicht_s" + y + "z2"))
						.getLayoutParams().width = ((tempws / 3));
			}

			// Column s1, rows z3 to z5, and the six ll_t_ohs_ containers each take 3 units, 318 px
			// in the example.
			for (int y = 3; y < 6; ++y) {
				findViewById(
						translator.getId("tv_ohs_ubersicht_s1z" + y))
						.getLayoutParams().height = ((temphs / 12) * 3);
				findViewById(
						translator.getId("tv_ohs_ubersicht_s1z" + y))
						.getLayoutParams().width = ((tempws / 3));
			}

			findViewById(
					translator.getId("ll_t_ohs_frei4x4"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_frei4x4"))
					.getLayoutParams().width = ((tempws / 3));

			findViewById(
					translator.getId("ll_t_ohs_frei5x5"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_frei5x5"))
					.getLayoutParams().width = ((tempws / 3));

			findViewById(
					translator.getId("ll_t_ohs_diag4x4"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_diag4x4"))
					.getLayoutParams().width = ((tempws / 3));

			findViewById(
					translator.getId("ll_t_ohs_diag5x5"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_diag5x5"))
					.getLayoutParams().width = ((tempws / 3));

			findViewById(
					translator.getId("ll_t_ohs_kreuz4x4"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_kreuz4x4"))
					.getLayoutParams().width = ((tempws / 3));

			findViewById(
					translator.getId("ll_t_ohs_kreuz5x5"))
					.getLayoutParams().height = ((temphs / 12) * 3);
			findViewById(
					translator.getId("ll_t_ohs_kreuz5x5"))
					.getLayoutParams().width = ((tempws / 3));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 10");
			CrashLog.logException(e);
			e.printStackTrace();
		}

		// Buttons der Übersicht im Verhältnis 1:2
		temph = (temphs / 12) * 3;
		// Overview badge buttons are fitted at 1:2, width to height, into a box of 3 units by one
		// column, at 90%. Example: for a 244x318 box, 244/318 exceeds 0.5, so temph = 286 and
		// tempw = 143.
		tempw = tempws / 3;
		if (((float) tempw / (float) temph) > 0.5f) {
			temph = (int) (temph * 0.9f);
			tempw = (int) (temph * 0.5f);
		}
		else {
			tempw = (int) (tempw * 0.9f);
			temph = (int) (tempw * 2f);
		}

		// One try covers all six buttons, so a failing lookup leaves the buttons after it unsized.
		try {
			findViewById(
					translator.getId("button_ohs_frei4x4"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_frei4x4"))
					.getLayoutParams().width = tempw;

			findViewById(
					translator.getId("button_ohs_frei5x5"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_frei5x5"))
					.getLayoutParams().width = tempw;

			findViewById(
					translator.getId("button_ohs_diag4x4"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_diag4x4"))
					.getLayoutParams().width = tempw;

			findViewById(
					translator.getId("button_ohs_diag5x5"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_diag5x5"))
					.getLayoutParams().width = tempw;

			findViewById(
					translator.getId("button_ohs_kreuz4x4"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_kreuz4x4"))
					.getLayoutParams().width = tempw;

			findViewById(
					translator.getId("button_ohs_kreuz5x5"))
					.getLayoutParams().height = temph;
			findViewById(
					translator.getId("button_ohs_kreuz5x5"))
					.getLayoutParams().width = tempw;

		} catch (Exception e) {
			CrashLog.log("OHS: Exception 11");
			CrashLog.logException(e);
			e.printStackTrace();
		}

		// Text für die Überschrift einpassen:
		tempw = tempws / 3;
		// The row captions s1z3 to s1z5 are sized so that "Diagonal-." fills one column, 244 px in
		// the example.
		try {
			tedit = ((TextView) findViewById(translator.getId("tv_ohs_ubersicht_s1z3")));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 12");
			CrashLog.logException(e);
			e.printStackTrace();
		}
		tedit.setTextSize(100f);
		bounds = new Rect();
		textPaint = tedit.getPaint();
		String dummy = "Diagonal-.";
		textPaint.getTextBounds(dummy, 0, dummy.length(), bounds);
		textWidth = bounds.right - bounds.left;
		gew = (float) (tempw) / (float) (textWidth);
		muster = gew * 100f;

		for (int y = 3; y < 6; ++y) {
			try {
				((TextView) findViewById(translator.getId("tv_ohs_ubersicht_s1z"
						+ y))).setTextSize(muster);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 13");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}

		// Text für die Modi
		temph = (temphs / 12) * 2;
		// Mode cells fit a square into a box of 2 units by one column at 80%, then use 80% of that
		// square. Example: for a 244x212 box, 244/212 exceeds 1, so the square side is 169 and the
		// cells become 135x135.
		tempw = tempws / 3;

		if (((float) tempw / (float) temph) > 1f) {
			temph = (int) (temph * 0.8f);
			tempw = temph;
		}
		else {
			tempw = (int) (tempw * 0.8f);
			temph = tempw;
		}
		// Only s2z2 and s3z2 are resized; s1z2 keeps the size set in the first grid loop.
		for (int y = 2; y < 4; ++y) {
			try {
				findViewById(
						translator.getId("tv_ohs_ubersicht_s" + y + "z2"))
						.getLayoutParams().height = (int) (temph * 0.8f);
				findViewById(
						translator.getId("tv_ohs_ubersicht_s" + y + "z2"))
						.getLayoutParams().width = (int) (tempw * 0.8f);

			} catch (Exception e) {
				CrashLog.log("OHS: Exception 14");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}
		try {
			tedit = ((TextView) findViewById(translator.getId("tv_ohs_ubersicht_s2z2")));
		} catch (Exception e) {
			CrashLog.log("OHS: Exception 15");
			CrashLog.logException(e);
			e.printStackTrace();
		}
		tedit.setTextSize(100f);
		bounds = new Rect();
		textPaint = tedit.getPaint();
		String dummy2 = "_5x5_";
		textPaint.getTextBounds(dummy2, 0, dummy2.length(), bounds);
		textWidth = bounds.right - bounds.left;
		// This uses tempw*0.8, the cell width set above, so "_5x5_" fills the 135 px cell and not
		// the 169 px square.
		gew = tempw * 0.8f / textWidth;
		muster = gew * 100f;

		for (int y = 2; y < 4; ++y) {
			try {
				((TextView) findViewById(translator.getId("tv_ohs_ubersicht_s"
						+ y + "z2"))).setTextSize(muster);
			} catch (Exception e) {
				CrashLog.log("OHS: Exception 16");
				CrashLog.logException(e);
				e.printStackTrace();
				break;
			}
		}

		((TextView) findViewById(R.id.tv_ohs_f4x4_rang)).setText(translator
				.getString("OHA_rang"));
		((TextView) findViewById(R.id.tv_ohs_d4x4_rang)).setText(translator
				.getString("OHA_rang"));
		((TextView) findViewById(R.id.tv_ohs_s4x4_rang)).setText(translator
				.getString("OHA_rang"));
		((TextView) findViewById(R.id.tv_ohs_f5x5_rang)).setText(translator
				.getString("OHA_rang"));
		((TextView) findViewById(R.id.tv_ohs_d5x5_rang)).setText(translator
				.getString("OHA_rang"));
		((TextView) findViewById(R.id.tv_ohs_s5x5_rang)).setText(translator
				.getString("OHA_rang"));

		((TextView) findViewById(R.id.tv_ohs_ubersicht_s1z3))
				.setText(translator.getString("OHA_kreuz_modus"));
		((TextView) findViewById(R.id.tv_ohs_ubersicht_s1z4))
				.setText(translator.getString("OHA_diagonal_modus"));
		((TextView) findViewById(R.id.tv_ohs_ubersicht_s1z5))
				.setText(translator.getString("OHA_frei_modus"));

	}

	/**
	 * Back on any page other than index 0 checks radio_btn_0 and consumes the key; on index 0 the
	 * default handling applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && switcher.getCurrentIndex() != 0) {
			tabs.check(R.id.radio_btn_0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Click handler for the arrow buttons and the six overview badges. Each case only checks a
	 * radio button and leaves the page change to tabCheckListener. The left and right targets step
	 * through radio buttons 0 to 6 as a ring: a pair with targets 0 and 2 sits between them, and
	 * the right arrow of the 5x5 schwer pair wraps from 6 back to 0. Any other id falls through
	 * with no effect.
	 */
	public void onButtonClick(View v) {

		switch (v.getId()) {
		case R.id.bt_hs_leicht_links4x4: {
			tabs.check(R.id.radio_btn_0);
			break;
		}

		case R.id.bt_hs_leicht_rechts4x4: {
			tabs.check(R.id.radio_btn_2);
			break;
		}

		case R.id.bt_hs_medium_links4x4: {
			tabs.check(R.id.radio_btn_1);
			break;
		}

		case R.id.bt_hs_medium_rechts4x4: {
			tabs.check(R.id.radio_btn_3);
			break;
		}

		case R.id.bt_hs_schwer_links4x4: {
			tabs.check(R.id.radio_btn_2);
			break;
		}

		case R.id.bt_hs_schwer_rechts4x4: {
			tabs.check(R.id.radio_btn_4);
			break;
		}

		case R.id.bt_hs_leicht_links5x5: {
			tabs.check(R.id.radio_btn_3);
			break;
		}

		case R.id.bt_hs_leicht_rechts5x5: {
			tabs.check(R.id.radio_btn_5);
			break;
		}

		case R.id.bt_hs_medium_links5x5: {
			tabs.check(R.id.radio_btn_4);
			break;
		}

		case R.id.bt_hs_medium_rechts5x5: {
			tabs.check(R.id.radio_btn_6);
			break;
		}

		case R.id.bt_hs_schwer_links5x5: {
			tabs.check(R.id.radio_btn_5);
			break;
		}

		case R.id.bt_hs_schwer_rechts5x5: {
			tabs.check(R.id.radio_btn_0);
			break;
		}

		// The overview pair wraps the other way: left goes to 6 and right to 1.
		case R.id.bt_hs_uebersicht_links: {
			tabs.check(R.id.radio_btn_6);
			break;
		}

		case R.id.bt_hs_uebersicht_rechts: {
			tabs.check(R.id.radio_btn_1);
			break;
		}

		// Each overview badge jumps straight to its mode's page: kreuz 3 and 6, diag 2 and 5, frei
		// 1 and 4, for 4x4 and 5x5 in turn.
		case R.id.button_ohs_kreuz4x4: {
			tabs.check(R.id.radio_btn_3);
			break;
		}

		case R.id.button_ohs_kreuz5x5: {
			tabs.check(R.id.radio_btn_6);
			break;
		}

		case R.id.button_ohs_diag4x4: {
			tabs.check(R.id.radio_btn_2);
			break;
		}

		case R.id.button_ohs_diag5x5: {
			tabs.check(R.id.radio_btn_5);
			break;
		}

		case R.id.button_ohs_frei4x4: {
			tabs.check(R.id.radio_btn_1);
			break;
		}

		case R.id.button_ohs_frei5x5: {
			tabs.check(R.id.radio_btn_4);
			break;
		}
		}
	}
	
	/**
	 * Expects scores to hold a "scores" array whose element x is an object with an array under
	 * tagNames[x]. Each entry of that array is itself an array whose first object carries marker,
	 * rang, PlayerName and PlayerScore. Entry y goes to row y+1 of sheet x through textIds[x][y*3
	 * + column].
	 */
	public final void fillScores() {
		
		// The tag order matches textIds and ranks; the normal tags pair with the kreuz sheets.
		String [] tagNames = { "hs_normal4x4", "hs_diagonal4x4", "hs_frei4x4", "hs_normal5x5", "hs_diagonal5x5", "hs_frei5x5" };
		
		// optJSONArray returns null when the key is missing or does not hold an array.
		JSONArray ja = scores.optJSONArray("scores");

		TextView tv;

		for (int x = 0; x < 6; ++x) {
			// Every mode except index 1 is skipped. Each of those five passes writes the
			// HA_proversion text into the first name cell of the five sheets other than diagonal
			// 4x4.
			if (x != 1) {
				String proversion = translator.getString("HA_proversion");
				((TextView) findViewById(R.id.tv_ohs_4x4frei_z1s2)).setText(proversion);
				((TextView) findViewById(R.id.tv_ohs_4x4kreuz_z1s2)).setText(proversion);
				((TextView) findViewById(R.id.tv_ohs_5x5frei_z1s2)).setText(proversion);
				((TextView) findViewById(R.id.tv_ohs_5x5diag_z1s2)).setText(proversion);
				((TextView) findViewById(R.id.tv_ohs_5x5kreuz_z1s2)).setText(proversion);
				continue;
			}
			JSONArray inhalt;
			JSONObject jo = null;
			JSONArray ja2 = null;

			try {
				// For index 1 the second element of the scores array is read; if that fails, the
				// error is logged and jo stays null.
				jo = ja.getJSONObject(x);
			} catch (JSONException e1) {
				CrashLog.log("OHS: Exception 19");
				CrashLog.logException(e1);
				e1.printStackTrace();
			}

			try {
				ja2 = jo.getJSONArray(tagNames[x]);
			} catch (JSONException e2) {
				CrashLog.log("OHS: Exception 20");
				CrashLog.logException(e2);
				e2.printStackTrace();
			}

			// Ein leeres Highscore-Array bedeutet, dass in diesem Modus noch nie
			// gespielt wurde.
			if (ja2.length() > 0) {

				Spanned highlight;

				String rang;
				String name;
				String punkte;

				try {

					// Example: y = 2 writes indices 6, 7 and 8, which are cells z3s1, z3s2 and
					// z3s3. Entries 0 to 10 fill rows z1 to z11; entry 11 maps to z12, the row
					// layoutViews fills with headings.
					for (int y = 0; y < ja2.length(); ++y) {

						inhalt = ja2.getJSONArray(y);
						jo = inhalt.getJSONObject(0);

						// The marked entry is the player's own: its rank is stored in ranks[x] and
						// its three cells are written bold and coloured dunkelgruen. Every other
						// entry gets plain text.
						boolean marker = jo.getBoolean("marker");

						if (marker) {

							// parseInt throws NumberFormatException rather than JSONException when
							// rang is not an integer string, so the catch below does not handle
							// that case.
							ranks[x] = Integer.parseInt(jo.getString("rang"));

							// Der Absolute Rang und die Zahl dahinter
							rang = "<b>" + jo.getString("rang") + ". "
									+ "</b>";
							// Example: a rang of "7" becomes the bold text "7. ".
							highlight = Html.fromHtml(rang);
							tv = (TextView) findViewById(textIds[x][(y * 3) + 0]);
							tv.setText(highlight);
							tv.setTextColor(getResources().getColor(R.color.dunkelgruen));
							// Der Name
							name = "<b>" + jo.getString("PlayerName")
									+ "</b>";
							highlight = Html.fromHtml(name);

							tv = (TextView) findViewById(textIds[x][(y * 3) + 1]);
							tv.setText(highlight);
							tv.setTextColor(getResources().getColor(R.color.dunkelgruen));

							// Die Punkte
							punkte = "<b>" + "(" + jo.getString("PlayerScore")
									+ ")" + "</b>";
							highlight = Html.fromHtml(punkte);
							tv = (TextView) findViewById(textIds[x][(y * 3) + 2]);
							tv.setText(highlight);
							tv.setTextColor(getResources().getColor(R.color.dunkelgruen));
						} else {
							// Der Absolute Rang und die Zahl dahinter
							((TextView) findViewById(textIds[x][(y * 3) + 0])).setText(jo
									.getString("rang")
									+ ". ");
							// Der Name
							((TextView) findViewById(textIds[x][(y * 3) + 1])).setText(jo
									.getString("PlayerName"));
							// Die Punkte
							((TextView) findViewById(textIds[x][(y * 3) + 2])).setText("("
									+ jo.getString("PlayerScore") + ")");
						}
					}

				} catch (JSONException e) {
					// A JSON error ends the loop for this mode; rows already written keep their
					// text and later rows keep whatever they showed before.
					CrashLog.log("OHS: Exception 21");
					CrashLog.logException(e);
				}

			} else {
				// Score-Array war leer
				ranks[x] = -1;
				((TextView) findViewById(textIds[x][1])).setText(translator
						.getString("OHA_score_leer"));
			}

		}
	}
	
	/**
	 * Maps a rank to a badge drawable in bands: 1 gives rang_z_, 2 rang_y_, 3 rang_x_, 4 rang_w_,
	 * 5 rang_v_, 6-10 u, 11-15 t, 16-20 s, 21-25 r, 26-30 q, 31-40 p, 41-50 o, 51-60 n, 61-80 m,
	 * 81-100 l, 101-120 k, 121-150 j, 151-180 i, 181-210 h, 211-240 g, 241-270 f, 271-300 e,
	 * 301-350 d, 351-400 c, 401-500 b, and 501 and above rang_a_.
	 */
	static int rankDrawable(int rang) {
		// -1 is the value fillScores stores for a mode with an empty score list.
		if (rang==-1) {
			 return R.drawable.rang_unknown_kl;
		}

		// Upper bounds are exclusive and are read from the innermost test outwards. Example: 37
		// passes rang < 41 but fails rang < 31, giving rang_p_. Any value below 2 other than -1,
		// including the default 0 in ranks, gives rang_z_.
		return (rang < 501 ? (rang < 401 ? (rang < 351 ? (rang < 301 ? (rang < 271 ? (rang < 241 ? (rang < 211 ? (rang < 181 ? (rang < 151 ? (rang < 121 ? (rang < 101 ? (rang < 81 ? (rang < 61 ? (rang < 51 ? (rang < 41 ? (rang < 31 ? (rang < 26 ? (rang < 21 ? (rang < 16 ? (rang < 11 ? (rang < 6 ? (rang < 5 ? (rang < 4 ? (rang < 3 ? (rang < 2 ? R.drawable.rang_z_ : R.drawable.rang_y_) : R.drawable.rang_x_) : R.drawable.rang_w_) : R.drawable.rang_v_) : R.drawable.rang_u_) : R.drawable.rang_t_) : R.drawable.rang_s_) : R.drawable.rang_r_) : R.drawable.rang_q_) : R.drawable.rang_p_) : R.drawable.rang_o_) : R.drawable.rang_n_) : R.drawable.rang_m_) : R.drawable.rang_l_) : R.drawable.rang_k_) : R.drawable.rang_j_) : R.drawable.rang_i_) : R.drawable.rang_h_) : R.drawable.rang_g_) : R.drawable.rang_f_) : R.drawable.rang_e_) : R.drawable.rang_d_) : R.drawable.rang_c_) : R.drawable.rang_b_) : R.drawable.rang_a_) ;
		
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * Only delegates to the superclass; the pending request and dialog are left as they are.
	 */
	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onStop() {

		super.onStop();

		// Runs after super.onStop and closes the pair opened in onStart.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
