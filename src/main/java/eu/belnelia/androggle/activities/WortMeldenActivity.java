package eu.belnelia.androggle.activities;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import eu.belnelia.androggle.WebServiceConfig;
import eu.belnelia.androggle.data.WordCipher;
import eu.belnelia.androggle.data.WordDatabaseHelper;
import eu.belnelia.androggle.helper.SendMessageTask;
import eu.belnelia.androggle.lite.de.R;
import eu.belnelia.library.helper.Encryptor;
import eu.belnelia.library.helper.ResourceHelper;
import eu.belnelia.library.helper.server.ServerRequest;
import eu.belnelia.library.helper.server.ServerResponseTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;

/**
 * Activity zum Melden von W&ouml;rten.
 * 
 * @see android.app.Activity
 */
public class WortMeldenActivity extends Activity {

	/** Ressourcen-Objekt
	 * 
	 * @see eu.belnelia.library.helper.ResourceHelper
     */
	ResourceHelper resources;
	
	/** Objekt zum Verschl&uuml;sseln der Datenbank
     * 
     * @see eu.belnelia.androggle.data.WordCipher
     */
    private WordCipher wordEncoder;
	
	/** Datenbank-Objekt
     * 
     * @see android.database.sqlite.SQLiteDatabase
     */
	private SQLiteDatabase database;
	
	/** Datenbankhilfe-Objekt
     * 
     * @see eu.belnelia.androggle.data.WordDatabaseHelper
     */
	private WordDatabaseHelper dbHelper;
	
	/** Eingabefeld f&uuml;r Wort
	 * 
	 * @see android.widget.EditText
	 */
	EditText wordInput;

	/** Einzusendendes Wort
	 * 
	 * @see String
	 */
	String word;

	/** Button zum Absenden
	 * 
	 * @see android.widget.Button
	 */
	Button submitButton;
	
