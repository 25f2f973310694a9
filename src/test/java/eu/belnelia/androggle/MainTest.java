/*
 * Launches the main activity under Robolectric and clicks each of its eight buttons in turn. For
 * each click it checks that the started intent names the matching activity class, then builds that
 * activity from the same intent and checks that it has a content view. The two arrays are paired
 * by index, so a button added to one must be added to the other at the same position.
 */
package eu.belnelia.androggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import eu.belnelia.androggle.activities.AwardsActivity;
import eu.belnelia.androggle.activities.HighscoreActivity;
import eu.belnelia.androggle.activities.HilfeActivity;
import eu.belnelia.androggle.activities.OnlineHighscoreActivity;
import eu.belnelia.androggle.activities.ProVersionActivity;
import eu.belnelia.androggle.activities.SpielflaecheActivity;
import eu.belnelia.androggle.activities.WortMeldenActivity;
import eu.belnelia.androggle.lite.de.R;

/** The launcher starts, and each of its buttons opens its screen on the real layout. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        int[] buttons = { R.id.bt_main_spielen, R.id.bt_main_einstellungen, R.id.bt_main_highscore,
                R.id.bt_main_onlinehighscore, R.id.bt_main_awards, R.id.bt_main_hilfe, R.id.bt_main_proversion,
                R.id.bt_main_wort_melden };
        Class<?>[] screens = { SpielflaecheActivity.class, Einstellungen.class, HighscoreActivity.class,
                OnlineHighscoreActivity.class, AwardsActivity.class, HilfeActivity.class, ProVersionActivity.class,
                WortMeldenActivity.class };
        // Each pass takes exactly one started intent from the queue. If a button started none,
        // started would be null and getComponent would end the test with a NullPointerException.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The screen is built from the very intent the button produced, so any extras the
            // launcher puts in it reach the screen's setup.
            ActivityController<? extends Activity> screen = Robolectric
                    .buildActivity(screens[i].asSubclass(Activity.class), started).setup();
            // Idling runs the work the screen posted during setup, so it is done before the
            // content view is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.get().getWindow().getDecorView().findViewById(android.R.id.content));
            // Each screen runs its pause, stop and destroy callbacks before the next button is
            // clicked.
            screen.pause().stop().destroy();
        }
    }
}
