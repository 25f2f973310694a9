/*
 * Opens the pro-version screen in the German locale and checks the buy button's label. Each of its
 * two buttons must start an ACTION_VIEW intent with a market URI: the pro edition's details page
 * for the first, a search for the publisher's apps for the second.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eu.belnelia.androggle.lite.de.R;

/** The pro-version screen: its buttons open the store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class ProVersionActivityTest {

    @Test
    public void buttonsOpenProEditionAndDeveloperPages() {
        ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        TextView buy = (TextView) activity.findViewById(R.id.bt_link_proversion);
        assertEquals(activity.getString(R.string.proversion_button_proversion), buy.getText().toString());

        // getNextStartedActivity takes each intent off the queue, so the second call sees only the
        // one from the second click.
        buy.performClick();
        Intent pro = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals("market://details?id=eu.belnelia.androggle.pro.de", pro.getDataString());

        activity.findViewById(R.id.bt_link_weitereapps).performClick();
        Intent apps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apps.getAction());
        assertEquals("market://search?q=pub:belnelia", apps.getDataString());
    }
}
