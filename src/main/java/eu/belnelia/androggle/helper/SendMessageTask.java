/*
 * AsyncTask whose doInBackground passes the messages through unchanged. onPostExecute then runs on
 * the UI thread and shows each message as a long Toast; the toasts queue and appear one after
 * another.
 */
package eu.belnelia.androggle.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * <p>Zeigt die &uuml;bergebenen Meldungen nacheinander als Toast.</p>
 */
public class SendMessageTask extends AsyncTask<String, Void, String[]> {

	private final Context context;

	public SendMessageTask(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected String[] doInBackground(String... messages) {
		return messages;
	}

	@Override
	protected void onPostExecute(String[] messages) {
		for (String message : messages) {
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}
	}
}
