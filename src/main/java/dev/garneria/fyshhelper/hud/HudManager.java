/*
 * Draws every enabled HUD widget each frame through one registered element. For each widget, in
 * registry order, it looks up the saved state by id, measures the widget, asks HudLayout for a
 * position and renders it there.
 */
package dev.garneria.fyshhelper.hud;

import dev.garneria.fyshhelper.config.HudWidgetState;
import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.ui.HudEditScreen;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Orchestrates all HUD widgets.
 */
public final class HudManager {

	private HudManager() {}

	/** Registers the HUD as a single element drawn just before the chat layer. */
	public static void init() {
		HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT,
			class_2960.method_60655("fyshhelper", "hud"), HudManager::render);
	}

	private static void render(class_332 ctx, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		ModConfig cfg = ModConfig.get();
		// Nothing is drawn while the HUD is disabled or there is no player.
		if (!cfg.hudEnabled || client.field_1724 == null) return;
		// Don't cover the editor itself.
		if (client.field_1755 instanceof HudEditScreen) return;

		int sw = ctx.method_51421(), sh = ctx.method_51443();
		for (HudWidget widget : HudWidgets.all()) {
			// Widgets with no saved state entry are skipped instead of drawn with defaults, so a
			// widget id needs a config entry to appear.
			HudWidgetState st = cfg.widgets.get(widget.id());
			if (st == null || !st.enabled) continue;
			// Size is measured first because resolveX and resolveY need it for centring and
			// clamping.
			int w = widget.width(), h = widget.height();
			int x = HudLayout.resolveX(st, w, sw);
			int y = HudLayout.resolveY(st, h, sh);
			widget.render(ctx, x, y);
		}
	}
}
