/*
 * Fixed registry of all HUD widgets, filled once in a static initializer and keyed by each
 * widget's id. The LinkedHashMap keeps registration order, which is the order HudManager draws in,
 * so later widgets paint over earlier ones where they overlap.
 */
package dev.garneria.fyshhelper.hud;

import dev.garneria.fyshhelper.hud.widgets.BossWidget;
import dev.garneria.fyshhelper.hud.widgets.ClockWidget;
import dev.garneria.fyshhelper.hud.widgets.CoordsWidget;
import dev.garneria.fyshhelper.hud.widgets.GemstonesWidget;
import dev.garneria.fyshhelper.hud.widgets.LuckySpotWidget;
import dev.garneria.fyshhelper.hud.widgets.PerfWidget;
import dev.garneria.fyshhelper.hud.widgets.RodWidget;
import dev.garneria.fyshhelper.hud.widgets.SessionWidget;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HudWidgets {

	private static final Map<String, HudWidget> WIDGETS = new LinkedHashMap<>();

	static {
		register(new BossWidget());
		register(new LuckySpotWidget());
		register(new GemstonesWidget());
		register(new RodWidget());
		register(new CoordsWidget());
		register(new SessionWidget());
		register(new ClockWidget());
		register(new PerfWidget());
	}

	private HudWidgets() {}

	private static void register(HudWidget widget) {
		// A second widget with the same id would replace the first but keep the first one's place
		// in iteration order.
		WIDGETS.put(widget.id(), widget);
	}

	public static Collection<HudWidget> all() { return WIDGETS.values(); }
	public static HudWidget byId(String id) { return WIDGETS.get(id); }
}
