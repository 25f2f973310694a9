/*
 * Shows the player's earned awards for six game modes, 4x4 and 5x5 grids each in a frei, diag and
 * kreuz variant, inside a Switcher view with a RadioGroup of tabs. onCreate inflates the layout
 * and wires the two listeners. It restores the last screen index from the "pref_awards"
 * preferences, then reads one boolean per award from the same file to pick each ImageView's
 * drawable and count the earned awards per mode, shown as n/25. layoutViews then sizes the header,
 * mode labels, arrow buttons, counters and counter icons from the raw display pixels.
 * onButtonClick moves between tabs by checking radio buttons, and onStart/onStop report the
 * activity to Google Analytics.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.helper.Switcher;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.ResourceHelper;

/**
 * The shown code only reads the award preferences and never writes them. The icons and counts
 * therefore reflect the values present when onCreate ran, and a later change shows up only when
 * the activity is created again.
 */
public class AwardsActivity extends Activity {

	/**
	 * Tab strip whose checked radio button is changed by onButtonClick. Each change is reported to
	 * tabListener, which onCreate registers right after looking the group up.
	 */
	RadioGroup tabGroup;
	/**
	 * Container of the award screens. Its current screen is set from the stored "ebene_awards"
	 * index, and its selection events go to switchListener.
	 */
	Switcher switcher;

	/**
	 * Private preferences file "pref_awards". It holds both the stored screen index and every
	 * per-award boolean flag that onCreate reads.
	 */
	SharedPreferences prefs;

	/**
	 * Created during field initialisation with a reference to this activity, that is before
	 * onCreate runs. It is attached to the switcher only in onCreate, so until then the switcher
	 * cannot call it.
	 */
	private final RadioSelectionListener switchListener = new AwardsSelectionListener(
			this);
	/**
	 * Built the same way as switchListener and attached to tabGroup in onCreate. RadioGroup.check
	 * calls made by onButtonClick reach it whenever the checked id actually changes.
	 */
	private final RadioGroup.OnCheckedChangeListener tabListener = new AwardsCheckedListener(
			this);
	/**
	 * Looks strings up by key name, such as "modus_diagonal" or "awards_top10", instead of by
	 * R.string id. It is created at the top of onCreate, before layoutViews, which depends on it
	 * for every mode label and award caption.
	 */
	private ResourceHelper textLookup;
	private DrawableHelper drawableHelper;

	/**
	 * Default display and its size in pixels, set only in layoutViews and used there as the base
	 * for the computed dimensions. Since layoutViews runs once per onCreate, these numbers
	 * describe the display at creation time.
	 */
	private Display display;
	private int screenWidth;
	private int screenHeight;

	/**
	 * Header and the six mode labels, kept as fields once layoutViews looks them up. The six
	 * labels are the same TextViews that onCreate has already given the button typeface.
	 */
	private TextView headerView;
	private TextView diagonal4x4Label;
	private LinearLayout rootLayout;
	private TextView free4x4Label;
	private TextView cross4x4Label;
	private TextView free5x5Label;
	private TextView cross5x5Label;
	private TextView diagonal5x5Label;

	// Google Analytics
	Tracker tracker;
	/**
	 * Reports the start of this activity to the GoogleAnalytics instance for this context, after
	 * the required super.onStart call. onStop reports the matching stop, so the two calls bracket
	 * the visible period.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	// Ende: Google Analytics

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// super.onCreate must run before setContentView and any findViewById. Everything below
		// assumes the awards_de layout is inflated first, because each lookup searches that view
		// tree.
		super.onCreate(savedInstanceState);
		// Created before the layout and before layoutViews, which runs at the end of this method
		// and uses textLookup for all label texts.
		textLookup = new ResourceHelper(this);
		drawableHelper = new DrawableHelper();
		// write layout to view
		setContentView(R.layout.awards_de);

		// Google Analytics
		tracker = ((ViBeApplication) getApplication()).getTracker();
		// Ende: Google Analytics
		switcher = (Switcher) findViewById(R.id.switcher);
		// Attached before setCurrentScreen further down. If Switcher reports that restore as a
		// selection, the report already reaches switchListener.
		switcher.setOnSelectionListener(switchListener);
		// The cast assumes R.id.tabs is a RadioGroup in this layout; a different view type throws
		// ClassCastException here.
		tabGroup = (RadioGroup) findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(tabListener);

		// Google Analytics
		tracker.setScreenName("Awards gestartet");
		// Sends one screen-view hit under the screen name set just above, once per onCreate. A
		// recreated activity, for example after a configuration change, therefore sends another
		// hit.
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		// Ende: Google Analytics
		
		/*
		 * Awards nach und nach setzen!
		 */

		prefs = getSharedPreferences("pref_awards", MODE_PRIVATE);
		// Restores the screen index stored under "ebene_awards". When the key is absent, getInt
		// returns 1, so a first visit opens screen 1, not screen 0.
		switcher.setCurrentScreen(prefs.getInt("ebene_awards", 1));

		// One ImageView per award and mode, looked up by id in the inflated layout. findViewById
		// returns null for an id missing from that layout, and the first setImageResource on it
		// would then throw. This group holds the 25 4x4frei views.
		ImageView img4x4freilaenge6 = (ImageView) findViewById(R.id.img_4x4freilaenge6);
		ImageView img4x4freilaenge7 = (ImageView) findViewById(R.id.img_4x4freilaenge7);
		ImageView img4x4freilaenge8 = (ImageView) findViewById(R.id.img_4x4freilaenge8);
		ImageView img4x4freilaenge10 = (ImageView) findViewById(R.id.img_4x4freilaenge10);
		ImageView img4x4freilaenge12 = (ImageView) findViewById(R.id.img_4x4freilaenge12);
		ImageView img4x4freilaenge14 = (ImageView) findViewById(R.id.img_4x4freilaenge14);
		ImageView img4x4freipunkte50 = (ImageView) findViewById(R.id.img_4x4freipunkte50);
		ImageView img4x4freipunkte150 = (ImageView) findViewById(R.id.img_4x4freipunkte150);
		ImageView img4x4freipunkte400 = (ImageView) findViewById(R.id.img_4x4freipunkte400);
		ImageView img4x4freipunkte750 = (ImageView) findViewById(R.id.img_4x4freipunkte750);
		ImageView img4x4freipunkte1250 = (ImageView) findViewById(R.id.img_4x4freipunkte1250);
		ImageView img4x4freiworte16 = (ImageView) findViewById(R.id.img_4x4freiworte16);
		ImageView img4x4freiworte18 = (ImageView) findViewById(R.id.img_4x4freiworte18);
		ImageView img4x4freiworte22 = (ImageView) findViewById(R.id.img_4x4freiworte22);
		ImageView img4x4freiworte26 = (ImageView) findViewById(R.id.img_4x4freiworte26);
		ImageView img4x4freiworte30 = (ImageView) findViewById(R.id.img_4x4freiworte30);
		ImageView img4x4freitop100 = (ImageView) findViewById(R.id.img_4x4freitop100);
		ImageView img4x4freitop10 = (ImageView) findViewById(R.id.img_4x4freitop10);
		ImageView img4x4freitop1 = (ImageView) findViewById(R.id.img_4x4freitop1);
		ImageView img4x4freiq = (ImageView) findViewById(R.id.img_4x4freiq);
		ImageView img4x4freix = (ImageView) findViewById(R.id.img_4x4freix);
		ImageView img4x4freiy = (ImageView) findViewById(R.id.img_4x4freiy);
		ImageView img4x4freivibe = (ImageView) findViewById(R.id.img_4x4freivibe);
		ImageView img4x4freiandroggle = (ImageView) findViewById(R.id.img_4x4freiandroggle);
		ImageView img4x4freiandroid = (ImageView) findViewById(R.id.img_4x4freiandroid);

