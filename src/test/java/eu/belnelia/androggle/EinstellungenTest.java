/*
 * Robolectric tests that use the settings screen through clicks, idling the main looper after each
 * one. They check what lands in the default SharedPreferences, the row labels and icons, and the
 * toasts; one test also checks the SpielflaecheActivity round that follows.
 */
package eu.belnelia.androggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import eu.belnelia.androggle.activities.SpielflaecheActivity;
import eu.belnelia.androggle.lite.de.R;

/** The settings screen as a player uses it, through the onClick of its rows and buttons. */
@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

    private Einstellungen screen;
    private SharedPreferences prefs;

    @Before
    public void open() {
        // setup() runs create, start and resume, so the rows are laid out and take clicks. prefs
        // is the default store that the screen writes to.
        screen = Robolectric.buildActivity(Einstellungen.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(screen);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the asserts see its results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** The icon a row shows is the given drawable, scaled to the icon's size. */
    private boolean shows(int imageId, int drawable) {
        // Assumes the icon background is a BitmapDrawable. The resource is scaled to the shown
        // size before comparing, so sameAs can match pixel for pixel whatever the density scaling.
        Bitmap shown = ((BitmapDrawable) screen.findViewById(imageId).getBackground()).getBitmap();
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(screen.getResources(), drawable),
                shown.getWidth(), shown.getHeight(), true).sameAs(shown);
    }

    /** A tap on the row stores the value under the key and shows the row's label and icon for it. */
    private void tap(int row, String key, Object value, int labelId, String label, int imageId, int icon) {
        click(row);
        // getAll().get returns the typed value, so expecting the String "2" or the Boolean false
        // also checks the stored type.
        assertEquals(value, prefs.getAll().get(key));
        assertEquals(label, text(labelId));
        assertTrue(shows(imageId, icon));
    }

    /** The default name is refused, an own name saved; dice and tap input chosen here are what the next round uses. */
    @Test
    public void nameDiceAndTapInputChosenHereAreUsedByTheNextRound() {
        EditText name = screen.findViewById(R.id.editName);
        assertEquals("Deinen Namen eingeben", name.getHint().toString());
        // Tapping the first row opens its name panel.
        click(R.id.ll_pref_zeile1);
        assertEquals(View.VISIBLE, visibility(R.id.ll_pref_zeile1_open));
        for (String refused : new String[] { " spieler ", "   " }) {
            name.setText(refused);
            // Clearing the error first makes the next assert see only the error that this click
            // sets.
            name.setError(null);
            click(R.id.editNameOk);
            assertEquals(screen.getString(R.string.einstellungen_spielername_anforderungen), name.getError().toString());
            // A refused name writes nothing and leaves the panel open.
            assertFalse(prefs.contains("spielername"));
            assertEquals(View.VISIBLE, visibility(R.id.ll_pref_zeile1_open));
        }
        name.setText("Anna");
        click(R.id.editNameOk);
        assertEquals("Anna", prefs.getString("spielername", null));
        assertEquals("Spielername: Anna", text(R.id.pref_tv_zeile_1_1));
        // An accepted name is stored, shown in the row label, and closes the panel.
        assertEquals(View.GONE, visibility(R.id.ll_pref_zeile1_open));

        // Opens row 4 so that its options show before one is tapped.
        click(R.id.ll_pref_zeile4);
        tap(R.id.ll_pref_zeile4_open_z2, "wuerfel", "2", R.id.pref_tv_zeile_4_1, "Würfel: Holz", R.id.rootimage4,
                R.drawable.wuerfel2_icon);
        tap(R.id.ll_pref_zeile7, "swipe", false, R.id.pref_tv_zeile_7_1, "Wischen aus", R.id.rootimage7,
                R.drawable.swipe_icon_aus);

        // A new instance of the screen loads the stored name into the field.
        Einstellungen reopened = Robolectric.buildActivity(Einstellungen.class).setup().get();
        assertEquals("Anna", ((EditText) reopened.findViewById(R.id.editName)).getText().toString());

        ActivityController<SpielflaecheActivity> round = Robolectric.buildActivity(SpielflaecheActivity.class).setup();
        // Idling lets the round's posted setup finish before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        SpielflaecheActivity game = round.get();
        String label = ((TextView) game.findViewById(R.id.tv_punkte)).getText().toString();
        // The score label must begin with the SA_name text, a space, the name and a line break.
        // The die background must come from wuerfel2, and with swipe off the check button is
        // expected to have a nonzero height.
        assertTrue(label, label.startsWith(game.getString(R.string.SA_name) + " Anna\n"));
        assertEquals(R.drawable.wuerfel2, shadowOf(game.findViewById(R.id.button_1_1).getBackground()).getCreatedFromResId());
        assertNotEquals(0, game.findViewById(R.id.button_pruefen).getLayoutParams().height);
        // Ending the round's lifecycle runs its pause, stop and destroy callbacks before the next
        // test.
        round.pause().stop().destroy();
    }

    /** Opening a panel closes the open one; pro-only choices keep the lite value and show the pro toast. */
    @Test
    public void panelsOpenOneAtATimeAndProChoicesKeepTheLiteValue() {
        click(R.id.ll_pref_zeile2);
        assertEquals(View.VISIBLE, visibility(R.id.ll_pref_zeile2_open));
        // Opening row 3 closes row 2, and tapping the open row again closes it.
        click(R.id.ll_pref_zeile3);
        assertEquals(View.GONE, visibility(R.id.ll_pref_zeile2_open));
        assertEquals(View.VISIBLE, visibility(R.id.ll_pref_zeile3_open));
        click(R.id.ll_pref_zeile3);
        assertEquals(View.GONE, visibility(R.id.ll_pref_zeile3_open));

        String pro = screen.getString(R.string.einstellungen_procontent);
        // Toasts are counted from this baseline, so earlier toasts don't change the expected
        // total.
        int toasts = ShadowToast.shownToastCount();
        click(R.id.ll_pref_zeile2);
        tap(R.id.ll_pref_zeile2_open_z3, "modus", "1", R.id.pref_tv_zeile_2_1, "Spielmodus: Diagonal", R.id.rootimage2,
                R.drawable.modus_1);
        // Choosing an option closes its panel.
        assertEquals(View.GONE, visibility(R.id.ll_pref_zeile2_open));
        click(R.id.ll_pref_zeile3);
        tap(R.id.ll_pref_zeile3_open_z2, "feldgroesse", "0", R.id.pref_tv_zeile_3_1, "Spielfeldgröße: 4x4",
                R.id.rootimage3, R.drawable.feld_4x4_symbol);
        click(R.id.ll_pref_zeile4);
        click(R.id.ll_pref_zeile4_open_z2);
        // Row 4 is opened again because the previous choice closed it.
        click(R.id.ll_pref_zeile4);
        tap(R.id.ll_pref_zeile4_open_z5, "wuerfel", "1", R.id.pref_tv_zeile_4_1, "Würfel: Klassisch", R.id.rootimage4,
                R.drawable.wuerfel1_icon);
        click(R.id.ll_pref_zeile9);
        assertEquals("Endlosmodus aus", text(R.id.pref_tv_zeile_9_1));
        // Pro-only choices store nothing new: endlos stays absent and its label still reads off.
        assertFalse(prefs.contains("endlos"));
        // This sequence is expected to raise exactly four toasts, the last one showing the
        // pro-content text.
        assertEquals(toasts + 4, ShadowToast.shownToastCount());
        assertEquals(pro, ShadowToast.getTextOfLatestToast());
    }

    /** Sound and vibration start on, and each tap flips the stored value, its label and its icon. */
    @Test
    public void togglesFlipTheirValueLabelAndIcon() {
        // With nothing stored, sound shows as on, and the two taps flip it off and back.
        assertEquals("Sound an", text(R.id.pref_tv_zeile_5_1));
        assertTrue(shows(R.id.rootimage5, R.drawable.icon_soundon));
        tap(R.id.ll_pref_zeile5, "sound", false, R.id.pref_tv_zeile_5_1, "Sound aus", R.id.rootimage5,
                R.drawable.icon_sound_off);
        tap(R.id.ll_pref_zeile5, "sound", true, R.id.pref_tv_zeile_5_1, "Sound an", R.id.rootimage5,
                R.drawable.icon_soundon);
        // Vibration also starts on, so one tap stores false.
        tap(R.id.ll_pref_zeile6, "vibration", false, R.id.pref_tv_zeile_6_1, "Vibration aus", R.id.rootimage6,
                R.drawable.icon_vibrate_off);
    }
}
