package eu.belnelia.library.helper.server;

import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

/**
 * Replacement for the maker's helper library (not available here): a POST request to the game
 * server. The caller sets its fields; {@link ServerResponseTask} sends it and hands the answer,
 * or the failure, to {@link #onResponse} or {@link #onFailure} on the main thread.
 */
public abstract class ServerRequest {

    private String url;
    private String key;
    private String appName;
    private Hashtable<String, String> parameters = new Hashtable<String, String>();
    private boolean sent;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setParameters(Hashtable<String, String> parameters) {
        this.parameters = parameters;
    }

    /** Clears every field, for a request built anew; an answer still on its way is not handed to it. */
    public void reset() {
        url = null;
        key = null;
        appName = null;
        parameters = new Hashtable<String, String>();
        sent = false;
    }

    /** Makes the request ready to be sent (again); an answer still on its way is not handed to it. */
    public void prepare() {
        sent = false;
    }

    /**
     * Marks the request as handed on for sending, so the answer that comes back is handed to it.
     * {@link ServerResponseTask} marks it too; marking twice sends it once.
     */
    public void send() {
        sent = true;
    }

    /** Whether the request was handed on and waits for its answer. */
    boolean isSent() {
        return sent;
    }

    String getUrl() {
        return url;
    }

    /** The form body, built from the fields as they are now. */
    String buildBody() throws Exception {
        StringBuilder body = new StringBuilder();
        Hashtable<String, String> all = new Hashtable<String, String>(parameters);
        if (key != null) {
            all.put("key", key);
        }
        if (appName != null) {
            all.put("app", appName);
        }
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return body.toString();
    }

    /** The server's answer. */
    public abstract void onResponse(String answer);

    /** The server could not be reached or answered with an error. */
    public abstract void onFailure(Exception error);
}
