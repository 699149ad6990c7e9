/*
 * Position card showing the player's block coordinates and horizontal facing.
 */
package dev.garneria.fyshhelper.hud.widgets;

import dev.garneria.fyshhelper.hud.HudWidget;
import dev.garneria.fyshhelper.ui.Theme;

import java.util.List;

import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class CoordsWidget extends HudWidget {

	public CoordsWidget() {
		super("coords", "⦿ Position", Theme.BLUE);
	}

	@Override
	public List<Row> rows() {
		class_746 player = class_310.method_1551().field_1724;
		// With no player the card has no rows, so it is drawn as a header only, 22 px tall.
		if (player == null) return List.of();
		String xyz = player.method_31477() + " " + player.method_31478() + " " + player.method_31479();
		class_2350 facing = player.method_5735();
		return List.of(
			new Row("XYZ", xyz),
			new Row("Facing", capitalize(facing.method_15434()), Theme.TEXT_DIM));
	}

	private static String capitalize(String s) {
		// Upper-cases only the first character, so "abc" becomes "Abc", and an empty string is
		// returned unchanged.
		return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}
}
