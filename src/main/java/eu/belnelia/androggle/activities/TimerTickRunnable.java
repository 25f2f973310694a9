/*
 * One-second tick of the round clock. It decrements timeLeft before asking timerTick whether the
 * round is over, and reposts itself on timerHandler after 1000 ms only while timerTick returns
 * false.
 */
package eu.belnelia.androggle.activities;

/**
 * <p>Ein Takt der Spieluhr pro Sekunde: z&auml;hlt die Restzeit herunter und l&auml;uft weiter,
 * bis die Runde vorbei ist.</p>
 */
final class TimerTickRunnable implements Runnable {

	final SpielflaecheActivity activity;

	TimerTickRunnable(SpielflaecheActivity context) {
		super();
		activity = context;
	}

	@Override
	public void run() {
		activity.timeLeft--;
		if (!SpielflaecheActivity.timerTick(activity)) {
			activity.timerHandler.postDelayed(this, 1000);
		}
	}
}
