/*
 * FrameLayout that keeps exactly one child visible by setting all the others to GONE, and
 * remembers that child's index in currentIndex. Horizontal flings are read by a GestureDetector
 * that is fed from both touch hooks.
 */
package eu.belnelia.androggle.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * <p>Zeigt von seinen Kindern (den Ebenen) immer genau eines. Ein Wischen nach
 * links oder rechts wechselt zur n&auml;chsten bzw. vorigen Ebene und meldet sie
 * dem {@link RadioSelectionListener}.</p>
 */
public class Switcher extends FrameLayout {

	private int currentIndex = 0;
	private RadioSelectionListener listener;
	private final GestureDetector gestures;

	public Switcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Accepting the down lets the detector follow the gesture through to a fling.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A fling counts only when it moves more sideways than up or down. A null e1 is
				// ignored.
				if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
					return false;
				}
				// A leftward fling adds one and a rightward fling subtracts one. With three
				// children at index 2, a leftward fling gives 3, which is out of range, so nothing
				// changes.
				int next = currentIndex + (e2.getX() < e1.getX() ? 1 : -1);
				if (next < 0 || next >= getChildCount()) {
					return false;
				}
				showLevel(next);
				if (listener != null) {
					listener.checkRadio(next);
				}
				return true;
			}
		});
	}

	/** @param selectionListener bekommt jede durch Wischen gew&auml;hlte Ebene */
	public void setOnSelectionListener(RadioSelectionListener selectionListener) {
		listener = selectionListener;
	}

	/** Setzt die erste gezeigte Ebene und meldet sie dem Listener. */
	public void setCurrentScreen(int index) {
		showLevel(index);
		if (listener != null) {
			// This reports currentIndex rather than index, so an out-of-range index reports the
			// level still shown.
			listener.checkRadio(currentIndex);
		}
	}

	/** Zeigt die Ebene mit dem Index; ein Index au&szlig;erhalb bleibt ohne Wirkung. */
	public void showLevel(int index) {
		if (index < 0 || index >= getChildCount()) {
			return;
		}
		currentIndex = index;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The children exist only after inflation, so this first call hides all but currentIndex.
		showLevel(currentIndex);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The down is never intercepted, so children still get taps. A later event is taken over
		// only when the detector reports it handled.
		return gestures.onTouchEvent(event) && event.getAction() != MotionEvent.ACTION_DOWN;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event);
	}
}
