package eu.belnelia.androggle.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import eu.belnelia.androggle.WebServiceConfig;
import eu.belnelia.androggle.data.DatabaseHelper;
import eu.belnelia.library.helper.Encryptor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the game's server (not available here). It listens on localhost at the port
 * of {@link WebServiceConfig#serviceUrl}, keeps what it is sent in memory (bounded) and answers
 * the form POSTs of the game by their parameter "action":
 * <ul>
 * <li>highscore script, set_highscore (playerid, playername, hscore, hsvar 0 to 5, sprache): stores
 * the score in list hsvar and answers the rank it reached there, {"rang": N};</li>
 * <li>highscore script, get_highscore (playerid, sprache): per list the ten best and, when outside
 * them, the asking player's best, as OnlineHighscoreActivity.fillScores reads them;</li>
 * <li>word script, wort (wort, sprache, einfuegen or loeschen): keeps the report, answers
 * {"gemeldet": true}.</li>
 * </ul>
 * One list per mode serves all languages. Start it with
 * {@code mvn -q compile exec:java -Dexec.mainClass=eu.belnelia.androggle.server.GameServerStandIn -Dexec.classpathScope=compile}.
 */
public final class GameServerStandIn implements HttpHandler {

    /** The lists: the local highscore tables, in the order of hsvar and of fillScores. */
    static final String[] LISTS = DatabaseHelper.TABLES;

    /** At most this many scores a list and this many requests in the log are kept. */
    static final int LIMIT = 1000;

    /** Longest request body taken, in bytes. */
    static final int MAX_BODY = 64 * 1024;

    private static final class Score {
        final String playerId;
        final String name;
        final int points;

        Score(String playerId, String name, int points) {
            this.playerId = playerId;
            this.name = name;
            this.points = points;
        }
    }

    private final HttpServer server;

    /** Per list the scores, best first; equal scores keep the order they came in. */
    private final List<List<Score>> scores = new ArrayList<List<Score>>();

    /** What the stand-in was sent, oldest first, one line a request. */
    private final LinkedList<String> received = new LinkedList<String>();

    private GameServerStandIn() throws IOException {
        URI uri = URI.create(WebServiceConfig.serviceUrl);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()), uri.getPort()), 0);
        server.createContext("/" + WebServiceConfig.highscoreScript, this);
        server.createContext("/" + WebServiceConfig.wordSendScript, this);
        for (int i = 0; i < LISTS.length; i++) {
            scores.add(new ArrayList<Score>());
        }
    }

    /** Starts a stand-in with empty memory. */
    public static GameServerStandIn start() throws IOException {
        GameServerStandIn standIn = new GameServerStandIn();
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests taken so far, oldest first, such as "wort einfuegen HAUS de". */
    public synchronized List<String> received() {
        return new ArrayList<String>(received);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new IllegalArgumentException("only POST");
            }
            answer = answer(exchange.getHttpContext().getPath().substring(1), readForm(exchange.getRequestBody()));
        } catch (Exception e) {
            status = 400;
            answer = JSONObject.quote(String.valueOf(e.getMessage()));
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            body.write(buffer, 0, n);
            if (body.size() > MAX_BODY) {
                throw new IllegalArgumentException("body too long");
            }
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Value the game encrypted twice with Encryptor. */
    private static String decrypted(Map<String, String> form, String name) throws Exception {
        String value = form.get(name);
        if (value == null) {
            throw new IllegalArgumentException(name + " missing");
        }
        return Encryptor.decrypt(Encryptor.decrypt(value));
    }

    private synchronized String answer(String script, Map<String, String> form) throws Exception {
        String action = form.get("action");
        String line;
        String answer;
        if (script.equals(WebServiceConfig.highscoreScript) && "set_highscore".equals(action)) {
            int list = Integer.parseInt(form.get("hsvar"));
            Score score = new Score(decrypted(form, "playerid"), decrypted(form, "playername"),
                    Integer.parseInt(form.get("hscore")));
            List<Score> entries = scores.get(list);
            int rank = 0;
            while (rank < entries.size() && entries.get(rank).points >= score.points) {
                rank++;
            }
            entries.add(rank, score);
            if (entries.size() > LIMIT) {
                entries.remove(LIMIT);
            }
            line = action + " " + LISTS[list] + " " + score.name + " " + score.points;
            answer = new JSONObject().put("rang", rank + 1).toString();
        } else if (script.equals(WebServiceConfig.highscoreScript) && "get_highscore".equals(action)) {
            String playerId = decrypted(form, "playerid");
            line = action + " " + playerId;
            answer = new JSONObject().put("scores", highscores(playerId)).toString();
        } else if (script.equals(WebServiceConfig.wordSendScript) && "wort".equals(action)) {
            String kind = "1".equals(form.get("einfuegen")) ? "einfuegen" : "1".equals(form.get("loeschen")) ? "loeschen" : null;
            if (kind == null) {
                throw new IllegalArgumentException("einfuegen or loeschen missing");
            }
            line = action + " " + kind + " " + URLDecoder.decode(decrypted(form, "wort"), "UTF-8") + " " + form.get("sprache");
            answer = new JSONObject().put("gemeldet", true).toString();
        } else {
            throw new IllegalArgumentException("unknown action " + action + " for " + script);
        }
        received.add(line);
        if (received.size() > LIMIT) {
            received.removeFirst();
        }
        return answer;
    }

    /** Per list the ten best and, when outside them, the player's best, each in an array of one. */
    private JSONArray highscores(String playerId) throws Exception {
        JSONArray lists = new JSONArray();
        for (int list = 0; list < LISTS.length; list++) {
            List<Score> entries = scores.get(list);
            JSONArray shown = new JSONArray();
            boolean ownShown = false;
            for (int i = 0; i < entries.size() && (i < 10 || !ownShown); i++) {
                Score score = entries.get(i);
                boolean own = score.playerId.equals(playerId);
                if (i < 10 || own) {
                    shown.put(new JSONArray().put(new JSONObject().put("rang", String.valueOf(i + 1))
                            .put("PlayerName", score.name).put("PlayerScore", String.valueOf(score.points))
                            .put("marker", own)));
                    ownShown |= own;
                }
            }
            lists.put(new JSONObject().put(LISTS[list], shown));
        }
        return lists;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Game server stand-in listening at " + WebServiceConfig.serviceUrl);
    }
}
