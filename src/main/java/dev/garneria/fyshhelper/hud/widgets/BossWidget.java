package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.ServerSignals;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.ArrayList;
import java.util.List;

public class BossWidget extends HudWidget {

	public BossWidget() {
		super("boss", "⚔ Boss", 0xFFFFD96B);
	}

	@Override
	public List<Row> rows() {
		ServerSignals s = ServerSignals.INSTANCE;
		List<Row> rows = new ArrayList<>(2);
		// While alive, no countdown is shown; the last name survives the kill and is shown greyed
		// as "Last".
		if (s.bossAlive()) {
			rows.add(new Row("Status", "ALIVE", 0xFFFF6464));
			if (!s.bossName().isEmpty()) rows.add(new Row("Boss", s.bossName(), 0xFFFFD96B));
		} else {
			long in = s.nextBossIn();
			// A negative value means no spawn has been seen this session.
			rows.add(new Row("Next boss", in < 0 ? "unknown" : TimeFmt.mmss(in), in < 0 ? 0xFFA9A6A1 : 0xFFF5F2EE));
			if (!s.bossName().isEmpty()) rows.add(new Row("Last", s.bossName(), 0xFFA9A6A1));
		}
		return rows;
	}
}
