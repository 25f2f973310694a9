/*
 * Main menu screen: onCreate shows the main layout and sends one screen view through the
 * application's shared tracker. onStart and onStop report the activity's visible span to Google
 * Analytics in matching pairs. onButtonClick takes any clicked view and maps its id to the
 * activity it starts.
 */
package eu.belnelia.androggle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.activities.AwardsActivity;
import eu.belnelia.androggle.activities.HighscoreActivity;
import eu.belnelia.androggle.activities.HilfeActivity;
import eu.belnelia.androggle.activities.OnlineHighscoreActivity;
import eu.belnelia.androggle.activities.ProVersionActivity;
import eu.belnelia.androggle.activities.SpielflaecheActivity;
import eu.belnelia.androggle.activities.WortMeldenActivity;
import eu.belnelia.androggle.lite.de.R;

/**
 * Hauptmen&uuml;: startet das Spiel und jede weitere Seite &uuml;ber ihren Button.
 */
public class Main extends Activity {

	/**
	 * Set in onCreate from ViBeApplication. The cast there throws ClassCastException unless the
	 * app runs with ViBeApplication as its Application.
	 */
	Tracker tracker;

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		tracker = ((ViBeApplication) getApplication()).getTracker();
		tracker.setScreenName("Hauptmenü gestartet");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/** &Ouml;ffnet die Seite des gedr&uuml;ckten Buttons. */
	public void onButtonClick(View v) {
		// Each case only picks a class, and the single startActivity after the switch launches it.
		// An id outside the list returns early, so a stray click starts nothing.
		Class<?> screen;
		switch (v.getId()) {
		case R.id.bt_main_spielen: screen = SpielflaecheActivity.class; break;
		case R.id.bt_main_einstellungen: screen = Einstellungen.class; break;
		case R.id.bt_main_highscore: screen = HighscoreActivity.class; break;
		case R.id.bt_main_onlinehighscore: screen = OnlineHighscoreActivity.class; break;
		case R.id.bt_main_awards: screen = AwardsActivity.class; break;
		case R.id.bt_main_hilfe: screen = HilfeActivity.class; break;
		case R.id.bt_main_proversion: screen = ProVersionActivity.class; break;
		case R.id.bt_main_wort_melden: screen = WortMeldenActivity.class; break;
		default: return;
		}
		startActivity(new Intent(this, screen));
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
