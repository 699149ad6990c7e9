/*
 * Rod ability card driven by AbilityTracker. With no rod held it shows one row: a named running
 * cooldown if there is one, else "not held". With a rod held it shows the ability name, the time
 * left or READY, and the effective cooldown with any reduction percentage.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.AbilityTracker;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.ArrayList;
import java.util.List;

public class RodWidget extends HudWidget {

	public RodWidget() {
		super("rod", "⚓ Rod Ability", Theme.BLUE);
	}

	@Override
	public List<Row> rows() {
		AbilityTracker t = AbilityTracker.INSTANCE;
		List<Row> rows = new ArrayList<>(3);
		if (!t.holdingRod()) {
			// While the rod isn't held, still show a running cooldown
			// if there is one.
			if (t.remainingMs() > 0 && !t.abilityName().isEmpty()) {
				rows.add(new Row(t.abilityName(), TimeFmt.mmss(t.remainingMs()), Theme.RED));
			} else {
				rows.add(new Row("Rod", "not held", Theme.TEXT_DIM));
			}
			return rows;
		}

		rows.add(new Row("Ability", t.abilityName(), Theme.GOLD));
		long remaining = t.remainingMs();
		if (remaining > 0) {
			rows.add(new Row("Ready in", TimeFmt.mmss(remaining), Theme.RED));
		} else {
			rows.add(new Row("Status", "READY", Theme.GREEN));
		}
		// The reduction suffix appears only for a positive percentage: 25.0 shows as "(-25%)" and
		// 12.5 as "(-12.5%)".
		if (t.reductionPct() > 0) {
			rows.add(new Row("Cooldown", t.effectiveCooldownSec() + "s (-" + fmt(t.reductionPct()) + "%)", Theme.ACCENT));
		} else {
			rows.add(new Row("Cooldown", t.effectiveCooldownSec() + "s", Theme.TEXT_DIM));
		}
		return rows;
	}

	private static String fmt(double v) {
		// Whole values are cast to int to drop the trailing ".0".
		return v == Math.floor(v) ? String.valueOf((int) v) : String.valueOf(v);
	}
}
