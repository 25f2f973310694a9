/*
 * Layout callback that calls measureButtonBounds on every global layout pass until tableLayout1
 * exists with a positive width, and then unregisters itself. A pass with a missing or zero-width
 * board simply measures again on the next pass.
 */
package eu.belnelia.androggle.activities;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * <p>Misst die W&uuml;rfel f&uuml;r das Wischen, sobald das Spielfeld angeordnet ist.</p>
 */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final SpielflaecheActivity activity;

	GlobalLayoutListener(SpielflaecheActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onGlobalLayout() {
		SpielflaecheActivity.measureButtonBounds(activity);
		View board = activity.findViewById(activity.textProvider.getId("tableLayout1"));
		if (board != null && board.getWidth() > 0) {
			board.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
