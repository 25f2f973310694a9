package eu.belnelia.androggle.activities;

import eu.belnelia.androggle.helper.RadioSelectionListener;
import eu.belnelia.androggle.lite.de.R;

/**
 * <p>Listener, der die &uuml;bergebene Position in der RadioGroup
 * der Awards markiert.</p>
 * 
 * @see eu.belnelia.androggle.helper.RadioSelectionListener
 * @see eu.belnelia.androggle.activities.AwardsActivity
 * @see android.widget.RadioGroup
 * 
 */
final class AwardsSelectionListener implements RadioSelectionListener {
	
	/** Nutzt und ben&ouml;tigt Awards-Objekt */
	final AwardsActivity activity;
	
	/**
	 * Konstruktor
	 * 
	 * @param context Context
	 */
	AwardsSelectionListener(AwardsActivity context) {
		super();
		activity = context;
	}
	
	/** @see eu.belnelia.androggle.helper.RadioSelectionListener#checkRadio(int) */
	@Override
	public final void checkRadio(int position) {
		// Only positions 0 to 5 are handled. Any other position leaves the selection as it is.
		// check() fires the group's OnCheckedChangeListener if one is set.
		switch (position) {
		case 0: activity.tabGroup.check(R.id.radio_btn_0); break;
		case 1: activity.tabGroup.check(R.id.radio_btn_1); break;
		case 2: activity.tabGroup.check(R.id.radio_btn_2); break;
		case 3: activity.tabGroup.check(R.id.radio_btn_3); break;
		case 4: activity.tabGroup.check(R.id.radio_btn_4); break;
		case 5: activity.tabGroup.check(R.id.radio_btn_5); break;
		}
	}
}
