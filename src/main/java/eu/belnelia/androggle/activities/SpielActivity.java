/*
 * Handles a license failure at launch. onCreate reads the "lizenzfehler" extra and sends it to
 * CrashLog as a message and an exception report. It records a screen view, then shows a
 * three-button dialog handled by KaufenClickListener, BeendenClickListener and EmailClickListener.
 * onStart and onStop bracket the visible period with GoogleAnalytics reports.
 */
package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import com.crashlog.client.CrashLog;

import eu.belnelia.androggle.ViBeApplication;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.ResourceHelper;

public class SpielActivity extends Activity {

    ResourceHelper strings;

    Tracker tracker;

    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        strings = new ResourceHelper(this);

        setContentView(R.layout.spiel);

        tracker = ((ViBeApplication) this.getApplication()).getTracker();

        // The starting intent must carry extras, or getExtras() returns null and this line throws.
        // A missing key yields null, which is logged as the text "null".
        String lizenzfehler = getIntent().getExtras().getString("lizenzfehler");

        // Fehlerbericht mit Lizenzfehler auslösen
        CrashLog.log("Lizenzfehler: " + lizenzfehler);
        // Never thrown; it only carries the current stack trace into the report.
        Exception e = new Exception();
        CrashLog.logException(e);

        tracker.setScreenName("Lizenzfehler");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        AlertDialog lizenzfehlerDialog = new AlertDialog.Builder(this).setTitle(strings.getText("SPA_dialog_titel"))
                .setMessage(strings.getText("SPA_dialog_text")).setPositiveButton(strings.getText("SPA_button_app_kaufen"), new KaufenClickListener(this)) // kaufen
                .setNegativeButton(strings.getText("SPA_button_beenden"), new BeendenClickListener(this)) // beenden
                .setNeutralButton(strings.getText("SPA_button_email"), new EmailClickListener(this)).create(); // E-Mail
        // The dialog is created with all three listeners attached; whatever follows a press is
        // left to those classes.
        lizenzfehlerDialog.show();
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
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
