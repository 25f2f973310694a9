/*
 * Starts the licence-error activity with a lizenzfehler extra and checks the dialog it shows at
 * once. The error is logged under the CrashLog tag. The positive button opens the pro edition in
 * the store, the negative one finishes without starting anything, and the neutral one opens a mail
 * chooser. Each button is tried on a fresh activity built by pressButton.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import eu.belnelia.androggle.lite.de.R;

/** The licence-error screen: it logs the error and its dialog's buttons buy, quit or write. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class SpielActivityTest {

    /** Starts the screen as the manifest registers it and presses one dialog button. */
    private SpielActivity pressButton(int which) {
        // resolveActivity confirms that the manifest declares the activity, so it can be started
        // by this explicit intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpielActivity.class)
                .putExtra("lizenzfehler", "NOT_LICENSED");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        SpielActivity activity = Robolectric.buildActivity(SpielActivity.class, intent).setup().get();
        // The dialog is shown during setup. getLatestAlertDialog returns the most recent one, so
        // each fresh activity's dialog is the one pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.SPA_dialog_titel), shadowOf(dialog).getTitle().toString());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void errorIsLoggedAndButtonsBuyQuitOrWrite() {
        SpielActivity activity = pressButton(DialogInterface.BUTTON_POSITIVE);
        // Logs are read only after the first run. The first entry carries the message with the
        // extra's value, and the second carries a throwable.
        List<ShadowLog.LogItem> crashLog = ShadowLog.getLogsForTag("CrashLog");
        assertEquals("Lizenzfehler: NOT_LICENSED", crashLog.get(0).msg);
        assertNotNull(crashLog.get(1).throwable);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("market://details?id=eu.belnelia.androggle.pro.de", buy.getDataString());

        activity = pressButton(DialogInterface.BUTTON_NEGATIVE);
        // The negative button starts nothing and leaves the activity finishing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());

        activity = pressButton(DialogInterface.BUTTON_NEUTRAL);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("androggle@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Wortwürfel Lite - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