		// The 25 4x4diag views. Their thresholds sit below the frei ones: lengths start at 5,
		// points at 25 and words at 8.
		ImageView img4x4diaglaenge5 = (ImageView) findViewById(R.id.img_4x4diaglaenge5);
		ImageView img4x4diaglaenge6 = (ImageView) findViewById(R.id.img_4x4diaglaenge6);
		ImageView img4x4diaglaenge7 = (ImageView) findViewById(R.id.img_4x4diaglaenge7);
		ImageView img4x4diaglaenge8 = (ImageView) findViewById(R.id.img_4x4diaglaenge8);
		ImageView img4x4diaglaenge10 = (ImageView) findViewById(R.id.img_4x4diaglaenge10);
		ImageView img4x4diaglaenge12 = (ImageView) findViewById(R.id.img_4x4diaglaenge12);
		ImageView img4x4diagpunkte25 = (ImageView) findViewById(R.id.img_4x4diagpunkte25);
		ImageView img4x4diagpunkte75 = (ImageView) findViewById(R.id.img_4x4diagpunkte75);
		ImageView img4x4diagpunkte150 = (ImageView) findViewById(R.id.img_4x4diagpunkte150);
		ImageView img4x4diagpunkte250 = (ImageView) findViewById(R.id.img_4x4diagpunkte250);
		ImageView img4x4diagpunkte350 = (ImageView) findViewById(R.id.img_4x4diagpunkte350);
		ImageView img4x4diagworte8 = (ImageView) findViewById(R.id.img_4x4diagworte8);
		ImageView img4x4diagworte10 = (ImageView) findViewById(R.id.img_4x4diagworte10);
		ImageView img4x4diagworte14 = (ImageView) findViewById(R.id.img_4x4diagworte14);
		ImageView img4x4diagworte18 = (ImageView) findViewById(R.id.img_4x4diagworte18);
		ImageView img4x4diagworte22 = (ImageView) findViewById(R.id.img_4x4diagworte22);
		ImageView img4x4diagtop100 = (ImageView) findViewById(R.id.img_4x4diagtop100);
		ImageView img4x4diagtop10 = (ImageView) findViewById(R.id.img_4x4diagtop10);
		ImageView img4x4diagtop1 = (ImageView) findViewById(R.id.img_4x4diagtop1);
		ImageView img4x4diagq = (ImageView) findViewById(R.id.img_4x4diagq);
		ImageView img4x4diagx = (ImageView) findViewById(R.id.img_4x4diagx);
		ImageView img4x4diagy = (ImageView) findViewById(R.id.img_4x4diagy);
		ImageView img4x4diagvibe = (ImageView) findViewById(R.id.img_4x4diagvibe);
		ImageView img4x4diagandroggle = (ImageView) findViewById(R.id.img_4x4diagandroggle);
		ImageView img4x4diagandroid = (ImageView) findViewById(R.id.img_4x4diagandroid);

