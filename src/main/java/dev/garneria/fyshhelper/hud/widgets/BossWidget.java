/*
 * Boss card built from ServerSignals. While a boss is alive it shows status and name; otherwise it
 * shows a countdown to the next estimated spawn and the last known boss name.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.ServerSignals;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.ArrayList;
import java.util.List;

public class BossWidget extends HudWidget {

	public BossWidget() {
		super("boss", "⚔ Boss", Theme.GOLD);
	}

	@Override
	public List<Row> rows() {
		ServerSignals s = ServerSignals.INSTANCE;
		List<Row> rows = new ArrayList<>(2);
		if (s.bossAlive()) {
			rows.add(new Row("Status", "ALIVE", Theme.RED));
			if (!s.bossName().isEmpty()) rows.add(new Row("Boss", s.bossName(), Theme.GOLD));
		} else {
			long in = s.nextBossIn();
			// nextBossIn is -1 until a boss announcement has been seen, and that is shown as a
			// dimmed "unknown".
			rows.add(new Row("Next boss", in < 0 ? "unknown" : TimeFmt.mmss(in), in < 0 ? Theme.TEXT_DIM : Theme.TEXT));
			if (!s.bossName().isEmpty()) rows.add(new Row("Last", s.bossName(), Theme.TEXT_DIM));
		}
		return rows;
	}
}
