/*
 * Tests the local highscore screen, filled from DatabaseHelper's tables and from a round that has
 * just ended. It also tests the page navigation of the local and online highscore screens. Its
 * static helpers are shared with AwardsActivityTest. Every helper that acts on the UI idles the
 * main looper afterwards, so posted handlers have run before the next assertion.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import eu.belnelia.androggle.data.DatabaseHelper;
import eu.belnelia.androggle.helper.Switcher;
import eu.belnelia.androggle.lite.de.R;

/** The local highscores as a player sees them, and the paging of the local and online highscore screens. */
@RunWith(RobolectricTestRunner.class)
public class HighscoreActivityTest {

    /**
     * Runs every task already queued on the main looper, so work the activity posted is finished
     * before anything is checked.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id is resolved from its resource name, so callers can build names in a loop, such as
     * tv_hs_4x4diag_z6s2 for row 6, column 2.
     */
    static String text(Activity a, String idName) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()))).getText()
                .toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** A finger moves from the centre of the view by dx, dy within 60 ms, as the screen receives it. */
    static void swipe(Activity a, View over, float dx, float dy) {
        // Window coordinates are used because the events go to the activity, which routes them
        // from the window root to the view under the finger.
        int[] at = new int[2];
        over.getLocationInWindow(at);
        float x = at[0] + over.getWidth() / 2f, y = at[1] + over.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five MOVE events 10 ms apart spread the drag evenly. With dx -200 the finger passes
        // x-40, x-80 and so on to x-200, and the gesture covers the full distance within 60 ms.
        for (int i = 1; i <= 5; i++) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** Only the page of that index is shown, and its tab is checked. */
    static void assertPage(int index, Activity a, int tabButton) {
        Switcher switcher = a.findViewById(R.id.switcher);
        assertEquals(index, switcher.getCurrentIndex());
        // Exactly the child at index must be VISIBLE and every other child not, so a page left
        // visible behind the current one also fails.
        for (int i = 0; i < switcher.getChildCount(); i++) {
            assertEquals(i == index, switcher.getChildAt(i).getVisibility() == View.VISIBLE);
        }
        assertEquals(tabButton, ((RadioGroup) a.findViewById(R.id.tabs)).getCheckedRadioButtonId());
    }

    /** A round that beats the tenth of ten scores is listed at its rank, best first, ten at most. */
    @Test
    public void aRoundsHighscoreIsListedBestFirst() {
        // Ten rows of 10, 20, … 100 points fill the hs_diagonal4x4 table before any activity
        // opens.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int points = 10; points <= 100; points += 10) {
            ContentValues row = new ContentValues();
            row.put("name", "P" + points);
            row.put("punkte", points);
            db.insert("hs_diagonal4x4", null, row);
        }
        db.close();
        ActivityController<SpielflaecheActivity> round = Robolectric.buildActivity(SpielflaecheActivity.class).setup();
        // The round is ended by setting timeLeft to 0 and calling timerTick directly, not by
        // waiting for the timer. A score of 55 falls between the stored 60 and 50.
        round.get().score = 55;
        round.get().timeLeft = 0;
        SpielflaecheActivity.timerTick(round.get());
        // The looper is idled before the round is torn down, so work posted at round end has run.
        idle();
        round.pause().stop().destroy();

        HighscoreActivity hs = Robolectric.buildActivity(HighscoreActivity.class).setup().get();
        String[][] rows = { { "1. ", "P100", "(100)" }, { "5. ", "P60", "(60)" }, { "6. ", "Spieler", "(55)" },
                { "7. ", "P50", "(50)" }, { "10. ", "P20", "(20)" }, { "Rang", "Name", "Punkte" } };
        // ranks gives the table line number for each expected row at the same index.
        int[] ranks = { 1, 5, 6, 7, 10, 11 };
        for (int r = 0; r < ranks.length; r++) {
            for (int s = 0; s < 3; s++) {
                assertEquals(rows[r][s], text(hs, "tv_hs_4x4diag_z" + ranks[r] + "s" + (s + 1)));
            }
        }
        for (String page : new String[] { "4x4frei", "4x4kreuz", "5x5frei", "5x5diag", "5x5kreuz" }) {
            assertEquals(hs.getString(R.string.HA_proversion), text(hs, "tv_hs_" + page + "_z1s2"));
            assertEquals("Name", text(hs, "tv_hs_" + page + "_z11s2"));
        }
        assertEquals("Diagonal 4x4", text(hs, "tv_hs_diagonal4x4"));
        // The screen opens on page 1, and a table that is not empty raises no toast.
        assertPage(1, hs, R.id.radio_btn_1);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** With no round played the list stays empty and a toast says so. */
    @Test
    public void anEmptyListShowsTheToast() {
        HighscoreActivity hs = Robolectric.buildActivity(HighscoreActivity.class).setup().get();
        // An empty table leaves the first name cell blank, and the toast names the board in
        // capitals.
        assertEquals("Highscore f\u00fcr DIAGONAL 4x4 noch leer!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(hs, "tv_hs_4x4diag_z1s2"));
    }

    /** Tabs, arrows and swipes move between the pages; the arrows wrap, a swipe stops at the ends; the screen reopens on the last page. */
    @Test
    public void pagesMoveByTabArrowAndSwipeAndTheScreenReopensOnTheLast() {
        ActivityController<HighscoreActivity> controller = Robolectric.buildActivity(HighscoreActivity.class).setup();
        HighscoreActivity hs = controller.get();
        click(hs, R.id.radio_btn_3);
        assertPage(3, hs, R.id.radio_btn_3);
        // The right arrow on page 3 moves one page on, to 4.
        click(hs, R.id.bt_hs_leicht_rechts5x5);
        assertPage(4, hs, R.id.radio_btn_4);
        // A left swipe moves from 4 to 5. A second left swipe on the last page leaves it at 5, so
        // swipes do not wrap.
        swipe(hs, hs.findViewById(R.id.tableMedium_5x5), -200, 10);
        assertPage(5, hs, R.id.radio_btn_5);
        swipe(hs, hs.findViewById(R.id.tableSchwer_5x5), -200, 10);
        assertPage(5, hs, R.id.radio_btn_5);
        // A mostly vertical drag (40 px across, 250 px up) is not taken as a page swipe.
        swipe(hs, hs.findViewById(R.id.tableSchwer_5x5), 40, -250);
        assertPage(5, hs, R.id.radio_btn_5);
        // A right swipe that starts over the left-arrow button still goes back a page, from 5 to
        // 4.
        swipe(hs, hs.findViewById(R.id.bt_hs_schwer_links5x5), 200, 0);
        assertPage(4, hs, R.id.radio_btn_4);
        // The right arrows on pages 4 and 5 wrap to page 0, while a right swipe on page 0 stays
        // there.
        click(hs, R.id.bt_hs_medium_rechts5x5);
        click(hs, R.id.bt_hs_schwer_rechts5x5);
        assertPage(0, hs, R.id.radio_btn_0);
        swipe(hs, hs.findViewById(R.id.tableLeicht_4x4), 200, 0);
        assertPage(0, hs, R.id.radio_btn_0);
        // The left arrow on page 0 wraps to the last page, which is then kept for the reopened
        // screen.
        click(hs, R.id.bt_hs_leicht_links4x4);
        assertPage(5, hs, R.id.radio_btn_5);
        controller.pause().stop().destroy();

        HighscoreActivity reopened = Robolectric.buildActivity(HighscoreActivity.class).setup().get();
        assertPage(5, reopened, R.id.radio_btn_5);
    }

    /** The online screen starts on its overview; its buttons and swipes move on, and back returns to the overview before it leaves. */
    @Test
    public void theOnlineScreenGoesBackToItsFirstPage() {
        // The online screen has pages 0 to 6 and opens on 0. A left swipe goes to 1, the diag5x5
        // overview button jumps to 5 and the right arrow goes to 6.
        OnlineHighscoreActivity online = Robolectric.buildActivity(OnlineHighscoreActivity.class).setup().get();
        idle();
        Switcher switcher = online.findViewById(R.id.switcher);
        assertEquals(0, switcher.getCurrentIndex());
        swipe(online, online.findViewById(R.id.tl_uebersicht), -200, 0);
        assertPage(1, online, R.id.radio_btn_1);
        click(online, R.id.radio_btn_0);
        click(online, R.id.button_ohs_diag5x5);
        assertPage(5, online, R.id.radio_btn_5);
        click(online, R.id.bt_hs_medium_rechts5x5);
        assertPage(6, online, R.id.radio_btn_6);
        // The first back press from any page other than 0 returns to 0 and keeps the activity.
        // Only a back press on page 0 finishes it.
        back(online);
        assertPage(0, online, R.id.radio_btn_0);
        assertFalse(online.isFinishing());
        back(online);
        assertTrue(online.isFinishing());
    }

    /**
     * A down and an up event are both sent, as a real key press delivers them. Idling then lets
     * the result show before anything is checked.
     */
    private static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}