		// The 25 4x4kreuz views. These have the lowest thresholds of the three 4x4 groups: length
		// 4, points 10 and words 4.
		ImageView img4x4kreuzlaenge4 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge4);
		ImageView img4x4kreuzlaenge5 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge5);
		ImageView img4x4kreuzlaenge6 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge6);
		ImageView img4x4kreuzlaenge7 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge7);
		ImageView img4x4kreuzlaenge8 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge8);
		ImageView img4x4kreuzlaenge10 = (ImageView) findViewById(R.id.img_4x4kreuzlaenge10);
		ImageView img4x4kreuzpunkte10 = (ImageView) findViewById(R.id.img_4x4kreuzpunkte10);
		ImageView img4x4kreuzpunkte25 = (ImageView) findViewById(R.id.img_4x4kreuzpunkte25);
		ImageView img4x4kreuzpunkte50 = (ImageView) findViewById(R.id.img_4x4kreuzpunkte50);
		ImageView img4x4kreuzpunkte100 = (ImageView) findViewById(R.id.img_4x4kreuzpunkte100);
		ImageView img4x4kreuzpunkte150 = (ImageView) findViewById(R.id.img_4x4kreuzpunkte150);
		ImageView img4x4kreuzworte4 = (ImageView) findViewById(R.id.img_4x4kreuzworte4);
		ImageView img4x4kreuzworte6 = (ImageView) findViewById(R.id.img_4x4kreuzworte6);
		ImageView img4x4kreuzworte8 = (ImageView) findViewById(R.id.img_4x4kreuzworte8);
		ImageView img4x4kreuzworte12 = (ImageView) findViewById(R.id.img_4x4kreuzworte12);
		ImageView img4x4kreuzworte16 = (ImageView) findViewById(R.id.img_4x4kreuzworte16);
		ImageView img4x4kreuztop100 = (ImageView) findViewById(R.id.img_4x4kreuztop100);
		ImageView img4x4kreuztop10 = (ImageView) findViewById(R.id.img_4x4kreuztop10);
		ImageView img4x4kreuztop1 = (ImageView) findViewById(R.id.img_4x4kreuztop1);
		ImageView img4x4kreuzq = (ImageView) findViewById(R.id.img_4x4kreuzq);
		ImageView img4x4kreuzx = (ImageView) findViewById(R.id.img_4x4kreuzx);
		ImageView img4x4kreuzy = (ImageView) findViewById(R.id.img_4x4kreuzy);
		ImageView img4x4kreuzvibe = (ImageView) findViewById(R.id.img_4x4kreuzvibe);
		ImageView img4x4kreuzandroggle = (ImageView) findViewById(R.id.img_4x4kreuzandroggle);
		ImageView img4x4kreuzandroid = (ImageView) findViewById(R.id.img_4x4kreuzandroid);

		// The 25 5x5frei views. Each threshold is above the matching 4x4frei one, for example
		// lengths 7 to 16 and points 100 to 1750.
		ImageView img5x5freilaenge7 = (ImageView) findViewById(R.id.img_5x5freilaenge7);
		ImageView img5x5freilaenge8 = (ImageView) findViewById(R.id.img_5x5freilaenge8);
		ImageView img5x5freilaenge10 = (ImageView) findViewById(R.id.img_5x5freilaenge10);
		ImageView img5x5freilaenge12 = (ImageView) findViewById(R.id.img_5x5freilaenge12);
		ImageView img5x5freilaenge14 = (ImageView) findViewById(R.id.img_5x5freilaenge14);
		ImageView img5x5freilaenge16 = (ImageView) findViewById(R.id.img_5x5freilaenge16);
		ImageView img5x5freipunkte100 = (ImageView) findViewById(R.id.img_5x5freipunkte100);
		ImageView img5x5freipunkte250 = (ImageView) findViewById(R.id.img_5x5freipunkte250);
		ImageView img5x5freipunkte500 = (ImageView) findViewById(R.id.img_5x5freipunkte500);
		ImageView img5x5freipunkte1000 = (ImageView) findViewById(R.id.img_5x5freipunkte1000);
		ImageView img5x5freipunkte1750 = (ImageView) findViewById(R.id.img_5x5freipunkte1750);
		ImageView img5x5freiworte18 = (ImageView) findViewById(R.id.img_5x5freiworte18);
		ImageView img5x5freiworte22 = (ImageView) findViewById(R.id.img_5x5freiworte22);
		ImageView img5x5freiworte26 = (ImageView) findViewById(R.id.img_5x5freiworte26);
		ImageView img5x5freiworte32 = (ImageView) findViewById(R.id.img_5x5freiworte32);
		ImageView img5x5freiworte38 = (ImageView) findViewById(R.id.img_5x5freiworte38);
		ImageView img5x5freitop100 = (ImageView) findViewById(R.id.img_5x5freitop100);
		ImageView img5x5freitop10 = (ImageView) findViewById(R.id.img_5x5freitop10);
		ImageView img5x5freitop1 = (ImageView) findViewById(R.id.img_5x5freitop1);
		ImageView img5x5freiq = (ImageView) findViewById(R.id.img_5x5freiq);
		ImageView img5x5freix = (ImageView) findViewById(R.id.img_5x5freix);
		ImageView img5x5freiy = (ImageView) findViewById(R.id.img_5x5freiy);
		ImageView img5x5freivibe = (ImageView) findViewById(R.id.img_5x5freivibe);
		ImageView img5x5freiandroggle = (ImageView) findViewById(R.id.img_5x5freiandroggle);
		ImageView img5x5freiandroid = (ImageView) findViewById(R.id.img_5x5freiandroid);

		// The 25 5x5diag views, with lengths 6 to 14, points 50 to 600 and words 8 to 26.
		ImageView img5x5diaglaenge6 = (ImageView) findViewById(R.id.img_5x5diaglaenge6);
		ImageView img5x5diaglaenge7 = (ImageView) findViewById(R.id.img_5x5diaglaenge7);
		ImageView img5x5diaglaenge8 = (ImageView) findViewById(R.id.img_5x5diaglaenge8);
		ImageView img5x5diaglaenge10 = (ImageView) findViewById(R.id.img_5x5diaglaenge10);
		ImageView img5x5diaglaenge12 = (ImageView) findViewById(R.id.img_5x5diaglaenge12);
		ImageView img5x5diaglaenge14 = (ImageView) findViewById(R.id.img_5x5diaglaenge14);
		ImageView img5x5diagpunkte50 = (ImageView) findViewById(R.id.img_5x5diagpunkte50);
		ImageView img5x5diagpunkte100 = (ImageView) findViewById(R.id.img_5x5diagpunkte100);
		ImageView img5x5diagpunkte200 = (ImageView) findViewById(R.id.img_5x5diagpunkte200);
		ImageView img5x5diagpunkte400 = (ImageView) findViewById(R.id.img_5x5diagpunkte400);
		ImageView img5x5diagpunkte600 = (ImageView) findViewById(R.id.img_5x5diagpunkte600);
		ImageView img5x5diagworte8 = (ImageView) findViewById(R.id.img_5x5diagworte8);
		ImageView img5x5diagworte12 = (ImageView) findViewById(R.id.img_5x5diagworte12);
		ImageView img5x5diagworte18 = (ImageView) findViewById(R.id.img_5x5diagworte18);
		ImageView img5x5diagworte22 = (ImageView) findViewById(R.id.img_5x5diagworte22);
		ImageView img5x5diagworte26 = (ImageView) findViewById(R.id.img_5x5diagworte26);
		ImageView img5x5diagtop100 = (ImageView) findViewById(R.id.img_5x5diagtop100);
		ImageView img5x5diagtop10 = (ImageView) findViewById(R.id.img_5x5diagtop10);
		ImageView img5x5diagtop1 = (ImageView) findViewById(R.id.img_5x5diagtop1);
		ImageView img5x5diagq = (ImageView) findViewById(R.id.img_5x5diagq);
		ImageView img5x5diagx = (ImageView) findViewById(R.id.img_5x5diagx);
		ImageView img5x5diagy = (ImageView) findViewById(R.id.img_5x5diagy);
		ImageView img5x5diagvibe = (ImageView) findViewById(R.id.img_5x5diagvibe);
		ImageView img5x5diagandroggle = (ImageView) findViewById(R.id.img_5x5diagandroggle);
		ImageView img5x5diagandroid = (ImageView) findViewById(R.id.img_5x5diagandroid);

		// The 25 5x5kreuz views, with lengths 5 to 12, points 10 to 175 and words 4 to 18.
		ImageView img5x5kreuzlaenge5 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge5);
		ImageView img5x5kreuzlaenge6 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge6);
		ImageView img5x5kreuzlaenge7 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge7);
		ImageView img5x5kreuzlaenge8 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge8);
		ImageView img5x5kreuzlaenge10 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge10);
		ImageView img5x5kreuzlaenge12 = (ImageView) findViewById(R.id.img_5x5kreuzlaenge12);
		ImageView img5x5kreuzpunkte10 = (ImageView) findViewById(R.id.img_5x5kreuzpunkte10);
		ImageView img5x5kreuzpunkte25 = (ImageView) findViewById(R.id.img_5x5kreuzpunkte25);
		ImageView img5x5kreuzpunkte50 = (ImageView) findViewById(R.id.img_5x5kreuzpunkte50);
		ImageView img5x5kreuzpunkte100 = (ImageView) findViewById(R.id.img_5x5kreuzpunkte100);
		ImageView img5x5kreuzpunkte175 = (ImageView) findViewById(R.id.img_5x5kreuzpunkte175);
		ImageView img5x5kreuzworte4 = (ImageView) findViewById(R.id.img_5x5kreuzworte4);
		ImageView img5x5kreuzworte6 = (ImageView) findViewById(R.id.img_5x5kreuzworte6);
		ImageView img5x5kreuzworte10 = (ImageView) findViewById(R.id.img_5x5kreuzworte10);
		ImageView img5x5kreuzworte14 = (ImageView) findViewById(R.id.img_5x5kreuzworte14);
		ImageView img5x5kreuzworte18 = (ImageView) findViewById(R.id.img_5x5kreuzworte18);
		ImageView img5x5kreuztop100 = (ImageView) findViewById(R.id.img_5x5kreuztop100);
		ImageView img5x5kreuztop10 = (ImageView) findViewById(R.id.img_5x5kreuztop10);
		ImageView img5x5kreuztop1 = (ImageView) findViewById(R.id.img_5x5kreuztop1);
		ImageView img5x5kreuzq = (ImageView) findViewById(R.id.img_5x5kreuzq);
		ImageView img5x5kreuzx = (ImageView) findViewById(R.id.img_5x5kreuzx);
		ImageView img5x5kreuzy = (ImageView) findViewById(R.id.img_5x5kreuzy);
		ImageView img5x5kreuzvibe = (ImageView) findViewById(R.id.img_5x5kreuzvibe);
		ImageView img5x5kreuzandroggle = (ImageView) findViewById(R.id.img_5x5kreuzandroggle);
		ImageView img5x5kreuzandroid = (ImageView) findViewById(R.id.img_5x5kreuzandroid);

		// Per-mode tallies of earned awards, increased only inside the if-branches below. Each
		// mode has exactly 25 keys checked, so each tally ends between 0 and 25.
		int med4x4anzahlFrei = 0;
		int med4x4anzahlDiag = 0;
		int med4x4anzahlKreuz = 0;

		int med5x5anzahlFrei = 0;
		int med5x5anzahlDiag = 0;
		int med5x5anzahlKreuz = 0;

		// Each award key has the form "<grid><mode>_<award>" in pref_awards. Because getBoolean
		// defaults to false, a missing key counts as not earned. An earned award gets its _true
		// drawable and adds one to its mode's tally; here the else branch shows award_unknown
		// instead.
		if (prefs.getBoolean("4x4frei_laenge6", false)) {
			img4x4freilaenge6.setImageResource(R.drawable.award_laenge6_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge6.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_laenge7", false)) {
			img4x4freilaenge7.setImageResource(R.drawable.award_laenge7_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_laenge8", false)) {
			img4x4freilaenge8.setImageResource(R.drawable.award_laenge8_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_laenge10", false)) {
			img4x4freilaenge10.setImageResource(R.drawable.award_laenge10_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_laenge12", false)) {
			img4x4freilaenge12.setImageResource(R.drawable.award_laenge12_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge12.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_laenge14", false)) {
			img4x4freilaenge14.setImageResource(R.drawable.award_laenge14_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freilaenge14.setImageResource(R.drawable.award_unknown);
		}

		// Point awards. The drawable is chosen by the threshold number alone, so
		// award_punkte150_true is shared by 4x4frei_punkte150 and 4x4diag_punkte150.
		if (prefs.getBoolean("4x4frei_punkte50", false)) {
			img4x4freipunkte50.setImageResource(R.drawable.award_punkte50_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freipunkte50.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_punkte150", false)) {
			img4x4freipunkte150.setImageResource(R.drawable.award_punkte150_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freipunkte150.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_punkte400", false)) {
			img4x4freipunkte400.setImageResource(R.drawable.award_punkte400_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freipunkte400.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_punkte750", false)) {
			img4x4freipunkte750.setImageResource(R.drawable.award_punkte750_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freipunkte750.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_punkte1250", false)) {
			img4x4freipunkte1250.setImageResource(R.drawable.award_punkte1250_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freipunkte1250.setImageResource(R.drawable.award_unknown);
		}

		// Word-count awards. The drawable again depends only on the number, so award_worte16_true
		// also serves 4x4kreuz_worte16.
		if (prefs.getBoolean("4x4frei_worte16", false)) {
			img4x4freiworte16.setImageResource(R.drawable.award_worte16_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiworte16.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_worte18", false)) {
			img4x4freiworte18.setImageResource(R.drawable.award_worte18_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiworte18.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_worte22", false)) {
			img4x4freiworte22.setImageResource(R.drawable.award_worte22_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiworte22.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_worte26", false)) {
			img4x4freiworte26.setImageResource(R.drawable.award_worte26_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiworte26.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_worte30", false)) {
			img4x4freiworte30.setImageResource(R.drawable.award_worte30_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiworte30.setImageResource(R.drawable.award_unknown);
		}

		// Ranking awards. top100, top10 and top1 are independent flags, and each adds one to the
		// tally; earning top1 does not imply the other two are counted.
		if (prefs.getBoolean("4x4frei_top100", false)) {
			img4x4freitop100.setImageResource(R.drawable.award_top100_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freitop100.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_top10", false)) {
			img4x4freitop10.setImageResource(R.drawable.award_top10_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freitop10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_top1", false)) {
			img4x4freitop1.setImageResource(R.drawable.award_top1_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freitop1.setImageResource(R.drawable.award_unknown);
		}

		// The single-letter awards q, x and y use the same three drawables in all six modes. Only
		// the key prefix tells the modes apart.
		if (prefs.getBoolean("4x4frei_q", false)) {
			img4x4freiq.setImageResource(R.drawable.award_q_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_x", false)) {
			img4x4freix.setImageResource(R.drawable.award_x_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freix.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_y", false)) {
			img4x4freiy.setImageResource(R.drawable.award_y_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiy.setImageResource(R.drawable.award_unknown);
		}

		// The last three awards of each mode (vibe, androggle, android) are counted like the
		// others. However, layoutViews sets caption text only for the first 22 awards of each
		// mode, so these three get no caption from it.
		if (prefs.getBoolean("4x4frei_vibe", false)) {
			img4x4freivibe.setImageResource(R.drawable.award_vibe_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freivibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_androggle", false)) {
			img4x4freiandroggle.setImageResource(R.drawable.award_androggle_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4frei_android", false)) {
			img4x4freiandroid.setImageResource(R.drawable.award_android_true);
			med4x4anzahlFrei++;
		} else {
			img4x4freiandroid.setImageResource(R.drawable.award_unknown);
		}

		// Diagonal 4x4 flags start here and feed med4x4anzahlDiag. As in the other groups, the
		// drawable for a threshold is shared, so award_laenge5_true also appears for 4x4kreuz and
		// 5x5kreuz.
		if (prefs.getBoolean("4x4diag_laenge5", false)) {
			img4x4diaglaenge5.setImageResource(R.drawable.award_laenge5_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge5.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_laenge6", false)) {
			img4x4diaglaenge6.setImageResource(R.drawable.award_laenge6_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge6.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_laenge7", false)) {
			img4x4diaglaenge7.setImageResource(R.drawable.award_laenge7_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_laenge8", false)) {
			img4x4diaglaenge8.setImageResource(R.drawable.award_laenge8_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_laenge10", false)) {
			img4x4diaglaenge10.setImageResource(R.drawable.award_laenge10_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_laenge12", false)) {
			img4x4diaglaenge12.setImageResource(R.drawable.award_laenge12_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diaglaenge12.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_punkte25", false)) {
			img4x4diagpunkte25.setImageResource(R.drawable.award_punkte25_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagpunkte25.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_punkte75", false)) {
			img4x4diagpunkte75.setImageResource(R.drawable.award_punkte75_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagpunkte75.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_punkte150", false)) {
			img4x4diagpunkte150.setImageResource(R.drawable.award_punkte150_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagpunkte150.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_punkte250", false)) {
			img4x4diagpunkte250.setImageResource(R.drawable.award_punkte250_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagpunkte250.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_punkte350", false)) {
			img4x4diagpunkte350.setImageResource(R.drawable.award_punkte350_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_worte8", false)) {
			img4x4diagworte8.setImageResource(R.drawable.award_worte8_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_worte10", false)) {
			img4x4diagworte10.setImageResource(R.drawable.award_worte10_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_worte14", false)) {
			img4x4diagworte14.setImageResource(R.drawable.award_worte14_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_worte18", false)) {
			img4x4diagworte18.setImageResource(R.drawable.award_worte18_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_worte22", false)) {
			img4x4diagworte22.setImageResource(R.drawable.award_worte22_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_top100", false)) {
			img4x4diagtop100.setImageResource(R.drawable.award_top100_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_top10", false)) {
			img4x4diagtop10.setImageResource(R.drawable.award_top10_true);
			med4x4anzahlDiag++;
		}

		if (prefs.getBoolean("4x4diag_top1", false)) {
			img4x4diagtop1.setImageResource(R.drawable.award_top1_true);
			med4x4anzahlDiag++;
		}else {
			img4x4diagtop1.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_q", false)) {
			img4x4diagq.setImageResource(R.drawable.award_q_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_x", false)) {
			img4x4diagx.setImageResource(R.drawable.award_x_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagx.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_y", false)) {
			img4x4diagy.setImageResource(R.drawable.award_y_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagy.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_vibe", false)) {
			img4x4diagvibe.setImageResource(R.drawable.award_vibe_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagvibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_androggle", false)) {
			img4x4diagandroggle.setImageResource(R.drawable.award_androggle_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4diag_android", false)) {
			img4x4diagandroid.setImageResource(R.drawable.award_android_true);
			med4x4anzahlDiag++;
		} else {
			img4x4diagandroid.setImageResource(R.drawable.award_unknown);
		}

		// 4x4kreuz flags, feeding med4x4anzahlKreuz. award_laenge4_true is used only here, since
		// 4x4kreuz is the only mode with a length-4 award.
		if (prefs.getBoolean("4x4kreuz_laenge4", false)) {
			img4x4kreuzlaenge4.setImageResource(R.drawable.award_laenge4_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge4.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_laenge5", false)) {
			img4x4kreuzlaenge5.setImageResource(R.drawable.award_laenge5_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge5.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_laenge6", false)) {
			img4x4kreuzlaenge6.setImageResource(R.drawable.award_laenge6_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge6.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_laenge7", false)) {
			img4x4kreuzlaenge7.setImageResource(R.drawable.award_laenge7_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_laenge8", false)) {
			img4x4kreuzlaenge8.setImageResource(R.drawable.award_laenge8_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_laenge10", false)) {
			img4x4kreuzlaenge10.setImageResource(R.drawable.award_laenge10_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzlaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_punkte10", false)) {
			img4x4kreuzpunkte10.setImageResource(R.drawable.award_punkte10_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzpunkte10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_punkte25", false)) {
			img4x4kreuzpunkte25.setImageResource(R.drawable.award_punkte25_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzpunkte25.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_punkte50", false)) {
			img4x4kreuzpunkte50.setImageResource(R.drawable.award_punkte50_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzpunkte50.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_punkte100", false)) {
			img4x4kreuzpunkte100.setImageResource(R.drawable.award_punkte100_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzpunkte100.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_punkte150", false)) {
			img4x4kreuzpunkte150.setImageResource(R.drawable.award_punkte150_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_worte4", false)) {
			img4x4kreuzworte4.setImageResource(R.drawable.award_worte4_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_worte6", false)) {
			img4x4kreuzworte6.setImageResource(R.drawable.award_worte6_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_worte8", false)) {
			img4x4kreuzworte8.setImageResource(R.drawable.award_worte8_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_worte12", false)) {
			img4x4kreuzworte12.setImageResource(R.drawable.award_worte12_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_worte16", false)) {
			img4x4kreuzworte16.setImageResource(R.drawable.award_worte16_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_top100", false)) {
			img4x4kreuztop100.setImageResource(R.drawable.award_top100_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_top10", false)) {
			img4x4kreuztop10.setImageResource(R.drawable.award_top10_true);
			med4x4anzahlKreuz++;
		}

		if (prefs.getBoolean("4x4kreuz_top1", false)) {
			img4x4kreuztop1.setImageResource(R.drawable.award_top1_true);
			med4x4anzahlKreuz++;
		}else {
			img4x4kreuztop1.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_q", false)) {
			img4x4kreuzq.setImageResource(R.drawable.award_q_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_x", false)) {
			img4x4kreuzx.setImageResource(R.drawable.award_x_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzx.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_y", false)) {
			img4x4kreuzy.setImageResource(R.drawable.award_y_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzy.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_vibe", false)) {
			img4x4kreuzvibe.setImageResource(R.drawable.award_vibe_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzvibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_androggle", false)) {
			img4x4kreuzandroggle.setImageResource(R.drawable.award_androggle_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("4x4kreuz_android", false)) {
			img4x4kreuzandroid.setImageResource(R.drawable.award_android_true);
			med4x4anzahlKreuz++;
		} else {
			img4x4kreuzandroid.setImageResource(R.drawable.award_unknown);
		}

		// 5x5 flags start here and feed three separate counters, so a 4x4 and a 5x5 award with the
		// same name count independently.
		if (prefs.getBoolean("5x5frei_laenge7", false)) {
			img5x5freilaenge7.setImageResource(R.drawable.award_laenge7_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_laenge8", false)) {
			img5x5freilaenge8.setImageResource(R.drawable.award_laenge8_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_laenge10", false)) {
			img5x5freilaenge10.setImageResource(R.drawable.award_laenge10_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_laenge12", false)) {
			img5x5freilaenge12.setImageResource(R.drawable.award_laenge12_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge12.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_laenge14", false)) {
			img5x5freilaenge14.setImageResource(R.drawable.award_laenge14_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge14.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_laenge16", false)) {
			img5x5freilaenge16.setImageResource(R.drawable.award_laenge16_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freilaenge16.setImageResource(R.drawable.award_unknown);
		}

		// 5x5frei point awards run from 100 to 1750, twice or more the matching 4x4frei steps. The
		// drawables are still picked by number, so award_punkte100_true is shared with 4x4kreuz
		// and 5x5diag.
		if (prefs.getBoolean("5x5frei_punkte100", false)) {
			img5x5freipunkte100.setImageResource(R.drawable.award_punkte100_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freipunkte100.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_punkte250", false)) {
			img5x5freipunkte250.setImageResource(R.drawable.award_punkte250_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freipunkte250.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_punkte500", false)) {
			img5x5freipunkte500.setImageResource(R.drawable.award_punkte500_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freipunkte500.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_punkte1000", false)) {
			img5x5freipunkte1000.setImageResource(R.drawable.award_punkte1000_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freipunkte1000.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_punkte1750", false)) {
			img5x5freipunkte1750.setImageResource(R.drawable.award_punkte1750_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_worte18", false)) {
			img5x5freiworte18.setImageResource(R.drawable.award_worte18_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_worte22", false)) {
			img5x5freiworte22.setImageResource(R.drawable.award_worte22_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_worte26", false)) {
			img5x5freiworte26.setImageResource(R.drawable.award_worte26_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_worte32", false)) {
			img5x5freiworte32.setImageResource(R.drawable.award_worte32_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_worte38", false)) {
			img5x5freiworte38.setImageResource(R.drawable.award_worte38_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_top100", false)) {
			img5x5freitop100.setImageResource(R.drawable.award_top100_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_top10", false)) {
			img5x5freitop10.setImageResource(R.drawable.award_top10_true);
			med5x5anzahlFrei++;
		}

		if (prefs.getBoolean("5x5frei_top1", false)) {
			img5x5freitop1.setImageResource(R.drawable.award_top1_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freitop1.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_q", false)) {
			img5x5freiq.setImageResource(R.drawable.award_q_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freiq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_x", false)) {
			img5x5freix.setImageResource(R.drawable.award_x_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freix.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_y", false)) {
			img5x5freiy.setImageResource(R.drawable.award_y_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freiy.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_vibe", false)) {
			img5x5freivibe.setImageResource(R.drawable.award_vibe_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freivibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_androggle", false)) {
			img5x5freiandroggle.setImageResource(R.drawable.award_androggle_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freiandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5frei_android", false)) {
			img5x5freiandroid.setImageResource(R.drawable.award_android_true);
			med5x5anzahlFrei++;
		} else {
			img5x5freiandroid.setImageResource(R.drawable.award_unknown);
		}

		// 5x5diag flags, feeding med5x5anzahlDiag. These use the only award_punkte200_true and
		// award_punkte600_true drawables in the activity.
		if (prefs.getBoolean("5x5diag_laenge6", false)) {
			img5x5diaglaenge6.setImageResource(R.drawable.award_laenge6_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge6.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_laenge7", false)) {
			img5x5diaglaenge7.setImageResource(R.drawable.award_laenge7_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_laenge8", false)) {
			img5x5diaglaenge8.setImageResource(R.drawable.award_laenge8_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_laenge10", false)) {
			img5x5diaglaenge10.setImageResource(R.drawable.award_laenge10_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_laenge12", false)) {
			img5x5diaglaenge12.setImageResource(R.drawable.award_laenge12_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge12.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_laenge14", false)) {
			img5x5diaglaenge14.setImageResource(R.drawable.award_laenge14_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diaglaenge14.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_punkte50", false)) {
			img5x5diagpunkte50.setImageResource(R.drawable.award_punkte50_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagpunkte50.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_punkte100", false)) {
			img5x5diagpunkte100.setImageResource(R.drawable.award_punkte100_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagpunkte100.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_punkte200", false)) {
			img5x5diagpunkte200.setImageResource(R.drawable.award_punkte200_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagpunkte200.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_punkte400", false)) {
			img5x5diagpunkte400.setImageResource(R.drawable.award_punkte400_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagpunkte400.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_punkte600", false)) {
			img5x5diagpunkte600.setImageResource(R.drawable.award_punkte600_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_worte8", false)) {
			img5x5diagworte8.setImageResource(R.drawable.award_worte8_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_worte12", false)) {
			img5x5diagworte12.setImageResource(R.drawable.award_worte12_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_worte18", false)) {
			img5x5diagworte18.setImageResource(R.drawable.award_worte18_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_worte22", false)) {
			img5x5diagworte22.setImageResource(R.drawable.award_worte22_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_worte26", false)) {
			img5x5diagworte26.setImageResource(R.drawable.award_worte26_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_top100", false)) {
			img5x5diagtop100.setImageResource(R.drawable.award_top100_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_top10", false)) {
			img5x5diagtop10.setImageResource(R.drawable.award_top10_true);
			med5x5anzahlDiag++;
		}

		if (prefs.getBoolean("5x5diag_top1", false)) {
			img5x5diagtop1.setImageResource(R.drawable.award_top1_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagtop1.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_q", false)) {
			img5x5diagq.setImageResource(R.drawable.award_q_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_x", false)) {
			img5x5diagx.setImageResource(R.drawable.award_x_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagx.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_y", false)) {
			img5x5diagy.setImageResource(R.drawable.award_y_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagy.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_vibe", false)) {
			img5x5diagvibe.setImageResource(R.drawable.award_vibe_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagvibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_androggle", false)) {
			img5x5diagandroggle.setImageResource(R.drawable.award_androggle_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5diag_android", false)) {
			img5x5diagandroid.setImageResource(R.drawable.award_android_true);
			med5x5anzahlDiag++;
		} else {
			img5x5diagandroid.setImageResource(R.drawable.award_unknown);
		}

		// 5x5kreuz flags, feeding med5x5anzahlKreuz. Its point steps match 4x4kreuz from 10 to 100
		// and differ only at the top, 175 instead of 150.
		if (prefs.getBoolean("5x5kreuz_laenge5", false)) {
			img5x5kreuzlaenge5.setImageResource(R.drawable.award_laenge5_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge5.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_laenge6", false)) {
			img5x5kreuzlaenge6.setImageResource(R.drawable.award_laenge6_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge6.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_laenge7", false)) {
			img5x5kreuzlaenge7.setImageResource(R.drawable.award_laenge7_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge7.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_laenge8", false)) {
			img5x5kreuzlaenge8.setImageResource(R.drawable.award_laenge8_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge8.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_laenge10", false)) {
			img5x5kreuzlaenge10.setImageResource(R.drawable.award_laenge10_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_laenge12", false)) {
			img5x5kreuzlaenge12.setImageResource(R.drawable.award_laenge12_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzlaenge12.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_punkte10", false)) {
			img5x5kreuzpunkte10.setImageResource(R.drawable.award_punkte10_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzpunkte10.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_punkte25", false)) {
			img5x5kreuzpunkte25.setImageResource(R.drawable.award_punkte25_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzpunkte25.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_punkte50", false)) {
			img5x5kreuzpunkte50.setImageResource(R.drawable.award_punkte50_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzpunkte50.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_punkte100", false)) {
			img5x5kreuzpunkte100.setImageResource(R.drawable.award_punkte100_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzpunkte100.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_punkte175", false)) {
			img5x5kreuzpunkte175.setImageResource(R.drawable.award_punkte175_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_worte4", false)) {
			img5x5kreuzworte4.setImageResource(R.drawable.award_worte4_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_worte6", false)) {
			img5x5kreuzworte6.setImageResource(R.drawable.award_worte6_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_worte10", false)) {
			img5x5kreuzworte10.setImageResource(R.drawable.award_worte10_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_worte14", false)) {
			img5x5kreuzworte14.setImageResource(R.drawable.award_worte14_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_worte18", false)) {
			img5x5kreuzworte18.setImageResource(R.drawable.award_worte18_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_top100", false)) {
			img5x5kreuztop100.setImageResource(R.drawable.award_top100_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_top10", false)) {
			img5x5kreuztop10.setImageResource(R.drawable.award_top10_true);
			med5x5anzahlKreuz++;
		}

		if (prefs.getBoolean("5x5kreuz_top1", false)) {
			img5x5kreuztop1.setImageResource(R.drawable.award_top1_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuztop1.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_q", false)) {
			img5x5kreuzq.setImageResource(R.drawable.award_q_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzq.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_x", false)) {
			img5x5kreuzx.setImageResource(R.drawable.award_x_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzx.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_y", false)) {
			img5x5kreuzy.setImageResource(R.drawable.award_y_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzy.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_vibe", false)) {
			img5x5kreuzvibe.setImageResource(R.drawable.award_vibe_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzvibe.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_androggle", false)) {
			img5x5kreuzandroggle.setImageResource(R.drawable.award_androggle_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzandroggle.setImageResource(R.drawable.award_unknown);
		}

		if (prefs.getBoolean("5x5kreuz_android", false)) {
			img5x5kreuzandroid.setImageResource(R.drawable.award_android_true);
			med5x5anzahlKreuz++;
		} else {
			img5x5kreuzandroid.setImageResource(R.drawable.award_unknown);
		}

		/*
		 * Jetzt kommen die Schriftarten
		 */

		Typeface.createFromAsset(getAssets(), "font_01.ttf");

		// Zunächst ButtonTitelTF
		TextView tv4x4diag = (TextView) findViewById(R.id.tv_a_diagonal4x4);
		// Loaded from the app's assets folder; createFromAsset throws if the file cannot be
		// loaded. A single Typeface instance is shared by the six mode labels below.
		Typeface fontButtons = Typeface
				.createFromAsset(getAssets(), "font_03.ttf");
		// These six TextViews are the ones layoutViews later fills with mode names and resizes.
		// The typeface set here is therefore already active when layoutViews measures their text.
		tv4x4diag.setTypeface(fontButtons);

		TextView tv4x4frei = (TextView) findViewById(R.id.tv_a_frei4x4);
		tv4x4frei.setTypeface(fontButtons);

		TextView tv4x4kreuz = (TextView) findViewById(R.id.tv_a_normal4x4);
		tv4x4kreuz.setTypeface(fontButtons);

		TextView tv5x5diag = (TextView) findViewById(R.id.tv_a_diagonal5x5);
		tv5x5diag.setTypeface(fontButtons);

		TextView tv5x5frei = (TextView) findViewById(R.id.tv_a_frei5x5);
		tv5x5frei.setTypeface(fontButtons);

		TextView tv5x5kreuz = (TextView) findViewById(R.id.tv_a_normal5x5);
		tv5x5kreuz.setTypeface(fontButtons);

		// Jetzt die TextViews für die Anzahl der Medaillen
		TextView tvMedals4x4diag = (TextView) findViewById(R.id.tv_anzahl_med_4x4diag);
		// Shows earned over possible for the mode; for example, seven true 4x4diag flags give
		// "7/25". The 25 matches the number of keys checked per mode above.
		tvMedals4x4diag.setText(med4x4anzahlDiag + "/25");
		TextView tvMedals4x4frei = (TextView) findViewById(R.id.tv_anzahl_med_4x4frei);
		tvMedals4x4frei.setText(med4x4anzahlFrei + "/25");
		TextView tvMedals4x4kreuz = (TextView) findViewById(R.id.tv_anzahl_med_4x4kreuz);
		tvMedals4x4kreuz.setText(med4x4anzahlKreuz + "/25");

		TextView tvMedals5x5diag = (TextView) findViewById(R.id.tv_anzahl_med_5x5diag);
		tvMedals5x5diag.setText(med5x5anzahlDiag + "/25");
		TextView tvMedals5x5frei = (TextView) findViewById(R.id.tv_anzahl_med_5x5frei);
		tvMedals5x5frei.setText(med5x5anzahlFrei + "/25");
		TextView tvMedals5x5kreuz = (TextView) findViewById(R.id.tv_anzahl_med_5x5kreuz);
		tvMedals5x5kreuz.setText(med5x5anzahlKreuz + "/25");

		// Runs last, after the counter texts and typeface are set. It fixes sizes and captions
		// that depend on the inflated views and on textLookup.
		layoutViews();
	}

	/**
	 * Sizes the header, mode labels, arrow buttons, counter texts and counter icons from the
	 * display's pixel size, and fills 22 caption TextViews per mode from textLookup. Text sizes
	 * are found by measuring a string at size 100 and scaling linearly to a target width. All
	 * sizes are computed once from the display size at the time of the call.
	 */
	private void layoutViews() {
		// getWidth and getHeight give the display size in pixels. The header, labels, buttons,
		// counters and icons below are all derived from these two numbers.
		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		headerView = (TextView) findViewById(R.id.header_awards);
		int headerViewHeight = 0;
		int headerViewWidth = 0;
		// screenHeight / 18 is integer division, done before the 0.99 factor. For 1920 pixels:
		// 1920/18 = 106, times 0.99 = 104.94, cast to 104. On a 1080-pixel-wide screen the width
		// is (int) 1069.2 = 1069.
		headerViewHeight = (int) (screenHeight / 18 * 0.99);
		headerViewWidth = (int) (screenWidth * 0.99);
		// 16:2 Seitenverhältnis
		if ((float) headerViewWidth / headerViewHeight > 8) {
			headerViewWidth = headerViewHeight * 8;
		} else {
			// <= 16 / 2
			headerViewHeight = (int) (headerViewWidth * 0.125f);
		}
		// The existing LayoutParams are changed in place. This takes effect without requestLayout
		// only because it happens inside onCreate, before the first layout pass.
		headerView.getLayoutParams().width = headerViewWidth;
		headerView.getLayoutParams().height = headerViewHeight;
		// The background bitmap is scaled to exactly the header box computed above, so it fills
		// the view at the 8:1 size without further stretching.
		headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(),
				R.drawable.tisch_header_awards, headerViewWidth,
				headerViewHeight));
		// Ende: header

		diagonal4x4Label = (TextView) findViewById(R.id.tv_a_diagonal4x4);
		// Target width for the mode labels is 98% of the screen. After scaling, the text itself
		// fills 80% of that width.
		int labelWidth = (int) (screenWidth * 0.98);

		// The label is the localized mode name from textLookup plus the grid size, that is the
		// "modus_diagonal" string followed by " 4x4".
		String diagonal4x4LabelText = textLookup.getString("modus_diagonal")
				+ " 4x4";
		diagonal4x4Label.setText(diagonal4x4LabelText);

		// A temporary reference size of 100 sp, so the measurement below has a known base. The
		// real size is then derived from it by proportion.
		diagonal4x4Label.setTextSize(100f);

		Rect diagonal4x4LabelRect = new Rect();
		// getTextBounds measures the text's glyph box in pixels at the paint's current typeface
		// and size. This is why the typeface set in onCreate matters for the result.
		diagonal4x4Label.getPaint().getTextBounds(diagonal4x4LabelText, 0,
				diagonal4x4LabelText.length(), diagonal4x4LabelRect);

		// Text width grows linearly with text size, so size = 100 * target / measured. For
		// example, labelWidth 1058 (98% of 1080) and a measured width of 600 give 1058*0.8/600*100
		// ≈ 141. The text then spans about 846 pixels, 80% of labelWidth.
		float diagonal4x4LabelTextSize = labelWidth * 0.8f
				/ (diagonal4x4LabelRect.right - diagonal4x4LabelRect.left) * 100f;

		diagonal4x4Label.setTextSize(diagonal4x4LabelTextSize);

		// free4x4Label
		free4x4Label = (TextView) findViewById(R.id.tv_a_frei4x4);
		String free4x4LabelText = textLookup.getString("modus_frei")
				+ " 4x4";
		free4x4Label.setText(free4x4LabelText);

		// All six labels reuse the size fitted to the diagonal 4x4 text, so they look uniform.
		// None of the other five texts is measured.
		free4x4Label.setTextSize(diagonal4x4LabelTextSize);

		// cross4x4Label
		cross4x4Label = (TextView) findViewById(R.id.tv_a_normal4x4);
		String cross4x4LabelText = textLookup
				.getString("modus_kreuz") + " 4x4";
		cross4x4Label.setText(cross4x4LabelText);
		cross4x4Label.setTextSize(diagonal4x4LabelTextSize);

		// free5x5Label
		free5x5Label = (TextView) findViewById(R.id.tv_a_frei5x5);
		String free5x5LabelText = textLookup.getString("modus_frei")
				+ " 5x5";
		free5x5Label.setText(free5x5LabelText);
		free5x5Label.setTextSize(diagonal4x4LabelTextSize);

		// cross5x5Label
		cross5x5Label = (TextView) findViewById(R.id.tv_a_normal5x5);
		String cross5x5LabelText = textLookup
				.getString("modus_kreuz") + " 5x5";
		cross5x5Label.setText(cross5x5LabelText);
		cross5x5Label.setTextSize(diagonal4x4LabelTextSize);

		// diagonal5x5Label
		diagonal5x5Label = (TextView) findViewById(R.id.tv_a_diagonal5x5);
		String diagonal5x5LabelText = textLookup.getString("modus_diagonal")
				+ " 5x5";
		diagonal5x5Label.setText(diagonal5x5LabelText);
		diagonal5x5Label.setTextSize(diagonal4x4LabelTextSize);

		rootLayout = (LinearLayout) findViewById(R.id.ll_awards_root);
		// Full-screen background, scaled to screenWidth by screenHeight pixels.
		rootLayout.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch3, screenWidth, screenHeight));

		// quadratische Navigations-Buttons
		int buttonWidth = 0;
		int buttonHeight = 0;
		// Integer arithmetic throughout. For 1920x1080: 1920/18 = 106, *16 = 1696, /12 = 141, and
		// 1080/3 = 360.
		buttonWidth = screenHeight / 18 * 16 / 12;
		buttonHeight = screenWidth / 3;
		// Both branches make the arrow buttons square. With 360/141 ≈ 2.55, above the threshold,
		// the height drops to 141, giving 141x141. When the ratio is at or below the threshold,
		// the width is set to the height instead. The twelve arrow buttons then get this same
		// size.
		if ((float) buttonHeight / buttonWidth > 1.6666667f) {
			buttonHeight = buttonWidth;
		} else {
			buttonWidth = buttonHeight;
		}
		((TextView) findViewById(R.id.bt_a_medium_rechts4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_medium_rechts4x4)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_medium_links4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_medium_links4x4)).getLayoutParams().height = buttonHeight;

		((TextView) findViewById(R.id.bt_a_medium_rechts5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_medium_rechts5x5)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_medium_links5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_medium_links5x5)).getLayoutParams().height = buttonHeight;

		((TextView) findViewById(R.id.bt_a_leicht_rechts4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_leicht_rechts4x4)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_leicht_links4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_leicht_links4x4)).getLayoutParams().height = buttonHeight;

		((TextView) findViewById(R.id.bt_a_leicht_rechts5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_leicht_rechts5x5)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_leicht_links5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_leicht_links5x5)).getLayoutParams().height = buttonHeight;

		((TextView) findViewById(R.id.bt_a_schwer_rechts4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_schwer_rechts4x4)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_schwer_links4x4)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_schwer_links4x4)).getLayoutParams().height = buttonHeight;

		((TextView) findViewById(R.id.bt_a_schwer_rechts5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_schwer_rechts5x5)).getLayoutParams().height = buttonHeight;
		((TextView) findViewById(R.id.bt_a_schwer_links5x5)).getLayoutParams().width = buttonWidth;
		((TextView) findViewById(R.id.bt_a_schwer_links5x5)).getLayoutParams().height = buttonHeight;

		// Jetzt die TextViews und groessen fuer die Grafiken setzen ...

		// 4x4kreuz
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge4)).setText(textLookup.getString("awards_laenge4"));
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge5)).setText(textLookup.getString("awards_laenge5"));
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge6)).setText(textLookup.getString("awards_laenge6"));
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_4x4kreuzlaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_4x4kreuzpunkte10)).setText(textLookup.getString("awards_punkte10"));
		((TextView) findViewById(R.id.tv_4x4kreuzpunkte25)).setText(textLookup.getString("awards_punkte25"));
		((TextView) findViewById(R.id.tv_4x4kreuzpunkte50)).setText(textLookup.getString("awards_punkte50"));
		((TextView) findViewById(R.id.tv_4x4kreuzpunkte100)).setText(textLookup.getString("awards_punkte100"));
		((TextView) findViewById(R.id.tv_4x4kreuzpunkte150)).setText(textLookup.getString("awards_punkte150"));
		((TextView) findViewById(R.id.tv_4x4kreuzworte4)).setText(textLookup.getString("awards_worte4"));
		((TextView) findViewById(R.id.tv_4x4kreuzworte6)).setText(textLookup.getString("awards_worte6"));
		((TextView) findViewById(R.id.tv_4x4kreuzworte8)).setText(textLookup.getString("awards_worte8"));
		((TextView) findViewById(R.id.tv_4x4kreuzworte12)).setText(textLookup.getString("awards_worte12"));
		((TextView) findViewById(R.id.tv_4x4kreuzworte16)).setText(textLookup.getString("awards_worte16"));
		((TextView) findViewById(R.id.tv_4x4kreuztop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_4x4kreuztop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_4x4kreuztop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_4x4kreuzq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_4x4kreuzx)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_4x4kreuzy)).setText(textLookup.getString("awards_y"));
		// Ende: 4x4kreuz

		// 4x4diag
		((TextView) findViewById(R.id.tv_4x4diaglaenge5)).setText(textLookup.getString("awards_laenge5"));
		((TextView) findViewById(R.id.tv_4x4diaglaenge6)).setText(textLookup.getString("awards_laenge6"));
		((TextView) findViewById(R.id.tv_4x4diaglaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_4x4diaglaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_4x4diaglaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_4x4diaglaenge12)).setText(textLookup.getString("awards_laenge12"));
		((TextView) findViewById(R.id.tv_4x4diagpunkte25)).setText(textLookup.getString("awards_punkte25"));
		((TextView) findViewById(R.id.tv_4x4diagpunkte75)).setText(textLookup.getString("awards_punkte75"));
		((TextView) findViewById(R.id.tv_4x4diagpunkte150)).setText(textLookup.getString("awards_punkte150"));
		((TextView) findViewById(R.id.tv_4x4diagpunkte250)).setText(textLookup.getString("awards_punkte250"));
		((TextView) findViewById(R.id.tv_4x4diagpunkte350)).setText(textLookup.getString("awards_punkte350"));
		((TextView) findViewById(R.id.tv_4x4diagworte8)).setText(textLookup.getString("awards_worte8"));
		((TextView) findViewById(R.id.tv_4x4diagworte10)).setText(textLookup.getString("awards_worte10"));
		((TextView) findViewById(R.id.tv_4x4diagworte14)).setText(textLookup.getString("awards_worte14"));
		((TextView) findViewById(R.id.tv_4x4diagworte18)).setText(textLookup.getString("awards_worte18"));
		((TextView) findViewById(R.id.tv_4x4diagworte22)).setText(textLookup.getString("awards_worte22"));
		((TextView) findViewById(R.id.tv_4x4diagtop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_4x4diagtop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_4x4diagtop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_4x4diagq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_4x4diagx)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_4x4diagy)).setText(textLookup.getString("awards_y"));
		// Ende: 4x4diag

		// 4x4frei
		((TextView) findViewById(R.id.tv_4x4freilaenge6)).setText(textLookup.getString("awards_laenge6"));
		((TextView) findViewById(R.id.tv_4x4freilaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_4x4freilaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_4x4freilaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_4x4freilaenge12)).setText(textLookup.getString("awards_laenge12"));
		((TextView) findViewById(R.id.tv_4x4freilaenge14)).setText(textLookup.getString("awards_laenge14"));
		((TextView) findViewById(R.id.tv_4x4freipunkte50)).setText(textLookup.getString("awards_punkte50"));
		((TextView) findViewById(R.id.tv_4x4freipunkte150)).setText(textLookup.getString("awards_punkte150"));
		((TextView) findViewById(R.id.tv_4x4freipunkte400)).setText(textLookup.getString("awards_punkte400"));
		((TextView) findViewById(R.id.tv_4x4freipunkte750)).setText(textLookup.getString("awards_punkte750"));
		((TextView) findViewById(R.id.tv_4x4freipunkte1250)).setText(textLookup.getString("awards_punkte1250"));
		((TextView) findViewById(R.id.tv_4x4freiworte16)).setText(textLookup.getString("awards_worte16"));
		((TextView) findViewById(R.id.tv_4x4freiworte18)).setText(textLookup.getString("awards_worte18"));
		((TextView) findViewById(R.id.tv_4x4freiworte22)).setText(textLookup.getString("awards_worte22"));
		((TextView) findViewById(R.id.tv_4x4freiworte26)).setText(textLookup.getString("awards_worte26"));
		((TextView) findViewById(R.id.tv_4x4freiworte30)).setText(textLookup.getString("awards_worte30"));
		((TextView) findViewById(R.id.tv_4x4freitop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_4x4freitop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_4x4freitop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_4x4freiq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_4x4freix)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_4x4freiy)).setText(textLookup.getString("awards_y"));
		// Ende: 4x4frei

		// 5x5kreuz
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge5)).setText(textLookup.getString("awards_laenge5"));
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge6)).setText(textLookup.getString("awards_laenge6"));
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_5x5kreuzlaenge12)).setText(textLookup.getString("awards_laenge12"));
		((TextView) findViewById(R.id.tv_5x5kreuzpunkte10)).setText(textLookup.getString("awards_punkte10"));
		((TextView) findViewById(R.id.tv_5x5kreuzpunkte25)).setText(textLookup.getString("awards_punkte25"));
		((TextView) findViewById(R.id.tv_5x5kreuzpunkte50)).setText(textLookup.getString("awards_punkte50"));
		((TextView) findViewById(R.id.tv_5x5kreuzpunkte100)).setText(textLookup.getString("awards_punkte100"));
		((TextView) findViewById(R.id.tv_5x5kreuzpunkte175)).setText(textLookup.getString("awards_punkte175"));
		((TextView) findViewById(R.id.tv_5x5kreuzworte4)).setText(textLookup.getString("awards_worte4"));
		((TextView) findViewById(R.id.tv_5x5kreuzworte6)).setText(textLookup.getString("awards_worte6"));
		((TextView) findViewById(R.id.tv_5x5kreuzworte10)).setText(textLookup.getString("awards_worte10"));
		((TextView) findViewById(R.id.tv_5x5kreuzworte14)).setText(textLookup.getString("awards_worte14"));
		((TextView) findViewById(R.id.tv_5x5kreuzworte18)).setText(textLookup.getString("awards_worte18"));
		((TextView) findViewById(R.id.tv_5x5kreuztop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_5x5kreuztop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_5x5kreuztop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_5x5kreuzq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_5x5kreuzx)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_5x5kreuzy)).setText(textLookup.getString("awards_y"));
		// Ende: 5x5kreuz

		// 5x5diag
		((TextView) findViewById(R.id.tv_5x5diaglaenge6)).setText(textLookup.getString("awards_laenge6"));
		((TextView) findViewById(R.id.tv_5x5diaglaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_5x5diaglaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_5x5diaglaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_5x5diaglaenge12)).setText(textLookup.getString("awards_laenge12"));
		((TextView) findViewById(R.id.tv_5x5diaglaenge14)).setText(textLookup.getString("awards_laenge14"));
		((TextView) findViewById(R.id.tv_5x5diagpunkte50)).setText(textLookup.getString("awards_punkte50"));
		((TextView) findViewById(R.id.tv_5x5diagpunkte100)).setText(textLookup.getString("awards_punkte100"));
		((TextView) findViewById(R.id.tv_5x5diagpunkte200)).setText(textLookup.getString("awards_punkte200"));
		((TextView) findViewById(R.id.tv_5x5diagpunkte400)).setText(textLookup.getString("awards_punkte400"));
		((TextView) findViewById(R.id.tv_5x5diagpunkte600)).setText(textLookup.getString("awards_punkte600"));
		((TextView) findViewById(R.id.tv_5x5diagworte8)).setText(textLookup.getString("awards_worte8"));
		((TextView) findViewById(R.id.tv_5x5diagworte12)).setText(textLookup.getString("awards_worte12"));
		((TextView) findViewById(R.id.tv_5x5diagworte18)).setText(textLookup.getString("awards_worte18"));
		((TextView) findViewById(R.id.tv_5x5diagworte22)).setText(textLookup.getString("awards_worte22"));
		((TextView) findViewById(R.id.tv_5x5diagworte26)).setText(textLookup.getString("awards_worte26"));
		((TextView) findViewById(R.id.tv_5x5diagtop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_5x5diagtop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_5x5diagtop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_5x5diagq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_5x5diagx)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_5x5diagy)).setText(textLookup.getString("awards_y"));
		// Ende: 5x5diag

		// 5x5frei
		((TextView) findViewById(R.id.tv_5x5freilaenge7)).setText(textLookup.getString("awards_laenge7"));
		((TextView) findViewById(R.id.tv_5x5freilaenge8)).setText(textLookup.getString("awards_laenge8"));
		((TextView) findViewById(R.id.tv_5x5freilaenge10)).setText(textLookup.getString("awards_laenge10"));
		((TextView) findViewById(R.id.tv_5x5freilaenge12)).setText(textLookup.getString("awards_laenge12"));
		((TextView) findViewById(R.id.tv_5x5freilaenge14)).setText(textLookup.getString("awards_laenge14"));
		((TextView) findViewById(R.id.tv_5x5freilaenge16)).setText(textLookup.getString("awards_laenge16"));
		((TextView) findViewById(R.id.tv_5x5freipunkte100)).setText(textLookup.getString("awards_punkte100"));
		((TextView) findViewById(R.id.tv_5x5freipunkte250)).setText(textLookup.getString("awards_punkte250"));
		((TextView) findViewById(R.id.tv_5x5freipunkte500)).setText(textLookup.getString("awards_punkte500"));
		((TextView) findViewById(R.id.tv_5x5freipunkte1000)).setText(textLookup.getString("awards_punkte1000"));
		((TextView) findViewById(R.id.tv_5x5freipunkte1750)).setText(textLookup.getString("awards_punkte1750"));
		((TextView) findViewById(R.id.tv_5x5freiworte18)).setText(textLookup.getString("awards_worte18"));
		((TextView) findViewById(R.id.tv_5x5freiworte22)).setText(textLookup.getString("awards_worte22"));
		((TextView) findViewById(R.id.tv_5x5freiworte26)).setText(textLookup.getString("awards_worte26"));
		((TextView) findViewById(R.id.tv_5x5freiworte32)).setText(textLookup.getString("awards_worte32"));
		((TextView) findViewById(R.id.tv_5x5freiworte38)).setText(textLookup.getString("awards_worte38"));
		((TextView) findViewById(R.id.tv_5x5freitop100)).setText(textLookup.getString("awards_top100"));
		((TextView) findViewById(R.id.tv_5x5freitop10)).setText(textLookup.getString("awards_top10"));
		((TextView) findViewById(R.id.tv_5x5freitop1)).setText(textLookup.getString("awards_top1"));
		((TextView) findViewById(R.id.tv_5x5freiq)).setText(textLookup.getString("awards_q"));
		((TextView) findViewById(R.id.tv_5x5freix)).setText(textLookup.getString("awards_x"));
		((TextView) findViewById(R.id.tv_5x5freiy)).setText(textLookup.getString("awards_y"));
		// Ende: 5x5frei

		// INFOS
		int infoWidth = screenWidth / 3 / 2;
		// The counter text size is measured once on the 4x4diag counter and reused for the other
		// five, so all counters match. The target width, infoWidth, is half of a third of the
		// screen: 1080/3/2 = 180 pixels on a 1080-wide screen.
		TextView anzahlLabel4x4diag = (TextView) findViewById(R.id.tv_anzahl_med_4x4diag);
		anzahlLabel4x4diag.setTextSize(100f);
		Rect anzahlLabelRect = new Rect();
		// A fixed sample string is measured instead of the live "n/25" text, so the size does not
		// depend on how many awards are earned. The underscores widen the sample, leaving some
		// margin around the real text.
		String anzahlText = "_25/25_";
		anzahlLabel4x4diag.getPaint().getTextBounds(anzahlText, 0, anzahlText.length(), anzahlLabelRect);
		// Same proportional fit as the mode labels. For example, infoWidth 180 and a sample width
		// of 360 at size 100 give 180*0.8/360*100 = 40.
		float counterTextSize = infoWidth * 0.8f
				/ (anzahlLabelRect.right - anzahlLabelRect.left) * 100f;
		anzahlLabel4x4diag.setTextSize(counterTextSize);
		((TextView) findViewById(R.id.tv_anzahl_med_4x4frei))
				.setTextSize(counterTextSize);
		((TextView) findViewById(R.id.tv_anzahl_med_4x4kreuz))
				.setTextSize(counterTextSize);
		((TextView) findViewById(R.id.tv_anzahl_med_5x5diag))
				.setTextSize(counterTextSize);
		((TextView) findViewById(R.id.tv_anzahl_med_5x5frei))
				.setTextSize(counterTextSize);
		((TextView) findViewById(R.id.tv_anzahl_med_5x5kreuz))
				.setTextSize(counterTextSize);
		// Ende: counterTextSize

		buttonWidth = screenHeight / 18 * 16 / 12;
		// Box for the medal icon next to each counter. The width uses the same formula as the
		// arrow buttons, and the height is half of a third of the screen width, 1080/3/2 = 180.
		buttonHeight = screenWidth / 3 / 2;
		// Both branches yield the smaller of the two sides as a square. For 141 and 180, 180/141 >
		// 1, so both become 141. Each icon is then (int)(141*0.8) = 112 pixels on each side.
		if ((float) buttonHeight / buttonWidth > 1) {
			buttonHeight = buttonWidth;
		} else {
			buttonWidth = buttonHeight;
		}
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4frei)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4frei)).getLayoutParams().height = (int) (buttonHeight * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4diag)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4diag)).getLayoutParams().height = (int) (buttonHeight * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4kreuz)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_4x4kreuz)).getLayoutParams().height = (int) (buttonHeight * 0.8f);

		((ImageView) findViewById(R.id.iv_anzahl_med_5x5frei)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_5x5frei)).getLayoutParams().height = (int) (buttonHeight * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_5x5diag)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_5x5diag)).getLayoutParams().height = (int) (buttonHeight * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_5x5kreuz)).getLayoutParams().width = (int) (buttonWidth * 0.8f);
		((ImageView) findViewById(R.id.iv_anzahl_med_5x5kreuz)).getLayoutParams().height = (int) (buttonHeight * 0.8f);
		// Ende: InfoMessages
	}

	/**
	 * Only defers to Activity; the awards state is not refreshed or saved on resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Only defers to Activity; nothing is persisted on pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Reports the stop to Google Analytics after the superclass call, matching reportActivityStart
	 * in onStart.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Only defers to Activity; the listeners and views are released with the activity, with no
	 * explicit cleanup.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Shared click handler for the twelve left and right arrow views. It is public and takes one
	 * View, the signature a layout android:onClick attribute needs. It only changes the checked
	 * tab, and tabListener reacts to that change.
	 */
	public void onButtonClick(final View v) {
		// The cases fit a wrap-around order of six pages: leicht 4x4 (radio 0), medium 4x4 (1),
		// schwer 4x4 (2), leicht 5x5 (3), medium 5x5 (4) and schwer 5x5 (5). Each links button
		// checks the previous radio and each rechts button the next one.
		switch (v.getId()) {
		// Forward from the medium 4x4 page to radio 2.
		case R.id.bt_a_medium_rechts4x4:
			tabGroup.check(R.id.radio_btn_2);
			break;
		// Back from the medium 4x4 page to radio 0.
		case R.id.bt_a_medium_links4x4:
			tabGroup.check(R.id.radio_btn_0);
			break;
		case R.id.bt_a_medium_rechts5x5:
			tabGroup.check(R.id.radio_btn_5);
			break;
		case R.id.bt_a_medium_links5x5:
			tabGroup.check(R.id.radio_btn_3);
			break;
		// leicht 4x4 is the first page, so its right arrow goes to radio 1.
		case R.id.bt_a_leicht_rechts4x4:
			tabGroup.check(R.id.radio_btn_1);
			break;
		// Left from the first page wraps around to the last radio, 5.
		case R.id.bt_a_leicht_links4x4:
			tabGroup.check(R.id.radio_btn_5);
			break;
		// Forward from leicht 5x5, the fourth page, to radio 4.
		case R.id.bt_a_leicht_rechts5x5:
			tabGroup.check(R.id.radio_btn_4);
			break;
		case R.id.bt_a_leicht_links5x5:
			tabGroup.check(R.id.radio_btn_2);
			break;
		case R.id.bt_a_schwer_rechts4x4:
			tabGroup.check(R.id.radio_btn_3);
			break;
		case R.id.bt_a_schwer_links4x4:
			tabGroup.check(R.id.radio_btn_1);
			break;
		// Right from the last page, schwer 5x5, wraps around to radio 0.
		case R.id.bt_a_schwer_rechts5x5:
			tabGroup.check(R.id.radio_btn_0);
			break;
		case R.id.bt_a_schwer_links5x5:
			tabGroup.check(R.id.radio_btn_4);
		// Clicks from any other view id change no tab.
		default:
			break;
		}
	}
}
