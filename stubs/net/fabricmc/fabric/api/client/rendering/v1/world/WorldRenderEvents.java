package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Fabric's WorldRenderEvents (not the real Fabric). */
public final class WorldRenderEvents {

	public static final Event<BeforeTranslucent> BEFORE_TRANSLUCENT = new Event<>();

	private WorldRenderEvents() {}

	public interface BeforeTranslucent {
		void beforeTranslucent(WorldRenderContext context);
	}
}
