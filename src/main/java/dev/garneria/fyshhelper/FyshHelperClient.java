/*
 * Hooks the mod into the client once at start-up: it runs the HUD and renderer init, registers a
 * right-shift menu key and subscribes the trackers to Fabric events. Joining calls onJoin on
 * ServerSignals and on GemstoneTracker, game messages go to ServerSignals and client block breaks
 * to GemstoneTracker. Every client tick ends by ticking both trackers and then handling the menu
 * key.
 */
package dev.garneria.fyshhelper;

import dev.garneria.fyshhelper.core.AbilityTracker;
import dev.garneria.fyshhelper.core.GemstoneTracker;
import dev.garneria.fyshhelper.core.ServerSignals;
import dev.garneria.fyshhelper.hud.HudManager;
import dev.garneria.fyshhelper.render.GemstoneRenderer;
import dev.garneria.fyshhelper.ui.MenuScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

/** The client entrypoint: hooks the HUD, the world overlay, the trackers and the menu key into the game. */
public class FyshHelperClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		HudManager.init();
		GemstoneRenderer.init();
		class_304 menuKey = KeyBindingHelper.registerKeyBinding(new class_304("key.fyshhelper.menu",
			GLFW.GLFW_KEY_RIGHT_SHIFT, class_304.class_11900.field_62556));

		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
			ServerSignals.INSTANCE.onJoin();
			GemstoneTracker.INSTANCE.onJoin();
		});
		ClientReceiveMessageEvents.GAME.register((message, overlay) -> ServerSignals.INSTANCE.onGameMessage(message));
		ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> GemstoneTracker.INSTANCE.onBlockBroken(pos, state));
		// The while loop consumes every menu-key press counted since the last tick, and each one
		// sets a new MenuScreen in place of whatever screen is open.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			GemstoneTracker.INSTANCE.tick(client);
			AbilityTracker.INSTANCE.tick(client);
			while (menuKey.method_1436()) client.method_1507(new MenuScreen());
		});
	}
}
