package dev.garneria.fyshhelper.core;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.util.Notifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Reads the held rod's ability from its lore and times its cooldown from the moment the use key
 * goes down while the ability is ready.
 */
public final class AbilityTracker {

	public static final AbilityTracker INSTANCE = new AbilityTracker();

	private static final Pattern ABILITY = Pattern.compile("Ability: (.+)");
	private static final Pattern COOLDOWN = Pattern.compile("Cooldown: (\\d+)s");
	private static final Pattern REDUCTION = Pattern.compile("Cooldown Reduction: ([\\d.]+)%");

	private boolean holdingRod;
	private String abilityName = "";
	private int baseCooldownSec;
	private double reductionPct;
	/** When the running cooldown ends; 0 while none runs. */
	private long readyAt;
	/**
	 * Used for edge detection, so a held key starts only one cooldown.
	 */
	private boolean useWasDown;

	private AbilityTracker() {}

	public void tick(class_310 client) {
		class_746 player = client.field_1724;
		// Without a player, which means not in a world, no rod is held.
		class_1799 hand = player == null ? null : player.method_6047();
		this.holdingRod = hand != null && hand.method_31574(class_1802.field_8378);
		// The last rod's ability stays when it is put away, so its cooldown can still be shown.
		if (this.holdingRod) readLore(hand.method_58694(class_9334.field_49632));

		long now = System.currentTimeMillis();
		// readyAt is cleared first, so the chime sounds once per cooldown.
		if (this.readyAt != 0 && now >= this.readyAt) {
			this.readyAt = 0;
			if (ModConfig.get().abilityReadySound) Notifier.abilityReady(this.abilityName);
		}
		boolean useDown = client.field_1690.field_1904.method_1434();
		// A cooldown starts only if the rod shows an ability and none is running. A press during a
		// cooldown never restarts it.
		if (useDown && !this.useWasDown && this.holdingRod && !this.abilityName.isEmpty() && this.readyAt == 0) {
			this.readyAt = now + effectiveCooldownSec() * 1000L;
		}
		this.useWasDown = useDown;
	}

	private void readLore(class_9290 lore) {
		// All three values are reset first, so a rod without a lore line gets a zero or an empty
		// value rather than the last rod's value. A rod with no lore starts no cooldown.
		this.abilityName = "";
		this.baseCooldownSec = 0;
		this.reductionPct = 0;
		if (lore == null) return;
		for (class_2561 line : lore.comp_2400()) {
			String s = line.getString().trim();
			Matcher m;
			// Each trimmed line must match as a whole. If a kind of line appears twice, the later
			// one wins.
			if ((m = ABILITY.matcher(s)).matches()) this.abilityName = m.group(1).trim();
			else if ((m = COOLDOWN.matcher(s)).matches()) this.baseCooldownSec = Integer.parseInt(m.group(1));
			else if ((m = REDUCTION.matcher(s)).matches()) this.reductionPct = Double.parseDouble(m.group(1));
		}
	}

	public boolean holdingRod() { return this.holdingRod; }
	public String abilityName() { return this.abilityName; }
	public double reductionPct() { return this.reductionPct; }

	/** The base cooldown less the reduction, e.g. 30s less 10% gives 27. */
	public int effectiveCooldownSec() {
		// Rounded to the nearest second, e.g. 45s less 15% is 38.25, which gives 38.
		return (int) Math.round(this.baseCooldownSec * (1 - this.reductionPct / 100));
	}

	/** Ms left of the running cooldown, 0 when the ability is ready. */
	public long remainingMs() {
		return this.readyAt == 0 ? 0 : Math.max(0, this.readyAt - System.currentTimeMillis());
	}
}
