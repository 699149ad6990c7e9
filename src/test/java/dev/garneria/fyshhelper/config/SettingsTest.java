/*
 * Checks that settings changed through the screens reach fyshhelper.json by reading the file back
 * with ModConfig.load(), which parses it afresh instead of returning the cached instance.
 */
package dev.garneria.fyshhelper.config;

import static dev.garneria.fyshhelper.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garneria.fyshhelper.ui.SettingsScreen;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SettingsTest {

	@Test
	void togglesOnEachScreenAreSavedAndLoadedBack() throws Exception {
		reset();
		run("key key.fyshhelper.menu");
		click("Gemstone ESP");
		click("Widgets…");
		click("⏰ Clock");
		run("esc");
		click("Settings…");
		click("Fill ESP boxes");

		ModConfig fresh = ModConfig.load();
		assertFalse(fresh.gemstoneEsp);
		assertFalse(fresh.widgets.get("clock").enabled);
		assertTrue(fresh.widgets.get("perf").enabled);
		assertTrue(fresh.fillBoxes);
	}

	@Test
	void stepperPressedPastItsBoundStaysThere() throws Exception {
		reset();
		CLIENT.method_1507(new SettingsScreen(null));
		// Five presses down from the default 32 stop at the lower bound 8; fifteen up stop at 96,
		// and the saved file holds that value.
		for (int i = 0; i < 5; i++) click("−");
		assertEquals(8, ModConfig.get().espRangeBlocks);
		assertTrue(frame().contains("ESP range | 8 bl"));
		for (int i = 0; i < 15; i++) click("+");
		assertEquals(96, ModConfig.load().espRangeBlocks);
	}

	@Test
	void draggedCardKeepsItsPlaceAfterClosingTheEditor() throws Exception {
		reset();
		run("key key.fyshhelper.menu");
		click("Edit HUD Layout…");
		// Dragging from 20,10 on the top-left Boss card to 320,200 re-anchors it right and bottom;
		// the two escapes close the editor and the menu.
		run("drag 20 10 320 200", "esc", "esc");

		HudWidgetState boss = ModConfig.load().widgets.get("boss");
		assertEquals(2, boss.anchorX);
		assertEquals(2, boss.anchorY);
		// The card's gold accent strip now runs down its left edge at x 300.
		assertEquals(0xFFFFD96B, net.minecraft.client.main.Main.frame().image.getRGB(300, 200));
	}

	@Test
	void missingOrUnreadableFileGivesDefaults() throws Exception {
		Path file = Path.of("config", "fyshhelper.json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "{ not json");
		// Gson throws on the broken JSON and load catches it, so the default 32 comes back.
		assertEquals(32, ModConfig.load().espRangeBlocks);
		Files.delete(file);
		ModConfig cfg = ModConfig.load();
		assertTrue(cfg.hudEnabled);
		assertEquals(8, cfg.widgets.size());
	}
}
