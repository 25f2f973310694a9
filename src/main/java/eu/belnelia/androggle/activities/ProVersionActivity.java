/*
 * Builds the screen that advertises the pro version. onCreate sets the layout, records a screen
 * view and reads the display size. It then sizes each illustration as a fixed fraction of the
 * display width with a fixed aspect ratio, and fills the texts. onButtonClick opens a market link
 * either for a package derived from the current language or for the developer page. onStart and
 * onStop report to GoogleAnalytics around the visible period.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.DrawableHelper;
import eu.belnelia.library.helper.MarketLinkHelper;
import eu.belnelia.library.helper.ResourceHelper;

public class ProVersionActivity extends Activity {

    /**
     * Supplies localized texts and the language code used for both the drawables and the package
     * name in onButtonClick.
     */
    private ResourceHelper strings;

    private Display display;
    private int displayWidth;
    private int displayHeight;

    private TextView headerView;
    private ImageView imageView;
    private LinearLayout rootLayout;

    /**
     * Package-private; set in onCreate and used only there.
     */
    Tracker tracker;

    @Override
    public void onStart() {
        super.onStart();
        // Matched by reportActivityStop in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        strings = new ResourceHelper(this);

        // Must come before the findViewById calls, which all look up views in this layout.
        setContentView(R.layout.proversion_de);

        // The cast fails with ClassCastException if the application is not a ViBeApplication.
        tracker = ((ViBeApplication) this.getApplication()).getTracker();
        tracker.setScreenName("ProVersion gestartet");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Display aktuelle Größe holen
        display = getWindowManager().getDefaultDisplay();
        // Deprecated pixel getters, covered by the SuppressWarnings annotation on onCreate.
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();

        // Header
        headerView = (TextView) findViewById(R.id.header_proversion);
        // Same 8:1 fit as the help screen. For 1080 by 1920 the header comes out 944 by 118,
        // because the width-based candidate 1069 would exceed eight times the height.
        int height = (int) ((displayHeight / 16) * 0.99);
        int width = (int) (displayWidth * 0.99);
        if ((float) width / height > 8.0f) {
            width = (int) (height * 8.0f);
        } else {
            height = (int) (width * 0.125f);
        }
        headerView.getLayoutParams().width = width;
        headerView.getLayoutParams().height = height;
        // A single header image, used for every language.
        headerView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch_header_proversion, width,
                height));

        // Hintergrund
        rootLayout = (LinearLayout) findViewById(R.id.ll_root_proversion);
        // Stretched to the exact display size regardless of the image's own proportions.
        rootLayout.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.tisch3, displayWidth, displayHeight));

        // Beschreibung Kreuz
        imageView = (ImageView) findViewById(R.id.iv_pro_kreuz_weg);
        // Shared by the three mode images. Each is a square half the display width, 540 for width
        // 1080.
        int imageHeightWeg = (int) (displayWidth * 0.5f);

        imageView.getLayoutParams().height = imageHeightWeg;
        imageView.getLayoutParams().width = imageHeightWeg;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_kreuz_weg_kl, imageHeightWeg,
                imageHeightWeg));

        // Beschreibung Diagonal
        imageView = (ImageView) findViewById(R.id.iv_pro_diag_weg);

        imageView.getLayoutParams().height = imageHeightWeg;
        imageView.getLayoutParams().width = imageHeightWeg;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_diag_weg_kl, imageHeightWeg,
                imageHeightWeg));

        // Beschreibung Frei
        imageView = (ImageView) findViewById(R.id.iv_pro_frei_weg);

        imageView.getLayoutParams().height = imageHeightWeg;
        imageView.getLayoutParams().width = imageHeightWeg;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.hilfe_frei_weg_kl, imageHeightWeg,
                imageHeightWeg));

        // verschied. Spielfeldgroessen
        // 4X4, 5X5
        int imageHeightSmall = (int) (displayWidth * 0.2f);
        // A square a fifth of the display width, 216 for width 1080.
        imageView = (ImageView) findViewById(R.id.iv_pro_4x4);
        imageView.getLayoutParams().height = imageHeightSmall;
        imageView.getLayoutParams().width = imageHeightSmall;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_4x4_symbol, imageHeightSmall,
                imageHeightSmall));
        imageView = (ImageView) findViewById(R.id.iv_pro_5x5);
        imageView.getLayoutParams().height = imageHeightSmall;
        imageView.getLayoutParams().width = imageHeightSmall;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.feld_5x5_symbol, imageHeightSmall,
                imageHeightSmall));

        // Loesungsfinder
        int imageWidth2 = (int) (displayWidth * 0.5f);
        // A tall image. For width 1080 it is 540 wide, and 540 * 1.77515 = 958.58 gives 958.
        int imageHeight2 = (int) (imageWidth2 * 1.77515f);
        imageView = (ImageView) findViewById(R.id.iv_loesungfinder);
        imageView.getLayoutParams().width = imageWidth2;
        imageView.getLayoutParams().height = imageHeight2;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.pro_loesung, imageWidth2,
                imageHeight2));

        // Würfel
        int imageWidth3 = (int) (displayWidth * 0.6f);
        // A wide strip. For width 1080 it is 648 wide, and 648 * 0.1875 = 121.5 gives 121.
        int imageHeight3 = (int) (imageWidth3 * 0.1875f);
        imageView = (ImageView) findViewById(R.id.iv_wuerfellayout);
        imageView.getLayoutParams().width = imageWidth3;
        imageView.getLayoutParams().height = imageHeight3;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.pro_wuerfel, imageWidth3,
                imageHeight3));

        // Highscore
        int imageWidth4 = (int) (displayWidth * 0.4f);
        // For width 1080 it is 432 wide, and 432 * 1.6586 = 716.5 gives 716.
        int imageHeight4 = (int) (imageWidth4 * 1.6586f);
        imageView = (ImageView) findViewById(R.id.iv_pro_highscore);
        imageView.getLayoutParams().width = imageWidth4;
        imageView.getLayoutParams().height = imageHeight4;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.pro_highscore, imageWidth4,
                imageHeight4));

        // Ränge
        int imageWidth5 = (int) (displayWidth * 0.5f);
        // For width 1080 it is 540 wide and 162 tall.
        int imageHeight5 = (int) (imageWidth5 * 0.3f);
        imageView = (ImageView) findViewById(R.id.iv_pro_raenge);
        imageView.getLayoutParams().width = imageWidth5;
        imageView.getLayoutParams().height = imageHeight5;
        imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.pro_raenge, imageWidth5,
                imageHeight5));

        // KeineWerbung
        int noAdsWidth = (int) (displayWidth * 0.4f);
        // The view is twice as wide as tall (432 by 216 for width 1080).
        int noAdsHeight = (int) (noAdsWidth * 0.5f);
        imageView = (ImageView) findViewById(R.id.iv_pro_werbung);
        imageView.getLayoutParams().width = noAdsWidth;
        imageView.getLayoutParams().height = noAdsHeight;
        // Only the exact code "de" selects the German image; every other language gets the English
        // one.
        if (strings.language.matches("de")) {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.keine_werbung_de, noAdsWidth,
                    noAdsHeight));
        } else {
            imageView.setBackgroundDrawable(DrawableHelper.getScaledDrawable(getResources(), R.drawable.keine_werbung_en, noAdsWidth,
                    noAdsHeight));
        }

        // Text
        ((TextView) findViewById(R.id.tv_pro_subtitle)).setText(strings.getText("proversion_vorteile"));
        ((TextView) findViewById(R.id.tv_pro_groesse)).setText(strings.getText("proversion_spielfeldgroesse"));
        ((TextView) findViewById(R.id.tv_pro_spielmodi)).setText(strings.getText("proversion_3spielmodi"));
        ((TextView) findViewById(R.id.tv_pro_kreuz)).setText(strings.getText("proversion_kreuz"));
        ((TextView) findViewById(R.id.tv_pro_diag)).setText(strings.getText("proversion_diagonal"));
        ((TextView) findViewById(R.id.tv_pro_frei)).setText(strings.getText("proversion_frei"));
        ((TextView) findViewById(R.id.tv_pro_und)).setText(strings.getText("proversion_und"));
        ((TextView) findViewById(R.id.tv_pro_solver)).setText(strings.getText("proversion_solver"));
        ((TextView) findViewById(R.id.tv_pro_wuerfellayout)).setText(strings.getText("proversion_wuerfellayout"));
        ((TextView) findViewById(R.id.tv_pro_onlinehighscore)).setText(strings.getText("proversion_online_highscore"));
        ((TextView) findViewById(R.id.tv_pro_raenge)).setText(strings.getText("proversion_online_rangabzeichen"));
        ((TextView) findViewById(R.id.tv_pro_werbung)).setText(strings.getText("proversion_keine_werbung"));
        ((TextView) findViewById(R.id.tv_pro_entwickler)).setText(strings.getText("proversion_entwickler"));
        ((TextView) findViewById(R.id.tv_pro_finden)).setText(strings.getText("proversion_finden"));
        ((Button) findViewById(R.id.bt_link_proversion)).setText(strings.getText("proversion_button_proversion"));
        ((Button) findViewById(R.id.bt_link_weitereapps)).setText(strings.getText("proversion_button_weitere_apps"));
    }

    /**
     * Öffnet die Pro-Version bzw. weitere Apps im Market
     */
    public void onButtonClick(View v) {
        // Dispatches on the clicked view's id. Ids other than the two buttons are ignored.
        switch (v.getId()) {

        // PRO KAUFEN
        case R.id.bt_link_proversion:
            new MarketLinkHelper(this);
            // The target package is built from the language. For "de": eu.belnelia.androggle.pro.de.
            String link = MarketLinkHelper.getAppLink("eu.belnelia.androggle.pro." + strings.language);

            // The link opens in whichever app handles its URI scheme.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(browserIntent);
            break;

        // Weitere Apps im Market
        case R.id.bt_link_weitereapps:
            new MarketLinkHelper(this);
            // Reuses the link and browserIntent variables declared in the first case, which share
            // the switch scope.
            link = MarketLinkHelper.getDeveloperLink();

            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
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
        // Closes the analytics period opened in onStart.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
