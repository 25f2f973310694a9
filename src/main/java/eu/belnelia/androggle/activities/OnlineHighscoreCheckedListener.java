package eu.belnelia.androggle.activities;

import android.widget.RadioGroup;

import eu.belnelia.androggle.lite.de.R;

/**
 * Listener, der jede Auswahl in der RadioGroup der Online-Highscores
 * &uuml;berwacht und die gew&auml;hlte Ebene anzeigt.
 * Die Klasse ben&ouml;tigt die Aktivit&auml;t OnlineHighscoreActivity.
 * 
 */
final class OnlineHighscoreCheckedListener implements RadioGroup.OnCheckedChangeListener {
	
	/** Nutzt und ben&ouml;tigt Online-Highscore-Aktivit&auml;t */
	final OnlineHighscoreActivity activity;
	
	/**
	 * Konstruktor
	 * 
	 * @param context Context (Classname: OnlineHighscore-Activity)
	 */
	OnlineHighscoreCheckedListener(OnlineHighscoreActivity context) {
		super();
		activity = context;
	}
	
	/** @see android.widget.RadioGroup.OnCheckedChangeListener#onCheckedChanged(RadioGroup, int) */
	@Override
	public final void onCheckedChanged(RadioGroup tabs, int checkedId) {
		// Button index and level index must stay equal, 0 to 6. Unlike the local highscores, the
		// chosen level is only shown and never written to preferences. Unknown ids change nothing.
		switch (checkedId) {
		case R.id.radio_btn_0: this.activity.switcher.showLevel(0); break;
		case R.id.radio_btn_1: this.activity.switcher.showLevel(1); break;
		case R.id.radio_btn_2: this.activity.switcher.showLevel(2); break;
		case R.id.radio_btn_3: this.activity.switcher.showLevel(3); break;
		case R.id.radio_btn_4: this.activity.switcher.showLevel(4); break;
		case R.id.radio_btn_5: this.activity.switcher.showLevel(5); break;
		case R.id.radio_btn_6: this.activity.switcher.showLevel(6); break;
		}
	}

}
