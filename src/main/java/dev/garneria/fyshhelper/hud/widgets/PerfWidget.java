/*
 * Performance card showing the client's FPS and, when the player and a list entry for them can be
 * found, their ping. Each value is colour-coded by thresholds.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_640;

public class PerfWidget extends HudWidget {

	public PerfWidget() {
		super("perf", "⚡ Performance", Theme.GREEN);
	}

	@Override
	public List<Row> rows() {
		class_310 client = class_310.method_1551();
		List<Row> rows = new ArrayList<>(2);
		int fps = client.method_47599();
		// FPS of 60 or more is green, 30 to 59 is gold, and below 30 is red.
		rows.add(new Row("FPS", String.valueOf(fps), fps >= 60 ? Theme.GREEN : fps >= 30 ? Theme.GOLD : Theme.RED));
		if (client.field_1724 != null && client.method_1562() != null) {
			class_640 entry = client.method_1562().method_2871(client.field_1724.method_5667());
			if (entry != null) {
				int ping = entry.method_2959();
				// Ping up to 80 ms is green, up to 180 ms is gold, and above that is red; for
				// example, 120 ms is gold.
				rows.add(new Row("Ping", ping + " ms", ping <= 80 ? Theme.GREEN : ping <= 180 ? Theme.GOLD : Theme.RED));
			}
		}
		return rows;
	}
}
