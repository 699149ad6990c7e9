/*
 * Gemstone card reading GemstoneTracker. The ready count always shows; the recharging count and
 * time to next ready appear only while something is recharging.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.GemstoneTracker;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.ArrayList;
import java.util.List;

public class GemstonesWidget extends HudWidget {

	public GemstonesWidget() {
		super("gemstones", "♦ Gemstones", Theme.ACCENT);
	}

	@Override
	public List<Row> rows() {
		GemstoneTracker t = GemstoneTracker.INSTANCE;
		List<Row> rows = new ArrayList<>(3);
		rows.add(new Row("Ready", String.valueOf(t.readyCount()), Theme.GREEN));
		int recharging = t.rechargingCount();
		if (recharging > 0) {
			rows.add(new Row("Recharging", String.valueOf(recharging), Theme.RED));
			long next = t.nextReadyIn();
			// A negative nextReadyIn is treated as unknown, and the row is left out.
			if (next >= 0) rows.add(new Row("Next ready", TimeFmt.mmss(next)));
		}
		return rows;
	}
}
