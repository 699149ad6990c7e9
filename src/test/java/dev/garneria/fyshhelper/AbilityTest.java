/*
 * Checks AbilityTracker end to end through Game.run: a rod is held with lore from the command, use
 * is pressed, real time is slept and ticks run, then the sounds, the overlay text and the rod card
 * are asserted.
 */
package dev.garneria.fyshhelper;

import static dev.garneria.fyshhelper.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garneria.fyshhelper.config.ModConfig;
import dev.garneria.fyshhelper.core.AbilityTracker;

import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Ordered: the card test leaves a long cooldown running, which would block the use in the other. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AbilityTest {

	@Test
	@Order(1)
	void cooldownEndChimesOnceAndNotWithTheSoundOff() throws Exception {
		reset();
		// With a 1s cooldown, the first tick after 1050 ms ends it and chimes; the second finds
		// readyAt already 0 and stays silent.
		run("hold rod Ability: Net Cast|Cooldown: 1s", "use", "sleep 1050", "tick", "tick");
		assertEquals(List.of("field_14627"), sounds());
		assertEquals(List.of("⚓ Net Cast is ready!"), CLIENT.field_1705.overlays);

		ModConfig.get().abilityReadySound = false;
		run("use", "sleep 1050", "tick");
		assertEquals(1, sounds().size());
	}

	@Test
	@Order(2)
	void cardFollowsTheRodAndItsCooldown() throws Exception {
		reset();
		assertTrue(frame().contains("Rod | not held"));
		run("hold rod Ability: Net Cast|Cooldown: 30s|Cooldown Reduction: 10%", "tick");
		assertTrue(frame().contains("Ability | Net Cast | Status | READY | Cooldown | 27s (-10%)"));

		run("use");
		assertTrue(frame().contains("Ready in | 00:2"));
		long left = AbilityTracker.INSTANCE.remainingMs();
		// A second use while the cooldown runs leaves readyAt alone, so the time left only
		// shrinks.
		run("sleep 20", "use");
		assertTrue(AbilityTracker.INSTANCE.remainingMs() < left);

		run("hold nothing", "tick");
		assertTrue(frame().contains("Net Cast | 00:2"));
	}
}
