/*
 * Builds the help screen. onCreate inflates the layout and loads an embedded web page only when
 * some network reports a connected state. It then records a screen view and sizes the header,
 * background and illustrations from the current display size. Last, it fills all texts through
 * ResourceHelper. onStart and onStop bracket the visible period with GoogleAnalytics start and
 * stop reports. onButtonClick serves the two link buttons and relies on the strings helper that
 * onCreate sets up.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.helper.TapAwareRelativeLayout;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.MarketLinkHelper;
import eu.belnelia.library.helper.ResourceHelper;

/**
 * Activity bietet Informationen zum Ablauf des Spiels
 */
public class HilfeActivity extends Activity {

    /**
     * Looks up localized texts, and its language code chooses between the German and English
     * drawables.
     */
    private ResourceHelper strings;
    private Tracker tracker;
    /**
     * Package-private and assigned only on the connected path, so it stays null when no network
     * was found.
     */
    ProgressBar progressBar;
    private WebView webView;
    private Display display;
    private TextView headerView;
    private ImageView imageView;
    private LinearLayout rootLayout;
    private LinearLayout imageContainer;
    /**
     * Raw pixel size of the default display, read once in onCreate and used for every size
     * computed below.
     */
    private int displayWidth;
    private int displayHeight;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so analytics counts the activity from start to
        // stop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        strings = new ResourceHelper(this);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        // Its texts are replaced at runtime for the current language.
        setContentView(R.layout.hilfe_de);

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays false when the service, or its network array, is null, and then the whole web view
        // block is skipped.
        boolean isConnected = false;

