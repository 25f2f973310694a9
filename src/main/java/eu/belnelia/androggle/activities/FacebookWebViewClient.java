/*
 * WebViewClient for the like box that hides the activity's progressBar once a page has loaded. The
 * activity's progressBar must already be set when loading ends, or this callback throws a
 * NullPointerException.
 */
package eu.belnelia.androggle.activities;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** <p>Blendet den Ladebalken der Like-Box aus, sobald die Seite geladen ist.</p> */
final class FacebookWebViewClient extends WebViewClient {

	final HilfeActivity activity;

	FacebookWebViewClient(HilfeActivity context) {
		super();
		activity = context;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}
}
