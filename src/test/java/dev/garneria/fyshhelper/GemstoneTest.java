/*
 * Places amethyst clusters by command, lets GemstoneTracker scan, then checks the HUD text and the
 * boxes one frame drew per render layer. Only two of the three placed clusters are expected within
 * the default range; the one at x 40 is not.
 */
package dev.garneria.fyshhelper;

import static dev.garneria.fyshhelper.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garneria.fyshhelper.config.ModConfig;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class GemstoneTest {

	/** The boxes drawn in that layer by one frame. */
	private static List<class_4588.Box> boxes(class_1921 layer) {
		Main.frame();
		class_4588 consumer = Main.lastWorld.buffers.get(layer);
		return consumer == null ? Collections.emptyList() : consumer.boxes;
	}

	private static void placeClusters() throws Exception {
		// Reset's tick leaves the counter at 1, so the 20th tick here tests 20, a multiple of 20,
		// and scans.
		run("block 3 64 2 cluster", "block 5 65 -1 cluster", "block 40 64 0 cluster", "tick 20");
	}

	@Test
	void clustersInRangeAreCountedReadyAndOutlinedGreen() throws Exception {
		reset();
		placeClusters();
		assertTrue(frame().contains("Ready | 2"));
		List<class_4588.Box> lines = boxes(class_1921.method_23594());
		assertEquals(2, lines.size());
		assertTrue(lines.stream().allMatch(b -> b.g() > 0.8f && b.r() < 0.5f));
		// Corners are camera-relative: block x 3, camera x 0, inset 0.08.
		assertEquals(3.08, lines.get(0).x0(), 1e-6);
	}

	@Test
	void brokenClusterRechargesAndItsBoxesFollowTheSettings() throws Exception {
		reset();
		placeClusters();
		run("break 3 64 2", "tick");
		String frame = frame();
		// The broken cluster stays tracked because removeIf keeps entries not yet ready, so it
		// counts as recharging, its 5-minute default read as 04:5 and a digit.
		assertTrue(frame.contains("Ready | 1 | Recharging | 1 | Next ready | 04:5"), frame);
		assertTrue(frame.contains("Gemstones | 1"));
		assertEquals(1, boxes(class_1921.method_23594()).stream().filter(b -> b.r() == 1.0f).count());
		assertTrue(boxes(class_1921.method_49047()).isEmpty());

		ModConfig.get().fillBoxes = true;
		assertEquals(2, boxes(class_1921.method_49047()).size());
		ModConfig.get().showRechargingBoxes = false;
		assertEquals(1, boxes(class_1921.method_23594()).size());
		assertEquals(1, boxes(class_1921.method_49047()).size());
	}

	@Test
	void readyAgainChimesOnceAndNotWithTheChimeOff() throws Exception {
		reset();
		ModConfig.get().gemstoneCooldownMinutes = 0;
		placeClusters();
		// A 0-minute cooldown sets readyAt to the break time, so the first tick chimes and clears
		// it, then removeIf drops the gone block and later ticks stay silent.
		run("break 3 64 2", "tick 5");
		assertEquals(List.of("block.amethyst_block.chime"), sounds());
		assertEquals(List.of("♦ A gemstone node near you is ready!"), CLIENT.field_1705.overlays);

		ModConfig.get().gemReadySound = false;
		run("block 3 64 2 cluster", "break 3 64 2", "tick 5");
		assertEquals(1, sounds().size());
	}
}
