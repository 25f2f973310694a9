/*
 * Constants only; the private constructor stops instances.
 */
package eu.belnelia.androggle;

/**
 * Where the game server is: its base address and the scripts for highscores and word reports.
 * Here it points at the server stand-in on this machine.
 */
public final class WebServiceConfig {

	/**
	 * Ends in a slash, so a script name such as highscoreScript can follow it directly.
	 */
	public static final String serviceUrl = "http://localhost:8095/";

	public static final String highscoreScript = "highscore.php";

	public static final String wordSendScript = "wort.php";

	private WebServiceConfig() {
	}
}
