/*
 * Runs the round-end score upload and the online highscore screen against a GameServerStandIn
 * started in each test and stopped in stopServer. Requests run on background threads, so waitFor
 * polls a condition, sleeping and idling the main looper, instead of asserting at once. The player
 * name stored under spielername in the default preferences decides whether a request is sent at
 * all.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.androggle.server.GameServerStandIn;

/** Scores go to the game-server stand-in at round end and come back on the online screen. */
@RunWith(RobolectricTestRunner.class)
public class OnlineHighscoreActivityTest {

    /**
     * This is null when a test never started the server or has already stopped it, so stopServer
     * skips it.
     */
    private GameServerStandIn server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Idles the main looper until done holds, for answers from the background threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 400 rounds of 25 ms, about 10 s, before the final assert fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(OnlineHighscoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setPlayerName(String name) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("spielername", name).commit();
    }

    @Test
    public void roundScoreComesBackMarkedWithBadge() throws Exception {
        server = GameServerStandIn.start();
        setPlayerName("Anna");
        SpielflaecheActivity game = Robolectric.buildActivity(SpielflaecheActivity.class).setup().get();
        game.score = 42;
        // With one second left, idling the looper for one second lets the game timer run out and
        // end the round by itself.
        game.timeLeft = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SharedPreferences awards = game.getSharedPreferences("pref_awards", 0);
        // As the only score the server holds, 42 ranks first, so the top1, top10 and top100 awards
        // are all set.
        waitFor(() -> awards.getBoolean("4x4diag_top1", false));
        assertTrue(awards.getBoolean("4x4diag_top10", false));
        assertTrue(awards.getBoolean("4x4diag_top100", false));

        OnlineHighscoreActivity online = Robolectric.buildActivity(OnlineHighscoreActivity.class).setup().get();
        // The list is loaded into the views only once the progress dialog has closed.
        waitFor(() -> !online.progressDialog.isShowing());
        assertEquals("1. ", text(online, R.id.tv_ohs_4x4diag_z1s1));
        assertEquals("Anna", text(online, R.id.tv_ohs_4x4diag_z1s2));
        assertEquals("(42)", text(online, R.id.tv_ohs_4x4diag_z1s3));
        // The player's own row is shown in dunkelgruen, and the 4x4 diagonal badge shows rang_z_.
        assertEquals(online.getResources().getColor(R.color.dunkelgruen),
                ((TextView) online.findViewById(R.id.tv_ohs_4x4diag_z1s2)).getCurrentTextColor());
        ImageView badge = (ImageView) online.findViewById(R.id.image_ohs_diag4x4);
        assertEquals(R.drawable.rang_z_, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutAnswerTheDialogClosesAndThePlayerIsTold() throws Exception {
        // the default name is refused: no request, the requirements message
        server = GameServerStandIn.start();
        // The name is never set, so the default is used. The screen shows the name-requirements
        // toast, closes its dialog and sends nothing.
        OnlineHighscoreActivity refused = Robolectric.buildActivity(OnlineHighscoreActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(refused.translator.getString("OHA_spielername_anforderungen"), ShadowToast.getTextOfLatestToast());
        assertFalse(refused.progressDialog.isShowing());
        assertTrue(server.received().isEmpty());

        // a valid name with the server down: the dialog closes, the player is told
        server.stop();
        server = null;
        setPlayerName("Anna");
        OnlineHighscoreActivity offline = Robolectric.buildActivity(OnlineHighscoreActivity.class).setup().get();
        String noConnection = offline.translator.getString("OHA_keine_verbindung");
        waitFor(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(offline.progressDialog.isShowing());
    }
}
