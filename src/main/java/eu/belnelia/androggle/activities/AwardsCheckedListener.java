package eu.belnelia.androggle.activities;

import android.widget.RadioGroup;

import eu.belnelia.androggle.lite.de.R;

/**
 * <p>Listener, der jede Auswahl in der RadioGroup der Awards &uuml;berwacht.
 * Die gew&auml;hlte Ebene wird angezeigt und zus&auml;tzlich in die
 * SharedPreferences eingetragen.</p>
 * 
 * @see android.widget.RadioGroup.OnCheckedChangeListener
 *
 */
final class AwardsCheckedListener implements RadioGroup.OnCheckedChangeListener {

	/** Nutzt und ben&ouml;tigt Awards-Aktivit&auml;t */
	final AwardsActivity activity;

	/**
	 * Konstruktor
	 * 
	 * @param context Context
	 */
	AwardsCheckedListener(AwardsActivity context) {
		super();
		activity = context;
	}
	
	/** @see android.widget.RadioGroup.OnCheckedChangeListener#onCheckedChanged(RadioGroup, int) */
	@Override
	public final void onCheckedChanged(RadioGroup tabs, int checkedId) {
		// Button index and level index must stay equal. The level is shown and stored under
		// "ebene_awards". commit() writes at once and blocks until it is saved. Unknown ids change
		// nothing.
		switch (checkedId) {
		case R.id.radio_btn_0: 
			activity.switcher.showLevel(0);
			activity.prefs.edit().putInt("ebene_awards", 0).commit();
			break;
		case R.id.radio_btn_1: 
			activity.switcher.showLevel(1);
			activity.prefs.edit().putInt("ebene_awards", 1).commit();
			break;
		case R.id.radio_btn_2: 
			activity.switcher.showLevel(2);
			activity.prefs.edit().putInt("ebene_awards", 2).commit();
			break;
		case R.id.radio_btn_3: 
			activity.switcher.showLevel(3);
			activity.prefs.edit().putInt("ebene_awards", 3).commit();
			break;
		case R.id.radio_btn_4: 
			activity.switcher.showLevel(4);
			activity.prefs.edit().putInt("ebene_awards", 4).commit();
			break;
		case R.id.radio_btn_5: 
			activity.switcher.showLevel(5);
			activity.prefs.edit().putInt("ebene_awards", 5).commit();
			break;
		}
	}
}
