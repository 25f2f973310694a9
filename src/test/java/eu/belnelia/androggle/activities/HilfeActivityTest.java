/*
 * Tests the help screen in the German locale, with network state set through the shadow
 * ConnectivityManager before each launch. When connected, the screen loads its like box into a
 * WebView, shows a progress bar until the page finishes, and opens a page on a tap but not on a
 * drag. When offline, none of this is set up. The mail and rating buttons are checked through the
 * intents they start.
 */
package eu.belnelia.androggle.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import eu.belnelia.androggle.lite.de.R;

/** The help screen: its buttons, and the like box online and offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class HilfeActivityTest {

    /**
     * Mobile and wifi both get the same state, so either type reports the same connectivity. The
     * state is set before buildActivity because the screen's setup already depends on it, as the
     * offline test shows.
     */
    private HilfeActivity open(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState state = connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
            // The arguments are the detailed state, the network type, subtype 0, available true
            // and connected as asked.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(state, type, 0, true, connected));
        }
        HilfeActivity activity = Robolectric.buildActivity(HilfeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    private Intent click(HilfeActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Touches the like box: down, then up after moving dy pixels. */
    private Intent touch(HilfeActivity activity, float dy) {
        // The events go straight to the layout, so (50, 50) is relative to the box. The move and
        // up events add dy.
        ViewGroup box = (ViewGroup) activity.findViewById(R.id.tapAwareRelativeLayout);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 50, 50 + dy, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 50, 50 + dy, 0);
        box.dispatchTouchEvent(down);
        box.dispatchTouchEvent(move);
        box.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenMailChooserAndRatingPage() {
        HilfeActivity activity = open(true);
        // Without network the main text is still set from hilfe_text1.
        assertEquals(activity.getString(R.string.hilfe_text1),
                ((TextView) activity.findViewById(R.id.tv_hilfe_haupttext)).getText().toString());

        // The mail button starts a chooser that wraps an ACTION_SEND intent carrying the address,
        // the subject and the email_text body.
        Intent chooser = click(activity, R.id.bt_link_email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("androggle@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Wortwürfel Lite - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.email_text), mail.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = click(activity, R.id.bt_link_bewerten);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=eu.belnelia.androggle.lite.de", rate.getDataString());
    }

    @Test
    public void onlineLikeBoxLoadsAndATapOpensThePage() {
        HilfeActivity activity = open(true);
        View progress = activity.findViewById(R.id.AA_fb_progress);
        WebView webView = (WebView) activity.findViewById(R.id.AA_webview_fb);
        // The like box loads during setup. Its progress bar stays visible until the
        // WebViewClient's onPageFinished is called here by hand, which hides it.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://www.facebook.com/plugins/likebox.php"));
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());

        // Robolectric's WebView keeps no frame and takes no touch. Give it the layout's size and
        // let it take every touch its listener leaves to it, as a real one does: the tap then
        // reaches the click listener only through the layout's interception.
        View box = activity.findViewById(R.id.tapAwareRelativeLayout);
        // With mLeft and mTop still 0, setting mRight and mBottom gives the WebView the box's
        // size, so the touch at (50, 50) falls inside it.
        ReflectionHelpers.setField(webView, "mRight", box.getWidth());
        ReflectionHelpers.setField(webView, "mBottom", box.getHeight());
        View.OnTouchListener likeBox = shadowOf(webView).getOnTouchListener();
        // The screen's own listener still sees every event, but the wrapper always reports the
        // touch as consumed.
        webView.setOnTouchListener((v, e) -> likeBox.onTouch(v, e) || true);
        Intent page = touch(activity, 0);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.facebook.com/ExamplePage", page.getDataString());
        // A 200 px move between down and up is not a tap, so nothing is started.
        assertNull("a drag is no tap", touch(activity, 200));
    }

    @Test
    public void offlineTheLikeBoxIsNotSetUp() {
        HilfeActivity activity = open(false);
        WebView webView = (WebView) activity.findViewById(R.id.AA_webview_fb);
        // Offline, no URL is loaded, no client or touch listener is set, the progressBar field
        // stays null and the box gets no click listener. The email button is still labelled.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(webView).getWebViewClient());
        assertNull(shadowOf(webView).getOnTouchListener());
        assertNull(activity.progressBar);
        assertFalse(activity.findViewById(R.id.tapAwareRelativeLayout).hasOnClickListeners());
        assertEquals(activity.getString(R.string.hilfe_button_email),
                ((TextView) activity.findViewById(R.id.bt_link_email)).getText().toString());
    }
}
