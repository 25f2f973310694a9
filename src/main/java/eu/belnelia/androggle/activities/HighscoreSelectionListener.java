package eu.belnelia.androggle.activities;

import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.lite.de.R;

/**
 * Listener, der die &uuml;bergebene Position in der RadioGroup
 * der Highscores markiert.<br/>
 * Die Klasse ben&ouml;tigt die Aktivit&auml;t HighscoreActivity.
 * 
 */
final class HighscoreSelectionListener implements RadioSelectionListener {

	/** Nutzt und ben&ouml;tigt Highscore-Activity */
	final HighscoreActivity activity;
	
	/**
	 * Konstruktor
	 * 
	 * @param context Context (Classname: Highscore-Activity)
	 */
	HighscoreSelectionListener(HighscoreActivity context) {
		super();
		activity = context;
	}
	
	/** @see eu.belnelia.androggle.helper.RadioSelectionListener#checkRadio(int) */
	@Override
	public final void checkRadio(int position) {
		// Only positions 0 to 5 are handled. Any other position leaves the selection as it is.
		// check() fires the group's OnCheckedChangeListener if one is set.
		switch (position) {
		case 0: this.activity.tabGroup.check(R.id.radio_btn_0); break;
		case 1: this.activity.tabGroup.check(R.id.radio_btn_1); break;
		case 2: this.activity.tabGroup.check(R.id.radio_btn_2); break;
		case 3: this.activity.tabGroup.check(R.id.radio_btn_3); break;
		case 4: this.activity.tabGroup.check(R.id.radio_btn_4); break;
		case 5: this.activity.tabGroup.check(R.id.radio_btn_5); break;
		}
	}
}
