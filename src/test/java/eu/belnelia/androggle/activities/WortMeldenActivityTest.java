/*
 * Drives WortMeldenActivity, the screen for asking that a word be added to or deleted from the
 * word tables, against the local HTTP server that GameServerStandIn starts before each test and
 * stops after it. report() checks a radio button, types the word and presses send. Results arrive
 * later, so the tests poll with waitFor until the button is enabled again or the expected toasts
 * have shown. They then read the server's received() log to see which reports arrived.
 */
package eu.belnelia.androggle.activities;

import static eu.belnelia.androggle.activities.OnlineHighscoreActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.androggle.server.GameServerStandIn;

/** A word report goes to the game-server stand-in only when it would change the word tables. */
@RunWith(RobolectricTestRunner.class)
public class WortMeldenActivityTest {

    private GameServerStandIn server;
    private WortMeldenActivity activity;
    private Button send;

    @Before
    public void start() throws Exception {
        // The server binds the host and port of WebServiceConfig.serviceUrl, so it is started
        // before the screen and stopped after every test to free the port for the next one.
        server = GameServerStandIn.start();
        activity = Robolectric.buildActivity(WortMeldenActivity.class).setup().get();
        send = (Button) activity.findViewById(R.id.button_wort_einfuegen);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void report(String word, int radio) {
        ((RadioButton) activity.findViewById(radio)).setChecked(true);
        ((EditText) activity.findViewById(R.id.wort_einzufuegen)).setText(word);
        send.performClick();
    }

    @Test
    public void reportIsSentAndAnswered() throws Exception {
        // Under the default English resources the button reads Send; the German test checks
        // Senden.
        assertEquals("Send", send.getText().toString());
        report("quxz", R.id.radio_einfuegen);
        // Send stays disabled while the report is on its way.
        assertFalse(send.isEnabled());
        // The reported word comes back upper-cased after the WMA_gemeldet text.
        String reported = activity.resources.getString("WMA_gemeldet") + "QUXZ";
        waitFor(() -> send.isEnabled() && reported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.wordInput.getText().toString());
        // The server logs the action, the kind, the upper-cased word and the language, here "en".
        assertEquals(Collections.singletonList("wort einfuegen QUXZ en"), server.received());
    }

    @Test
    @Config(qualifiers = "de")
    public void shortOrUnchangingReportsAreNotSent() throws Exception {
        assertEquals("Senden", send.getText().toString());
        // Two letters are refused at once with the too-short toast, before anything is sent.
        report("ab", R.id.radio_einfuegen);
        assertEquals(activity.resources.getString("WMA_zu_kurz"), ShadowToast.getTextOfLatestToast());

        // a word in the tables asked to be added, ones not in them asked to be deleted, the
        // second starting with a letter that has no table
        String[][] cases = { { "aachen", "AACHEN" }, { "quxz", "QUXZ" }, { "\u00e4rger", "\u00c4RGER" } };
        int[] radios = { R.id.radio_einfuegen, R.id.radio_loeschen, R.id.radio_loeschen };
        for (int i = 0; i < cases.length; i++) {
            // Toasts are reset so that the count of two covers only this report: the sending toast
            // and then the reported one.
            ShadowToast.reset();
            report(cases[i][0], radios[i]);
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertTrue(ShadowToast.showedToast(activity.resources.getString("WMA_senden")));
            assertTrue(ShadowToast.showedToast(activity.resources.getString("WMA_gemeldet") + cases[i][1]));
            // Even when nothing is sent, the player sees the report as done: the input is cleared
            // and the button enabled.
            assertEquals("", activity.wordInput.getText().toString());
            assertTrue(send.isEnabled());
        }
        // None of the three reports reached the server.
        assertTrue(server.received().isEmpty());
    }
}
