/*
 * Runs whole user paths through Game.run and checks what each produces: chat lines drive the boss
 * and lucky-spot cards and the boss sound, the menu key opens the menu and its sub-screens, and
 * the HUD is checked by frame text and pixel colour.
 */
package dev.garneria.fyshhelper;

import static dev.garneria.fyshhelper.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.hud.HudWidgets;
import dev.garneria.fyshhelper.ui.HudEditScreen;
import dev.garneria.fyshhelper.ui.MenuScreen;
import dev.garneria.fyshhelper.ui.SettingsScreen;
import dev.garneria.fyshhelper.ui.WidgetsScreen;

import java.util.List;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void bossLinesDriveTheBossCardAndSound() throws Exception {
		reset();
		run("chat BOSS HAS APPEARED · Kraken");
		assertTrue(frame().contains("Status | ALIVE | Boss | Kraken"));
		assertEquals(List.of("field_14709"), sounds());

		run("chat ☠ Kraken defeated!");
		// Read at once, the countdown shows 59:5 and a digit, under the default
		// bossIntervalMinutes of 60.
		assertTrue(frame().contains("Next boss | 59:5"));
		assertTrue(frame().contains("Last | Kraken"));

		ModConfig.get().bossSound = false;
		run("chat BOSS HAS APPEARED · Leviathan");
		// With bossSound off the new boss line adds no sound, leaving only the one from the first
		// appearance.
		assertEquals(1, sounds().size());
	}

	@Test
	void luckySpotLineFillsTheLuckySpotCard() throws Exception {
		reset();
		assertTrue(frame().contains("Switches in | unknown"));
		run("chat LUCKY SPOT has appeared at Coral Reef for 15m!");
		// The line's 15m, read at once, shows as 14:5 and a digit.
		assertTrue(frame().contains("Switches in | 14:5"));
		assertTrue(frame().contains("Where | Coral Reef"));
	}

	@Test
	void menuKeyOpensTheMenuAndItsScreens() throws Exception {
		reset();
		run("key key.fyshhelper.menu");
		assertInstanceOf(MenuScreen.class, CLIENT.field_1755);
		click("Widgets…");
		assertInstanceOf(WidgetsScreen.class, CLIENT.field_1755);
		click("Done");
		click("Edit HUD Layout…");
		assertInstanceOf(HudEditScreen.class, CLIENT.field_1755);
		click("Done");
		click("Settings…");
		assertInstanceOf(SettingsScreen.class, CLIENT.field_1755);
		click("Done");
		// Each sub-screen's Done goes back to the menu, and the menu's own Done leaves no screen
		// open.
		assertInstanceOf(MenuScreen.class, CLIENT.field_1755);
		click("Done");
		assertNull(CLIENT.field_1755);
	}

	@Test
	void hudDrawsEnabledCardsAtTheirAnchors() throws Exception {
		reset();
		// Accent strips: the Boss card at the top left, the Position card at the top right.
		assertEquals(0xFFFFD96B, Main.frame().image.getRGB(0, 10));
		// The default layout puts Boss first on the left edge and coords first on the right, with
		// zero offsets, so the coords strip lies its width left of x 427.
		assertEquals(0xFF6BC4FF, Main.frame().image.getRGB(427 - HudWidgets.byId("coords").width(), 10));

		ModConfig.get().widgets.get("perf").enabled = false;
		assertFalse(frame().contains("⚡ Performance"));
		CLIENT.method_1507(new HudEditScreen(null));
		// Only the editor's own copy of the card is drawn.
		assertEquals(1, Main.frame().strings.stream().filter("⚔ Boss"::equals).count());
		CLIENT.method_1507(null);
		ModConfig.get().hudEnabled = false;
		assertFalse(frame().contains("⚔ Boss"));
	}

	@Test
	void infoCardsShowThePlayerWorldAndConnection() throws Exception {
		reset();
		run("pos 10 70 -4", "face east", "time 18500", "fps 45", "ping 120");
		String frame = frame();
		assertTrue(frame.contains("XYZ | 10 70 -4 | Facing | East"), frame);
		assertTrue(frame.contains("In-game | 00:30"));
		assertTrue(frame.contains("Time | 00:00 | Gemstones | 0"));
		assertTrue(frame.contains("FPS | 45 | Ping | 120 ms"));
	}
}
