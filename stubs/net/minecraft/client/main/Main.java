package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_11658;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.minecraft.class_9290;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

/**
 * Stand-in for the game's start (not the real Minecraft): loads the mods named by fabric.mod.json
 * on the classpath and calls their client entrypoints, as Fabric's loader does, then plays the
 * player and the server from commands on standard input, one a line, printing what the game would
 * show. The commands are listed in the README.
 */
public final class Main {

	private static final class_310 CLIENT = class_310.method_1551();
	private static boolean started;
	private static int mouseX;
	private static int mouseY;
	/** The boxes the world listeners drew in the last frame. */
	public static class_4597 lastWorld = new class_4597();

	private Main() {}

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#")) continue;
			System.out.println("> " + line);
			try {
				run(line);
			} catch (RuntimeException e) {
				// A command out of place (a click with no screen open, a move before join) is told, not fatal.
				System.out.println("cannot: " + e);
			}
		}
	}

	/** Calls each client entrypoint of fabric.mod.json, once. */
	public static synchronized void start() throws Exception {
		if (started) return;
		started = true;
		// Only the first fabric.mod.json on the classpath is read, while Fabric's loader reads one
		// for each mod.
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
			System.out.println("Loading " + mod.get("name").getAsString() + " " + mod.get("version").getAsString());
			// Only the client list is run, and each entry must be a plain class name; Fabric's
			// loader runs the main entrypoints first and also accepts method references and
			// objects with an adapter and a value.
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
					.onInitializeClient();
			}
		}
	}

	public static void run(String line) throws Exception {
		String[] a = line.split(" +");
		class_746 player = CLIENT.field_1724;
		class_638 world = CLIENT.field_1687;
		class_437 screen = CLIENT.field_1755;
		switch (a[0]) {
			case "join" -> join();
			case "chat" -> {
				class_2561 message = class_2561.method_43470(line.substring(line.indexOf(' ') + 1));
				ClientReceiveMessageEvents.GAME.listeners().forEach(l -> l.onReceiveGameMessage(message, false));
			}
			case "tick" -> {
				for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) tick();
			}
			case "sleep" -> Thread.sleep(Long.parseLong(a[1]));
			case "block" -> world.blocks.put(pos(a), a[4].equals("cluster") ? class_2246.field_27161 : class_2246.AIR);
			case "break" -> {
				class_2338 pos = pos(a);
				class_2680 state = world.method_8320(pos);
				// Listeners run while the block is still in the world, and it is removed only
				// afterwards; in the game this event fires once the block is already gone, with
				// its former state passed in.
				ClientPlayerBlockBreakEvents.AFTER.listeners().forEach(l -> l.afterBlockBreak(world, player, pos, state));
				world.blocks.remove(pos);
			}
			case "pos" -> {
				player.x = Double.parseDouble(a[1]);
				player.y = Double.parseDouble(a[2]);
				player.z = Double.parseDouble(a[3]);
			}
			case "face" -> player.facing = class_2350.valueOf(a[1].toUpperCase(Locale.ROOT));
			case "time" -> world.timeOfDay = Long.parseLong(a[1]);
			case "fps" -> CLIENT.fps = Integer.parseInt(a[1]);
			case "ping" -> CLIENT.networkHandler.playerList.get(player.uuid).latency = Integer.parseInt(a[1]);
			case "hold" -> player.mainHand = a[1].equals("rod") ? rod(line.substring(line.indexOf("rod") + 3).strip()) : class_1799.EMPTY;
			case "use" -> press(CLIENT.field_1690.field_1904);
			case "key" -> press(KeyBindingHelper.BINDINGS.stream().filter(k -> k.translationKey().equals(a[1])).findFirst().orElseThrow());
			case "click" -> {
				moveMouse(a[1], a[2]);
				screen.mouseClicked(mouseX, mouseY);
				screen.mouseReleased(mouseX, mouseY);
			}
			case "drag" -> {
				moveMouse(a[1], a[2]);
				screen.mouseClicked(mouseX, mouseY);
				int fromX = mouseX, fromY = mouseY;
				moveMouse(a[3], a[4]);
				screen.mouseDragged(mouseX, mouseY, mouseX - fromX, mouseY - fromY);
				screen.mouseReleased(mouseX, mouseY);
			}
			case "esc" -> screen.method_25419();
			case "shot" -> {
				class_332 frame = frame();
				ImageIO.write(frame.image, "png", new File(a[1]));
				System.out.println("[shot] " + a[1] + ": " + String.join(" | ", frame.strings));
			}
			default -> System.out.println("unknown command: " + a[0]);
		}
		if (CLIENT.field_1755 != screen) {
			System.out.println("[screen] " + (CLIENT.field_1755 == null ? "none" : CLIENT.field_1755.getClass().getSimpleName()));
		}
	}

	/** One frame: the world listeners (each box printed), the HUD layers in order, then the open screen. */
	public static class_332 frame() {
		class_332 ctx = new class_332();
		class_746 player = CLIENT.field_1724;
		lastWorld = new class_4597();
		if (player != null) {
			class_11658 state = new class_11658();
			state.field_63082.field_63078 = new class_243(player.x, player.y + 1.62, player.z);
			WorldRenderContext context = new WorldRenderContext(state, new class_4587(), lastWorld);
			WorldRenderEvents.BEFORE_TRANSLUCENT.listeners().forEach(l -> l.beforeTranslucent(context));
			for (class_4588 consumer : lastWorld.buffers.values()) {
				for (class_4588.Box b : consumer.boxes) {
					System.out.printf(Locale.ROOT, "[box] %s %.2f %.2f %.2f to %.2f %.2f %.2f rgba %.2f %.2f %.2f %.2f%n",
						consumer.layer.name(), b.x0(), b.y0(), b.z0(), b.x1(), b.y1(), b.z1(), b.r(), b.g(), b.b(), b.a());
				}
			}
		}
		for (HudElement element : HudElementRegistry.ELEMENTS) element.render(ctx, new class_9779());
		if (CLIENT.field_1755 != null) CLIENT.field_1755.method_25394(ctx, mouseX, mouseY, 0);
		return ctx;
	}

	private static void join() {
		CLIENT.field_1687 = new class_638();
		CLIENT.field_1724 = new class_746();
		CLIENT.field_1724.y = 64;
		CLIENT.networkHandler = new class_634();
		CLIENT.networkHandler.playerList.put(CLIENT.field_1724.uuid, new class_640());
		ClientPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(CLIENT.networkHandler, new PacketSender() {}, CLIENT));
	}

	private static void tick() {
		// Only the end-of-tick event fires here; the game also fires START_CLIENT_TICK each tick
		// and advances the time of day, which here changes only through the time command.
		ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(CLIENT));
	}

	/** The key goes down for one tick, then up. */
	private static void press(class_304 key) {
		key.setPressed(true);
		tick();
		key.setPressed(false);
	}

	private static class_1799 rod(String lore) {
		class_1799 rod = new class_1799(class_1802.field_8378);
		List<class_2561> lines = new ArrayList<>();
		for (String line : lore.split("\\|")) lines.add(class_2561.method_43470(line));
		rod.set(class_9334.field_49632, new class_9290(lines));
		return rod;
	}

	private static class_2338 pos(String[] a) {
		return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	private static void moveMouse(String x, String y) {
		mouseX = Integer.parseInt(x);
		mouseY = Integer.parseInt(y);
	}
}
