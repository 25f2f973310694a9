/*
 * Board touch handler that keeps activeButton as the die last added. ACTION_DOWN presses the die
 * under the finger, ACTION_MOVE adds dice as the finger enters them, and ACTION_UP checks the
 * word, redraws the buttons and clears activeButton. It returns true for every event, so it
 * consumes them all.
 */
package eu.belnelia.androggle.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * <p>Wischen &uuml;ber die W&uuml;rfel: die Ber&uuml;hrung w&auml;hlt den W&uuml;rfel unter
 * dem Finger, beim Ziehen kommen W&uuml;rfel hinzu, in die der Finger deutlich hineinreicht,
 * und beim Loslassen wird das Wort gepr&uuml;ft.</p>
 */
final class SwipeTouchListener implements View.OnTouchListener {

	final SpielflaecheActivity activity;

	SwipeTouchListener(SpielflaecheActivity context) {
		super();
		activity = context;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			SpielflaecheActivity.pressButtonAt(activity, event);
			Button pressed = SpielflaecheActivity.buttonAt(activity, event);
			// -1 marks a touch that began off the dice.
			activity.activeButton = pressed == null ? -1 : pressed.getId();
			break;
		case MotionEvent.ACTION_MOVE:
			Button button = SpielflaecheActivity.buttonAt(activity, event);
			// Only a die that the finger has newly entered is pressed.
			if (button != null && button.getId() != activity.activeButton) {
				int before = activity.currentWord.length();
				SpielflaecheActivity.pressButtonInsideAt(activity, event);
				// pressButtonInsideAt may refuse the die, and only a longer currentWord moves
				// activeButton. A refused die is therefore tried again on the next move over it.
				if (activity.currentWord.length() != before) {
					activity.activeButton = button.getId();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			activity.checkWord();
			activity.refreshButtons();
			activity.activeButton = -1;
			break;
		}
		return true;
	}
}
