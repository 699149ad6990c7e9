package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.hud.HudWidget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_640;

public class PerfWidget extends HudWidget {

	public PerfWidget() {
		super("perf", "⚡ Performance", 0xFF5FE38D);
	}

	@Override
	public List<Row> rows() {
		class_310 client = class_310.method_1551();
		List<Row> rows = new ArrayList<>(2);
		int fps = client.method_47599();
		// Green at 60 FPS or more, yellow from 30, red below.
		rows.add(new Row("FPS", String.valueOf(fps), fps >= 60 ? 0xFF5FE38D : fps >= 30 ? 0xFFFFD96B : 0xFFFF6464));
		// Ping needs both a player and a network handler; in single-player or before joining the
		// row is left out.
		if (client.field_1724 != null && client.method_1562() != null) {
			class_640 entry = client.method_1562().method_2871(client.field_1724.method_5667());
			if (entry != null) {
				int ping = entry.method_2959();
				// Green up to 80 ms, yellow up to 180 ms, red above.
				rows.add(new Row("Ping", ping + " ms", ping <= 80 ? 0xFF5FE38D : ping <= 180 ? 0xFFFFD96B : 0xFFFF6464));
			}
		}
		return rows;
	}
}
