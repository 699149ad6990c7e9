package dev.garneria.fyshhelper.core;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.util.Notifier;

import net.minecraft.class_2561;

/**
 * Parses server chat broadcasts (boss spawns, Lucky Spot) into timers.
 * All matching is on plain strings.
 */
public final class ServerSignals {

	public static final ServerSignals INSTANCE = new ServerSignals();

	private long sessionStart;
	private long bossAppearedAt;
	private String bossName = "";
	private boolean bossAlive;
	private long luckySpotAt;
	private String luckySpotWhere = "";

	private ServerSignals() {}

	/**
	 * Resets every timer and name so signals from a previous server or session never carry over; a
	 * zero timestamp means "not seen yet".
	 */
	public void onJoin() {
		this.sessionStart = System.currentTimeMillis();
		this.bossAppearedAt = 0;
		this.bossName = "";
		this.bossAlive = false;
		this.luckySpotAt = 0;
		this.luckySpotWhere = "";
	}

	public void onGameMessage(class_2561 message) {
		String plain = message.getString();
		// Empty messages can match none of the patterns below, so they are dropped early.
		if (plain.isEmpty()) return;

		// Boss announcement; the boss name follows the last "· " up to the line end
		if (plain.contains("BOSS HAS APPEARED")) {
			this.bossAppearedAt = System.currentTimeMillis();
			this.bossAlive = true;
			// If no "· " is present the previous boss name is kept, so the alert may carry a stale
			// or empty name.
			int idx = plain.lastIndexOf("\u00b7 ");
			if (idx >= 0) {
				String name = plain.substring(idx + 2);
				int nl = name.indexOf('\n');
				if (nl >= 0) name = name.substring(0, nl);
				this.bossName = name.trim();
			}
			if (ModConfig.get().bossSound) {
				Notifier.bossAlert(this.bossName);
			}
			return;
		}

		// "☠ <Name> defeated!" — ends the alive window
		if (plain.startsWith("\u2620") && plain.contains("defeated!")) {
			this.bossAlive = false;
			return;
		}

		// "LUCKY SPOT has appeared at <Where> for <Duration>!"
		if (plain.contains("LUCKY SPOT has appeared")) {
			this.luckySpotAt = System.currentTimeMillis();
			int from = plain.indexOf("has appeared at ");
			if (from >= 0) {
				from += "has appeared at ".length();
				// The search starts after the prefix so a " for " earlier in the line is ignored;
				// without " for " the location becomes empty.
				int to = plain.indexOf(" for ", from);
				this.luckySpotWhere = to > from ? plain.substring(from, to).trim() : "";
			}
		}
	}

	/** Estimated ms until the next boss, or -1 if unknown. */
	public long nextBossIn() {
		// The modulo below projects forward across missed spawns, e.g. a 60-minute interval and
		// 150 minutes since the last boss give 30 minutes left. A zero or negative interval
		// setting would make the modulo fail or misbehave.
		if (this.bossAppearedAt == 0) return -1;
		long interval = ModConfig.get().bossIntervalMinutes * 60_000L;
		long since = System.currentTimeMillis() - this.bossAppearedAt;
		return interval - (since % interval);
	}

	/** Ms left of the current Lucky Spot, or -1 if unknown/expired. */
	public long luckySpotSwitchIn() {
		// Unlike the boss timer this does not roll over: once one cycle has passed the spot is
		// treated as unknown until the next broadcast.
		if (this.luckySpotAt == 0) return -1;
		long cycle = ModConfig.get().luckySpotMinutes * 60_000L;
		long since = System.currentTimeMillis() - this.luckySpotAt;
		if (since >= cycle) return -1;
		return cycle - since;
	}

	public boolean bossAlive() { return this.bossAlive; }
	public String bossName() { return this.bossName; }
	public String luckySpotWhere() { return this.luckySpotWhere; }
	/**
	 * Zero before the first join, so callers can show a placeholder instead of epoch-relative
	 * time.
	 */
	public long sessionMillis() { return this.sessionStart == 0 ? 0 : System.currentTimeMillis() - this.sessionStart; }
}
