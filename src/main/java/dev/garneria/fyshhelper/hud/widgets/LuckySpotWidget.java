/*
 * Lucky Spot card showing, from ServerSignals, how long until the current spot switches and where
 * it is.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.ServerSignals;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.ArrayList;
import java.util.List;

public class LuckySpotWidget extends HudWidget {

	public LuckySpotWidget() {
		super("luckyspot", "★ Lucky Spot", Theme.GOLD);
	}

	@Override
	public List<Row> rows() {
		ServerSignals s = ServerSignals.INSTANCE;
		List<Row> rows = new ArrayList<>(2);
		long in = s.luckySpotSwitchIn();
		rows.add(new Row("Switches in", in < 0 ? "unknown" : TimeFmt.mmss(in), in < 0 ? Theme.TEXT_DIM : Theme.TEXT));
		// The location is hidden whenever the timer is unknown or expired, so a stale place is not
		// shown after the cycle ends.
		if (!s.luckySpotWhere().isEmpty() && in >= 0) rows.add(new Row("Where", s.luckySpotWhere(), Theme.GOLD));
		return rows;
	}
}
