/*
 * Shows the local wall-clock time and, when a world is loaded, the in-game time of day.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_638;

public class ClockWidget extends HudWidget {

	private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("HH:mm");

	public ClockWidget() {
		super("clock", "⏰ Clock", Theme.BLUE);
	}

	@Override
	public List<Row> rows() {
		List<Row> rows = new ArrayList<>(2);
		rows.add(new Row("Local", LocalTime.now().format(FMT)));
		class_638 world = class_310.method_1551().field_1687;
		if (world != null) {
			// Reduces the tick value to its position within a 24000-tick day.
			long t = world.method_8532() % 24000;
			long hours = (t / 1000 + 6) % 24; // tick 0 = 06:00
			// Each 1000 ticks is one hour. For example, t 1500 gives hours 1 + 6 = 7 and minutes
			// 500 * 60 / 1000 = 30, so 07:30; t 18000 gives 00:00.
			long minutes = (t % 1000) * 60 / 1000;
			rows.add(new Row("In-game", String.format("%02d:%02d", hours, minutes), Theme.TEXT_DIM));
		}
		return rows;
	}
}
