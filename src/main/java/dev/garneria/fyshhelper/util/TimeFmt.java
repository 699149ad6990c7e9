package dev.garneria.fyshhelper.util;

public final class TimeFmt {

	private TimeFmt() {}

	/** Whole minutes and seconds, e.g. 90,000 ms gives "01:30" and two hours give "120:00". */
	public static String mmss(long ms) {
		// Truncates to whole seconds, so 1,999 ms gives "00:01".
		long seconds = ms / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
