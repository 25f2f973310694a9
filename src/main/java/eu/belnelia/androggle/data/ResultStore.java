/*
 * Holder that closes its SQLiteOpenHelper once. release nulls the field, so a second call, or a
 * call on a store built with null, does nothing.
 */
package eu.belnelia.androggle.data;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the database helper that holds a round's results open while the game screen lives;
 * release() closes it when the screen is destroyed.
 */
public final class ResultStore {

	private SQLiteOpenHelper helper;

	public ResultStore(SQLiteOpenHelper helper) {
		this.helper = helper;
	}

	public void release() {
		if (helper != null) {
			helper.close();
		}
		helper = null;
	}
}
