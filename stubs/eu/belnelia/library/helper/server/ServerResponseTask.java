package eu.belnelia.library.helper.server;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Replacement for the maker's helper library (not available here): sends a {@link ServerRequest}
 * as soon as it is made, on a background thread, with the body built from the request's fields at
 * that time, and hands the answer, or the failure, to the request on the main thread.
 */
public class ServerResponseTask extends AsyncTask<Void, Void, String> {

    private final ServerRequest request;
    private Exception error;

    public ServerResponseTask(ServerRequest request, Context context) {
        this.request = request;
        request.send();
        execute();
    }

    @Override
    protected String doInBackground(Void... nothing) {
        try {
            byte[] body = request.buildBody().getBytes("UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                answer.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            return answer.toString("UTF-8");
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        if (!request.isSent()) {
            // reset or prepared anew while this answer was on its way
            return;
        }
        request.prepare();
        if (error != null) {
            request.onFailure(error);
        } else {
            request.onResponse(answer);
        }
    }
}
