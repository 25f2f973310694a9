/*
 * Touch filter for the like box. It returns true for ACTION_MOVE, consuming every move so the box
 * can't scroll, while down, up and all other actions return false and pass on to the view.
 */
package eu.belnelia.androggle.activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * <p>Die Like-Box wird nicht bedient: Bewegungen auf ihr werden verschluckt, ein Tippen geht an
 * das umgebende Layout (FacebookTapListener).</p>
 */
final class FacebookTouchListener implements View.OnTouchListener {

	final HilfeActivity activity;

	FacebookTouchListener(HilfeActivity context) {
		super();
		activity = context;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return event.getAction() == MotionEvent.ACTION_MOVE;
	}
}
