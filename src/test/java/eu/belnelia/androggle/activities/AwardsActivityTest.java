/*
 * Checks the awards screen against the pref_awards shared preferences. The seeded booleans decide
 * which image each award view shows and what each page's counter reads. The page reached by swipe,
 * arrow or tab is stored under ebene_awards and restored when the screen reopens. The text, click,
 * swipe and assertPage helpers come from HighscoreActivityTest, so this screen is checked with the
 * same Switcher and tabs ids.
 */
package eu.belnelia.androggle.activities;

import static eu.belnelia.androggle.activities.HighscoreActivityTest.assertPage;
import static eu.belnelia.androggle.activities.HighscoreActivityTest.click;
import static eu.belnelia.androggle.activities.HighscoreActivityTest.swipe;
import static eu.belnelia.androggle.activities.HighscoreActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import eu.belnelia.androggle.lite.de.R;

/** The awards screen as a player sees it: earned awards, the page counts and the paging. */
@RunWith(RobolectricTestRunner.class)
public class AwardsActivityTest {

    /**
     * This is the preferences file the test seeds and reads back. Robolectric resets application
     * state between tests, so each test starts with no award stored.
     */
    private static SharedPreferences awards() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref_awards", Context.MODE_PRIVATE);
    }

    /**
     * The view id is looked up by name: "img_" plus the award key with its underscore dropped, so
     * key 4x4diag_laenge5 maps to view img_4x4diaglaenge5. It returns the resource the drawable
     * was created from, so results compare directly with R.drawable ids.
     */
    private static int imageOf(AwardsActivity a, String award) {
        ImageView image = a.findViewById(a.getResources().getIdentifier("img_" + award, "id", a.getPackageName()));
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Each earned award shows its image, every other one the unknown image, and each page counts its own. */
    @Test
    public void earnedAwardsShowTheirImageAndEachPageCountsItsOwn() {
        // The false entry shows that only a true value counts as earned. This gives 4x4diag two
        // earned awards (laenge5 and top1) and 5x5kreuz one.
        awards().edit().putBoolean("4x4diag_laenge5", true).putBoolean("4x4diag_top1", true)
                .putBoolean("4x4diag_worte8", false).putBoolean("5x5kreuz_android", true).commit();
        AwardsActivity a = Robolectric.buildActivity(AwardsActivity.class).setup().get();
        assertEquals(R.drawable.award_laenge5_true, imageOf(a, "4x4diaglaenge5"));
        assertEquals(R.drawable.award_top1_true, imageOf(a, "4x4diagtop1"));
        assertEquals(R.drawable.award_android_true, imageOf(a, "5x5kreuzandroid"));
        // These are a mix of the seeded-false key, keys never written and awards on other boards;
        // all of them must fall back to award_unknown.
        for (String award : new String[] { "4x4diaglaenge6", "4x4diagworte8", "4x4diagtop10", "4x4diagandroid",
                "4x4freilaenge6", "5x5kreuztop100" }) {
            assertEquals(award, R.drawable.award_unknown, imageOf(a, award));
        }
        // Each counter reads "earned/total" with 25 per board. The counts follow the seed: 2 and 1
        // for the seeded boards, 0 for boards with no key.
        assertEquals("2/25", text(a, "tv_anzahl_med_4x4diag"));
        assertEquals("1/25", text(a, "tv_anzahl_med_5x5kreuz"));
        assertEquals("0/25", text(a, "tv_anzahl_med_4x4frei"));
        assertEquals("0/25", text(a, "tv_anzahl_med_5x5diag"));
    }

    /** A swipe over the award list and the arrows move the pages; the screen reopens on the last one, kept apart from the highscores'. */
    @Test
    public void pagesMoveBySwipeAndArrowAndTheScreenReopensOnTheLast() {
        ActivityController<AwardsActivity> controller = Robolectric.buildActivity(AwardsActivity.class).setup();
        AwardsActivity a = controller.get();
        assertPage(1, a, R.id.radio_btn_1);
        // A 200 px drag to the left over an award image, with a 10 px vertical drift, still counts
        // as a horizontal swipe and moves from page 1 to page 2.
        swipe(a, a.findViewById(R.id.img_4x4diaglaenge7), -200, 10);
        assertPage(2, a, R.id.radio_btn_2);
        click(a, R.id.bt_a_schwer_rechts4x4);
        assertPage(3, a, R.id.radio_btn_3);
        // Tab 0 followed by the left arrow lands on page 5, so the arrows wrap around from the
        // first page to the last.
        click(a, R.id.radio_btn_0);
        click(a, R.id.bt_a_leicht_links4x4);
        assertPage(5, a, R.id.radio_btn_5);
        controller.pause().stop().destroy();

        AwardsActivity reopened = Robolectric.buildActivity(AwardsActivity.class).setup().get();
        assertPage(5, reopened, R.id.radio_btn_5);
        // The last page is kept in pref_awards under ebene_awards. The highscore screen's key must
        // not appear there, so the two screens remember their pages apart.
        assertEquals(5, awards().getInt("ebene_awards", -1));
        assertFalse(awards().contains("ebene_highscore"));
    }
}
