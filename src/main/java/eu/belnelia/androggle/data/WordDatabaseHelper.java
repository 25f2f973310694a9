/*
 * SQLiteOpenHelper for worte.db. onCreate creates one indexed table per entry of GROUPS, then
 * reads the asset word list line by line and inserts each usable word into the table that tableFor
 * picks from its first letter. onUpgrade drops every table and fills them again the same way.
 */
package eu.belnelia.androggle.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The word tables, one per first letter or letter group (worte_a, worte_b, worte_cd, ...), with
 * the columns _id and wort. On first use they are filled from the word list in the assets, each
 * word stored as its first three letters plus the encoded rest.
 */
public class WordDatabaseHelper extends SQLiteOpenHelper {

	/** The key that the game and the word report use for the word tables. */
	public static final String CIPHER_KEY = "CIPHER_KEY_PLACEHOLDER";

	static final String WORD_LIST = "worte.txt";

	/** The table suffixes, in the letter groups of checkWord and wordExists. */
	static final String[] GROUPS = { "a", "b", "cd", "e", "f", "g", "h", "ij", "k", "lm", "no", "pq",
			"r", "s", "t", "u", "v", "w", "xyz" };

	private final Context context;

	public WordDatabaseHelper(Context context) {
		super(context, "worte.db", null, 1);
		this.context = context;
	}

	/** @return the table a word starting with that upper-case letter is in */
	static String tableFor(char first) {
		// The letter is lower-cased and searched in each group, so 'C' and 'd' both give worte_cd.
		// Characters outside a to z, such as umlauts, give null.
		for (String group : GROUPS) {
			if (group.indexOf(Character.toLowerCase(first)) >= 0) {
				return "worte_" + group;
			}
		}
		return null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String group : GROUPS) {
			db.execSQL("CREATE TABLE worte_" + group + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, wort TEXT NOT NULL)");
			db.execSQL("CREATE INDEX idx_worte_" + group + " ON worte_" + group + " (wort)");
		}
		WordCipher cipher = new WordCipher(CIPHER_KEY);
		ContentValues values = new ContentValues();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(WORD_LIST), "UTF-8"));
			for (String word; (word = reader.readLine()) != null;) {
				word = word.trim();
				// Lines shorter than three characters after trimming are skipped, and so are words
				// whose first letter has no table.
				if (word.length() < 3 || tableFor(word.charAt(0)) == null) {
					continue;
				}
				// The first three letters stay plain, so the table and prefix stay readable, and
				// only the rest is encoded. ContentValues is reused, and each put replaces the
				// previous wort.
				values.put("wort", word.substring(0, 3) + cipher.encode(word.substring(3)));
				db.insert(tableFor(word.charAt(0)), null, values);
			}
			reader.close();
		} catch (IOException e) {
			// SQLiteOpenHelper runs onCreate inside a transaction, so this exception leaves the
			// database uncreated and the next open tries again.
			throw new IllegalStateException("word list missing", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (String group : GROUPS) {
			db.execSQL("DROP TABLE IF EXISTS worte_" + group);
		}
		onCreate(db);
	}
}