        if (connectivityManager != null) {
            NetworkInfo[] netInfoAll = connectivityManager.getAllNetworkInfo();

            if (netInfoAll != null) {
                // Stops at the first network whose state is CONNECTED. No check is made on which
                // kind of network it is.
                for (int i = 0; i < netInfoAll.length; i++) {
                    if (netInfoAll[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }

        }
        // Without a connection the web view is neither loaded nor given listeners.
        if (isConnected) {

            progressBar = (ProgressBar) findViewById(R.id.AA_fb_progress);
            // Webview
            WebViewClient webViewClient = new FacebookWebViewClient(this);
            webView = (WebView) findViewById(R.id.AA_webview_fb);
            webView.setWebViewClient(webViewClient);
            webView.setBackgroundColor(this.getResources().getColor(android.R.color.black));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://www.facebook.com/plugins/likebox.php?href=http://www.facebook.com/ExamplePage&width=300&height=288&colorscheme=dark&show_faces=true&border_color=#D8DFEA&stream=false&header=false&appId=YOUR_FACEBOOK_APP_ID");
            // Both the touch listener and the tap listener on the surrounding layout receive this
            // activity as their context.
            webView.setOnTouchListener(new FacebookTouchListener(this));
            TapAwareRelativeLayout relativeLayout = (TapAwareRelativeLayout) findViewById(R.id.tapAwareRelativeLayout);
            relativeLayout.setOnClickListener(new FacebookTapListener(this));

        }
        // The cast requires the application class to be ViBeApplication, otherwise this throws
        // ClassCastException.
        tracker = ((ViBeApplication) this.getApplication()).getTracker();
        tracker.setScreenName("Hilfe gestartet");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Display aktuelle Größe holen
        display = getWindowManager().getDefaultDisplay();
        // These deprecated getters, covered by the SuppressWarnings on onCreate, return pixel
        // sizes.
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();
        // Header
        headerView = (TextView) findViewById(R.id.header_hilfe);
        // Aims for an 8:1 header from about a sixteenth of the screen height. For 1080 by 1920,
        // height/16 is 120, times 0.99 gives 118, and width is 1069. Since 1069/118 is about 9.06
        // and so above 8, width is cut to 944. A narrow screen instead keeps the width and sets
        // height to width/8.
        int height = (int) ((displayHeight / 16) * 0.99);
        int width = (int) (displayWidth * 0.99);
        if ((float) width / height > 8.0f) {
            width = (int) (height * 8.0f);
        } else {
            height = (int) (width * 0.125f);
        }
        // The layout params are changed in place. This takes effect because onCreate runs before
        // the first layout pass.
        headerView.getLayoutParams().width = width;
        headerView.getLayoutParams().height = height;

        // matches() must match the whole string, so only exactly "de" gets German images. Any
        // other code, such as "de_AT", falls back to English.
        if (strings.language.matches("de")) {
            headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch_header_hilfe_de, width,
                    height));
        } else {
            headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch_header_hilfe_en, width,
                    height));
        }

        // Hintergrund
        rootLayout = (LinearLayout) findViewById(R.id.ll_root_hilfe);
        // Scaled to the full display size, so the image is stretched to the screen's aspect ratio.
        rootLayout.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch3, displayWidth, displayHeight));

        // Beschreibung Kreuz
        imageView = (ImageView) findViewById(R.id.iv_hilfe_kreuz_weg);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_kreuz_weg);
        // The integer division happens first. For width 1080: 1080/2 = 540 for the container, and
        // 540 * 0.74 = 399.6 gives 399 for the square image.
        int imageHeight1 = (int) (displayWidth / 2 * 0.74f);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_kreuz_weg_kl, imageHeight1,
                imageHeight1));

        // The imageView and imageContainer fields are reassigned for each illustration, so after
        // onCreate they hold only the last pair.
        imageView = (ImageView) findViewById(R.id.iv_hilfe_kreuz_bsp);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_kreuz_bsp);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_kreuz_bsp_kl, imageHeight1,
                imageHeight1));

        // Beschreibung Diagonal
        imageView = (ImageView) findViewById(R.id.iv_hilfe_diag_weg);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_diag_weg);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_diag_weg_kl, imageHeight1,
                imageHeight1));

        imageView = (ImageView) findViewById(R.id.iv_hilfe_diag_bsp);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_diag_bsp);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_diag_bsp_kl, imageHeight1,
                imageHeight1));

        // Beschreibung Frei
        imageView = (ImageView) findViewById(R.id.iv_hilfe_frei_weg);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_frei_weg);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_frei_weg_kl, imageHeight1,
                imageHeight1));

        imageView = (ImageView) findViewById(R.id.iv_hilfe_frei_bsp);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_frei_bsp);
        imageContainer.getLayoutParams().height = displayWidth / 2;
        imageView.getLayoutParams().height = imageHeight1;
        imageView.getLayoutParams().width = imageHeight1;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_frei_bsp_kl, imageHeight1,
                imageHeight1));

        // Beschreibung Steuerung
        imageView = (ImageView) findViewById(R.id.iv_hilfe_swipe_an);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_swipe_an);
        // For width 1080: 1080 / 5 = 216, 216 * 0.8 = 172.8 so swipeImageWidth is 172, and 172 *
        // 1.176471 = 202.35 so swipeImageHeight is 202.
        int swipeImageWidth = (int) (displayWidth / 5 * 0.8f);
        int swipeImageHeight = (int) (swipeImageWidth * 1.176471f);
        // For width 1080 the container is 216 tall, leaving room for the 202-pixel swipe image.
        imageContainer.getLayoutParams().height = displayWidth / 5;
        imageView.getLayoutParams().height = swipeImageHeight;
        imageView.getLayoutParams().width = swipeImageWidth;
        if (strings.language.matches("de")) {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_an_de, swipeImageWidth,
                    swipeImageHeight));
        } else {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_an_en, swipeImageWidth,
                    swipeImageHeight));
        }

        imageView = (ImageView) findViewById(R.id.iv_hilfe_swipe_aus);
        imageContainer = (LinearLayout) findViewById(R.id.ll_hilfe_swipe_aus);
        imageContainer.getLayoutParams().height = displayWidth / 5;
        imageView.getLayoutParams().height = swipeImageHeight;
        imageView.getLayoutParams().width = swipeImageWidth;
        if (strings.language.matches("de")) {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_aus_de, swipeImageWidth,
                    swipeImageHeight));
        } else {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.swipe_aus_en, swipeImageWidth,
                    swipeImageHeight));
        }

        // Text

        ((TextView) findViewById(R.id.tv_hilfe_bewerten)).setText(strings.getText("hilfe_facebook_text"));

        ((Button) findViewById(R.id.bt_link_email)).setText(strings.getText("hilfe_button_email"));
        ((Button) findViewById(R.id.bt_link_bewerten)).setText(strings.getText("hilfe_bewerten"));
        ((TextView) findViewById(R.id.textViewEmail)).setText(strings.getText("hilfe_email"));
        ((TextView) findViewById(R.id.textViewBewerten)).setText(strings.getText("hilfe_bewerten_text"));

        // Anleitung
        ((TextView) findViewById(R.id.tv_spielanleitung_titel)).setText(strings.getText("hilfe_titel1"));
        ((TextView) findViewById(R.id.tv_hilfe_haupttext)).setText(strings.getText("hilfe_text1"));

        ((TextView) findViewById(R.id.tv_spielmodi)).setText(strings.getText("hilfe_spielweisen"));

        ((TextView) findViewById(R.id.tv_kreuz)).setText(strings.getText("hilfe_kreuz_modus"));
        ((TextView) findViewById(R.id.tv_hilfe_kreuz_weg)).setText(strings.getText("hilfe_kreuz_modus_beschreibung"));
        ((TextView) findViewById(R.id.tv_hilfe_kreuz_bsp)).setText(strings.getText("hilfe_kreuz_modus_beispiel"));

        ((TextView) findViewById(R.id.tv_diag)).setText(strings.getText("hilfe_diagonal_modus"));
        ((TextView) findViewById(R.id.tv_hilfe_diag_weg)).setText(strings.getText("hilfe_diagonal_modus_beschreibung"));
        ((TextView) findViewById(R.id.tv_hilfe_diag_bsp)).setText(strings.getText("hilfe_diagonal_modus_beispiel"));

        ((TextView) findViewById(R.id.tv_frei)).setText(strings.getText("hilfe_frei_modus"));
        ((TextView) findViewById(R.id.tv_hilfe_frei_weg)).setText(strings.getText("hilfe_frei_modus_beschreibung"));
        ((TextView) findViewById(R.id.tv_hilfe_frei_bsp)).setText(strings.getText("hilfe_frei_modus_beispiel"));

        ((TextView) findViewById(R.id.textViewRangTitel)).setText(strings.getText("hilfe_raenge_titel"));
        ((TextView) findViewById(R.id.textViewRangTitel2)).setText(strings.getText("hilfe_raenge_titel_pro"));

        ((TextView) findViewById(R.id.tv_hilfe_steuerung)).setText(strings.getText("hilfe_steuerung"));

        ((TextView) findViewById(R.id.tv_hilfe_swipe_an)).setText(strings.getText("SA_swipe_normal") + "\n\n\n"
                + strings.getText("SA_swipe_frei"));
        ((TextView) findViewById(R.id.tv_hilfe_swipe_aus)).setText(strings.getText("hilfe_swipe_aus"));

    }

    /**
     * Verarbeitet Aufrufe der E-Mail Versand und der Bewertung auf Market
     */
    public void onButtonClick(View v) {
        // Chosen by view id. An id other than the two cases does nothing.
        Intent i;
        switch (v.getId()) {
        // E-Mail senden
        case R.id.bt_link_email:
            i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // EXTRA_EMAIL expects an array of addresses, here a single one from the string
            // resources.
            i.putExtra(Intent.EXTRA_EMAIL, new String[] { getResources().getString(R.string.email) });
            // The two texts are joined directly, so any separator must be part of email_betreff.
            i.putExtra(Intent.EXTRA_SUBJECT, strings.getString("app_name") + strings.getText("email_betreff"));
            i.putExtra(Intent.EXTRA_TEXT, strings.getText("email_text"));
            // The chooser lets the user pick the mail app. The intent sets only a MIME type, so
            // any app accepting text/plain may appear.
            startActivity(Intent.createChooser(i, strings.getText("email_senden")));
            break;

        // Market
        case R.id.bt_link_bewerten:
            new MarketLinkHelper(this);
            String link = MarketLinkHelper.getRatingLink();

            // ACTION_VIEW hands the parsed link to whichever app handles that URI scheme.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
            break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the analytics period opened in onStart.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