	/** @see android.app.Activity#onCreate(Bundle) */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resources = new ResourceHelper(this);
        wordEncoder = new WordCipher("CIPHER_KEY_PLACEHOLDER");
		// matches() needs the whole string to match, so only exactly "de" gets the German layout.
		if (resources.language.matches("de")) {
		    this.setContentView(R.layout.wort_melden_de);
		} else {
		    this.setContentView(R.layout.wort_melden_en);
		}
		// Both layouts must contain this id, or submitButton is null.
		submitButton = (Button) this.findViewById(R.id.button_wort_einfuegen);
	}
	
	/** @see android.app.Activity#onPause() */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/** @see android.app.Activity#onResume() */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/** <p>Methode, die jedes Senden eines Wortes hier handhabt.
	 * U.a. wird hier gepr&uuml;ft, ob das Wort bereits in der
	 * Datenbank vorhanden ist. </p>
	 * @see eu.belnelia.library.helper.server.ServerRequest
	 * @see eu.belnelia.library.helper.server.ServerResponseTask
	 * 
	 * @param view View
	 */
	public void wortSenden(View view) {
		RadioButton wortHinzufuegen = (RadioButton) this.findViewById(R.id.radio_einfuegen);
		wordInput = (EditText) this.findViewById(R.id.wort_einzufuegen);
		// Uppercasing is needed because the table switch only knows 'A' to 'Z'.
		word = wordInput.getText().toString().toUpperCase();
		String urlEncodedWord = "";
		// The three-character minimum also protects the substring(0, 3) in wordExists.
		if (word.length() >= 3) {
			if (word.contains("\n")) {
				// Line breaks become spaces before the lookup and before sending.
				word = word.replace("\n", " ");
			}
			// Nur das Einfuegen eines fehlenden bzw. das Loeschen eines vorhandenen Wortes wird an den Server gesendet
			if (wordExists() && wortHinzufuegen.isChecked()) {
				new SendMessageTask(this).execute(resources.getString("WMA_senden"));
				new SendMessageTask(this).execute(resources.getString("WMA_gemeldet") + word);
				wordInput.setText("");
			} else if (!wordExists() && !wortHinzufuegen.isChecked()) {
				new SendMessageTask(this).execute(resources.getString("WMA_senden"));
				new SendMessageTask(this).execute(resources.getString("WMA_gemeldet") + word);
				wordInput.setText("");
			} else {
				try {
					// If encoding fails, urlEncodedWord stays the empty string.
					urlEncodedWord = URLEncoder.encode(word, "UTF-8");
				} catch (UnsupportedEncodingException uee) {
					uee.printStackTrace();
				}
				ServerRequest request = new WortSubmitCallback(this);
				Hashtable<String, String> params = new Hashtable<String, String>();
				params.put("action", "wort");
				try {
					// The word is encrypted twice. If this throws, the request is sent without a
					// "wort" parameter.
					params.put("wort", Encryptor.encrypt(Encryptor.encrypt(urlEncodedWord)));
				} catch (Exception e) {
				}
				params.put("sprache", resources.language);
				// Exactly one of "einfuegen" or "loeschen" is set to "1", depending on the radio
				// button.
				if (wortHinzufuegen.isChecked()) {
					params.put("einfuegen", "1");
				} else {
					params.put("loeschen", "1");
				}
				request.setKey("YOUR_API_KEY");
				request.setAppName("Androggle");
				request.setUrl(WebServiceConfig.serviceUrl + WebServiceConfig.wordSendScript);
				request.setParameters(params);
				request.send();
				// Disabled right after sending so a second tap cannot send the same word again.
				submitButton.setEnabled(false);
				new ServerResponseTask(request, this);
			}
		} else {
			String message = resources.getString("WMA_zu_kurz");
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	}
	
	/** Pr&uuml;ft, ob das Wort bereits in der Datenbank vorhanden ist.
	 * 
	 * @return boolean Ob das eingegebene Wort bereits in der Datenbank ist
	 */
	private boolean wordExists() {
	    if (dbHelper == null) {
            dbHelper = new WordDatabaseHelper(this);
     	}
     	
     	if (database == null && dbHelper != null) {
     		database = dbHelper.getReadableDatabase();
     	}
     	
     	// Wenn die Datenbank geschlossen wurde
     	if (database != null && dbHelper != null && !database.isOpen()) {
     		database = dbHelper.getReadableDatabase();
     	}
		// The length check in wortSenden guarantees at least three characters here. The first
		// three stay as typed and only the rest goes through wordEncoder, so the lookup value must
		// be built exactly as the stored words were, or no word will ever match.
		String verschluesseltesWort = word.substring(0, 3) + this.wordEncoder.encode(word.substring(3));
		String tableName = "worte_";
        // The table is picked by the uppercased first letter. C/D, I/J, L/M, N/O, P/Q and X/Y/Z
        // each share one table, so a new table split must change these cases too.
        switch (word.charAt(0)) {
    	case 'A': tableName += "a"; break;
    	case 'B': tableName += "b"; break;
    	case 'C': tableName += "cd"; break;
    	case 'D': tableName += "cd"; break;
    	case 'E': tableName += "e"; break;
    	case 'F': tableName += "f"; break;
    	case 'G': tableName += "g"; break;
    	case 'H': tableName += "h"; break;
    	case 'I': tableName += "ij"; break;
    	case 'J': tableName += "ij"; break;
    	case 'K': tableName += "k"; break;
    	case 'L': tableName += "lm"; break;
    	case 'M': tableName += "lm"; break;
    	case 'N': tableName += "no"; break;
    	case 'O': tableName += "no"; break;
    	case 'P': tableName += "pq"; break;
    	case 'Q': tableName += "pq"; break;
    	case 'R': tableName += "r"; break;
    	case 'S': tableName += "s"; break;
    	case 'T': tableName += "t"; break;
    	case 'U': tableName += "u"; break;
    	case 'V': tableName += "v"; break;
    	case 'W': tableName += "w"; break;
    	case 'X': tableName += "xyz"; break;
    	case 'Y': tableName += "xyz"; break;
    	case 'Z': tableName += "xyz"; break;
        }
        // Any other first character (an umlaut, digit or space) has no table, so the word is not
        // in the database.
        boolean exists = false;
        if (!tableName.equals("worte_")) {
            Cursor cursor = database.query(tableName, new String[] { "_id", "wort" }, "wort=?", new String[] { verschluesseltesWort }, null, null, null);
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        // Database and helper are closed and nulled after every check. The next call, including
        // the second wordExists call in the same submission, rebuilds them in the null checks
        // above.
        if (database != null) {
            database.close();
        }
        database = null;
        if (dbHelper != null) {
            dbHelper.close();
        }
        dbHelper = null;
        return exists;
	}

	public static void noOp() {
	}
}
