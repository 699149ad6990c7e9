/*
 * Session card with time elapsed since the last join and the gemstones counted this session.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.core.GemstoneTracker;
import dev.garneria.fyshhelper.core.ServerSignals;
import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;
import dev.garneria.fyshhelper.util.TimeFmt;

import java.util.List;

public class SessionWidget extends HudWidget {

	public SessionWidget() {
		super("session", "⏱ Session", Theme.GREEN);
	}

	@Override
	public List<Row> rows() {
		// sessionMillis is 0 before any join, which the card shows as "-".
		long session = ServerSignals.INSTANCE.sessionMillis();
		return List.of(
			new Row("Time", session <= 0 ? "-" : TimeFmt.mmss(session)),
			new Row("Gemstones", String.valueOf(GemstoneTracker.INSTANCE.sessionGemstones()), Theme.ACCENT));
	}
}
