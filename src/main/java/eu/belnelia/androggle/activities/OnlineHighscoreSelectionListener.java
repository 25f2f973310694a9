package eu.belnelia.androggle.activities;

import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.lite.de.R;

/**
 * Listener, der die &uuml;bergebene Position in der RadioGroup
 * der Online-Highscores markiert.<br/>
 * Die Klasse ben&ouml;tigt die Aktivit&auml;t OnlineHighscoreActivity.
 * 
 */
final class OnlineHighscoreSelectionListener implements RadioSelectionListener {

	/** Nutzt und ben&ouml;tigt OnlineHighscore-Aktivit&auml;t */
	final OnlineHighscoreActivity activity;
	
	/**
	 * Konstruktor
	 * 
	 * @param context Context (Classname: OnlineHighscore-Activity)
	 */
	OnlineHighscoreSelectionListener(OnlineHighscoreActivity context) {
		super();
		activity = context;
	}
	
	/** @see eu.belnelia.androggle.helper.RadioSelectionListener#checkRadio(int) */
	@Override
	public final void checkRadio(int position) {
		// This group has seven buttons, so positions 0 to 6 are handled. Others are ignored.
		// check() fires the group's OnCheckedChangeListener if one is set.
		switch (position) {
		case 0: this.activity.tabs.check(R.id.radio_btn_0); break;
		case 1: this.activity.tabs.check(R.id.radio_btn_1); break;
		case 2: this.activity.tabs.check(R.id.radio_btn_2); break;
		case 3: this.activity.tabs.check(R.id.radio_btn_3); break;
		case 4: this.activity.tabs.check(R.id.radio_btn_4); break;
		case 5: this.activity.tabs.check(R.id.radio_btn_5); break;
		case 6: this.activity.tabs.check(R.id.radio_btn_6); break;
		}
	}

}
