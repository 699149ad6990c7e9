/*
 * Converts a widget's saved anchor and offset into on-screen pixel coordinates, and converts a
 * dragged position back into that form. On each axis the anchor is 0 (start edge), 1 (centred) or
 * 2 (far edge), and the offset is a signed distance from that anchor's base. resolveX and resolveY
 * read this state, and storeDragged rewrites it. All three use the same base formulas, so a stored
 * offset lands the widget back where it was dropped.
 */
package dev.garneria.fyshhelper.hud;

import dev.garneria.fyshhelper.config.HudWidgetState;
import dev.garneria.fyshhelper.config.ModConfig;

public final class HudLayout {

	private HudLayout() {}

	public static int resolveX(HudWidgetState st, int widgetW, int screenW) {
		int base = switch (st.anchorX) {
			case 1 -> (screenW - widgetW) / 2;
			case 2 -> screenW - widgetW;
			default -> 0;
		};
		// Clamping keeps the card fully on screen. The upper bound is floored at 0, so a widget
		// wider than the screen is pinned at 0 instead of getting a negative maximum.
		return clamp(base + st.offX, 0, Math.max(0, screenW - widgetW));
	}

	public static int resolveY(HudWidgetState st, int widgetH, int screenH) {
		int base = switch (st.anchorY) {
			case 1 -> (screenH - widgetH) / 2;
			case 2 -> screenH - widgetH;
			default -> 0;
		};
		return clamp(base + st.offY, 0, Math.max(0, screenH - widgetH));
	}

	/** Re-anchor a widget after it was dragged to absolute (x,y). */
	public static void storeDragged(String widgetId, int absX, int absY, int widgetW, int widgetH, int screenW, int screenH) {
		HudWidgetState st = ModConfig.get().widgets.get(widgetId);
		if (st == null) return;
		int cx = absX + widgetW / 2;
		int cy = absY + widgetH / 2;
		// The anchor depends on which third of the screen holds the widget's centre. For example,
		// on a 300 px screen the bounds are 100 and 200, so a centre at 150 gives anchor 1.
		st.anchorX = cx < screenW / 3 ? 0 : cx < screenW * 2 / 3 ? 1 : 2;
		st.anchorY = cy < screenH / 3 ? 0 : cy < screenH * 2 / 3 ? 1 : 2;
		int baseX = switch (st.anchorX) {
			case 1 -> (screenW - widgetW) / 2;
			case 2 -> screenW - widgetW;
			default -> 0;
		};
		int baseY = switch (st.anchorY) {
			case 1 -> (screenH - widgetH) / 2;
			case 2 -> screenH - widgetH;
			default -> 0;
		};
		// Offsets are stored against the new base, so resolving returns the drop point unless
		// clamping applies. For example, a 100 px widget at absX 250 on a 400 px screen has its
		// centre at 300, which gives anchor 2, base 300 and offX -50.
		st.offX = absX - baseX;
		st.offY = absY - baseY;
	}

	private static int clamp(int v, int min, int max) {
		return Math.max(min, Math.min(max, v));
	}
}
