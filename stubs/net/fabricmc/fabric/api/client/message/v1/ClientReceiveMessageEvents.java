/*
 * Unlike Fabric's, only the GAME event exists.
 */
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

/** Stand-in for Fabric's ClientReceiveMessageEvents (not the real Fabric). */
public final class ClientReceiveMessageEvents {

	public static final Event<Game> GAME = new Event<>();

	private ClientReceiveMessageEvents() {}

	public interface Game {
		void onReceiveGameMessage(class_2561 message, boolean overlay);
	}
}
