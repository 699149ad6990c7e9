package dev.garneria.fyshhelper.core;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.util.Notifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Finds the gemstone (amethyst) clusters around the player and times their recharge after they
 * are mined, which the client can't see.
 */
public final class GemstoneTracker {

	public static final GemstoneTracker INSTANCE = new GemstoneTracker();

	/**
	 * Keyed by block position. Insertion order is kept, so nearby() lists clusters in the order
	 * they were found.
	 */
	private final Map<class_2338, ClusterEntry> clusters = new LinkedHashMap<>();
	private int ticks;
	private int sessionGemstones;

	private GemstoneTracker() {}

	public void onJoin() {
		this.clusters.clear();
		this.ticks = 0;
		this.sessionGemstones = 0;
	}

	public void tick(class_310 client) {
		class_746 player = client.field_1724;
		class_638 world = client.field_1687;
		if (player == null || world == null) return;
		long now = System.currentTimeMillis();
		// The chimes are checked every tick, ahead of the once-a-second gate, so they sound within
		// a tick of the time.
		for (ClusterEntry c : this.clusters.values()) {
			// readyAt stays set until the chime, so each recharge chimes once.
			if (c.readyAt != 0 && c.ready(now)) {
				c.readyAt = 0;
				if (ModConfig.get().gemReadySound) Notifier.gemReady();
			}
		}
		// The scan walks a whole cube, so it runs once a second rather than every tick.
		if (this.ticks++ % 20 != 0) return;
		// The gate's post-increment lets the first tick after a join scan at once.
		int r = ModConfig.get().espRangeBlocks;
		class_2338 at = player.method_24515();
		// The cube is 2r+1 wide, e.g. 65^3 = 274,625 block reads at r 32.
		for (int x = -r; x <= r; x++) {
			for (int y = -r; y <= r; y++) {
				for (int z = -r; z <= r; z++) {
					class_2338 p = new class_2338(at.method_10263() + x, at.method_10264() + y, at.method_10260() + z);
					// A position that is already tracked keeps its entry and its running timer.
					if (isCluster(world.method_8320(p))) this.clusters.computeIfAbsent(p, ClusterEntry::new);
				}
			}
		}
		// A recharging cluster is kept though its block is gone; it is timed, not seen.
		this.clusters.values().removeIf(c -> c.ready(now) && !isCluster(world.method_8320(c.pos())));
	}

	public void onBlockBroken(class_2338 pos, class_2680 state) {
		if (!isCluster(state)) return;
		// Added here too, so a cluster broken before any scan is still timed. Breaking it again
		// restarts the timer and counts again.
		ClusterEntry c = this.clusters.computeIfAbsent(pos, ClusterEntry::new);
		// For example, 5 minutes gives 300,000 ms. With 0 minutes the cluster is due at once and
		// chimes on the next tick.
		c.readyAt = System.currentTimeMillis() + ModConfig.get().gemstoneCooldownMinutes * 60_000L;
		this.sessionGemstones++;
	}

	/** The tracked clusters within espRangeBlocks of the player on every axis. */
	public List<ClusterEntry> nearby() {
		List<ClusterEntry> out = new ArrayList<>();
		class_746 player = class_310.method_1551().field_1724;
		if (player == null) return out;
		int r = ModConfig.get().espRangeBlocks;
		class_2338 at = player.method_24515();
		for (ClusterEntry c : this.clusters.values()) {
			class_2338 p = c.pos();
			// A per-axis cube test, the same shape as the scan.
			if (Math.abs(p.method_10263() - at.method_10263()) <= r && Math.abs(p.method_10264() - at.method_10264()) <= r
					&& Math.abs(p.method_10260() - at.method_10260()) <= r) {
				out.add(c);
			}
		}
		return out;
	}

	public int readyCount() {
		long now = System.currentTimeMillis();
		return (int) nearby().stream().filter(c -> c.ready(now)).count();
	}

	public int rechargingCount() {
		long now = System.currentTimeMillis();
		return (int) nearby().stream().filter(c -> !c.ready(now)).count();
	}

	/** Ms until the soonest nearby cluster is ready, or -1 when none recharges. */
	public long nextReadyIn() {
		long now = System.currentTimeMillis();
		// The filter leaves only future times, so each difference is positive.
		return nearby().stream().filter(c -> !c.ready(now)).mapToLong(c -> c.readyAt - now).min().orElse(-1);
	}

	public int sessionGemstones() { return this.sessionGemstones; }

	private static boolean isCluster(class_2680 state) {
		return state.method_27852(class_2246.field_27161);
	}
}
