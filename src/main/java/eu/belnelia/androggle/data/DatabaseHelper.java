/*
 * SQLiteOpenHelper for highscore.db at version 1. onCreate builds all six tables from TABLES, and
 * onUpgrade drops them and builds them again, so any version change wipes the stored local scores.
 */
package eu.belnelia.androggle.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local highscores: one table per mode and board size (hs_normal4x4 ... hs_frei5x5), with the
 * columns _id, name and punkte.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/** In the order of SpielflaecheActivity.highscoreTables (hsvar). */
	public static final String[] TABLES = { "hs_normal4x4", "hs_diagonal4x4", "hs_frei4x4", "hs_normal5x5",
			"hs_diagonal5x5", "hs_frei5x5" };

	public DatabaseHelper(Context context) {
		super(context, "highscore.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : TABLES) {
			// The table names come only from the fixed TABLES array, so the concatenated SQL is
			// the same on every run.
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, punkte INTEGER)");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (String table : TABLES) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
		onCreate(db);
	}
}
