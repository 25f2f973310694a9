package eu.belnelia.androggle.activities;

import android.widget.RadioGroup;

import eu.belnelia.androggle.lite.de.R;

/**
 * Listener, der jede Auswahl in der RadioGroup der Highscores
 * &uuml;berwacht. Die gew&auml;hlte Ebene wird angezeigt und
 * zus&auml;tzlich in die Preferences gespeichert.<br/>
 * Die Klasse ben&ouml;tigt die Aktivit&auml;t HighscoreActivity.
 * 
 */
final class HighscoreCheckedListener implements RadioGroup.OnCheckedChangeListener {
	
	/** Nutzt und ben&ouml;tigt Highscore-Aktivit&auml;t */
	final HighscoreActivity activity;
	
	/**
	 * Konstruktor
	 * 
	 * @param context Context (Classname: Highscore-Activity)
	 */
	HighscoreCheckedListener(HighscoreActivity context) {
		super();
		activity = context;
	}
	
	/** @see android.widget.RadioGroup.OnCheckedChangeListener#onCheckedChanged(RadioGroup, int) */
	@Override
	public final void onCheckedChanged(RadioGroup tabs, int checkedId) {
		// Button index and level index must stay equal. The level is shown and stored under
		// "ebene_highscore", a different key from the awards screen. commit() writes at once and
		// blocks until it is saved. Unknown ids change nothing.
		switch (checkedId) {
		case R.id.radio_btn_0: 
			this.activity.switcher.showLevel(0);
			this.activity.preferences.edit().putInt("ebene_highscore", 0).commit();
			break;
		case R.id.radio_btn_1: 
			this.activity.switcher.showLevel(1);
			this.activity.preferences.edit().putInt("ebene_highscore", 1).commit();
			break;
		case R.id.radio_btn_2: 
			this.activity.switcher.showLevel(2);
			this.activity.preferences.edit().putInt("ebene_highscore", 2).commit();
			break;
		case R.id.radio_btn_3: 
			this.activity.switcher.showLevel(3);
			this.activity.preferences.edit().putInt("ebene_highscore", 3).commit();
			break;
		case R.id.radio_btn_4: 
			this.activity.switcher.showLevel(4);
			this.activity.preferences.edit().putInt("ebene_highscore", 4).commit();
			break;
		case R.id.radio_btn_5: 
			this.activity.switcher.showLevel(5);
			this.activity.preferences.edit().putInt("ebene_highscore", 5).commit();
			break;
		}
	}
}
