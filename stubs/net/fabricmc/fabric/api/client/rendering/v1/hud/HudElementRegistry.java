package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/**
 * Stand-in for Fabric's HudElementRegistry (not the real Fabric): the HUD layers in drawing order,
 * the vanilla chat layer among them (drawn by no one here).
 */
public final class HudElementRegistry {

	public static final List<class_2960> IDS = new ArrayList<>(List.of(VanillaHudElements.CHAT));
	public static final List<HudElement> ELEMENTS = new ArrayList<>(List.of((context, tickCounter) -> {}));

	private HudElementRegistry() {}

	public static void attachElementBefore(class_2960 before, class_2960 id, HudElement element) {
		int at = IDS.indexOf(before);
		if (at < 0) at = IDS.size();
		IDS.add(at, id);
		ELEMENTS.add(at, element);
	}
}
