package net.fabricmc.fabric.api.event.client.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** Stand-in for Fabric's ClientPlayerBlockBreakEvents (not the real Fabric). */
public final class ClientPlayerBlockBreakEvents {

	/**
	 * A plain listener list; Fabric builds it with EventFactory.
	 */
	public static final Event<After> AFTER = new Event<>();

	private ClientPlayerBlockBreakEvents() {}

	public interface After {
		void afterBlockBreak(class_638 world, class_746 player, class_2338 pos, class_2680 state);
	}
}
