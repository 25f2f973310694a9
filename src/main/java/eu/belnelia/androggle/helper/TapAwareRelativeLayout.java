/*
 * RelativeLayout that watches its children's touches through a GestureDetector and calls
 * performClick on a single tap, so its own OnClickListener fires.
 */
package eu.belnelia.androggle.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * <p>RelativeLayout, das ein Tippen auf seine Kinder (etwa eine WebView) als
 * Klick auf sich selbst meldet; die Kinder bekommen die Ber&uuml;hrung weiterhin.</p>
 */
public class TapAwareRelativeLayout extends RelativeLayout {

	private final GestureDetector taps;

	public TapAwareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return performClick();
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		taps.onTouchEvent(event);
		// Always false: the layout only observes, so children such as a WebView keep every event.
		return false;
	}
}
