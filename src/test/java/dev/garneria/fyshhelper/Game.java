package dev.garneria.fyshhelper;

import dev.garneria.fyshhelper.config.ModConfig;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3414;
import net.minecraft.client.main.Main;

/** Plays the stand-in game as a user would: the mod loaded through fabric.mod.json, then the game's commands. */
public final class Game {

	public static final class_310 CLIENT = class_310.method_1551();

	private Game() {}

	public static void run(String... lines) throws Exception {
		Main.start();
		for (String line : lines) Main.run(line);
	}

	/** Default settings, no screen, no sounds or overlays heard yet, and a fresh join. */
	public static void reset() throws Exception {
		Main.start();
		ModConfig cfg = ModConfig.get();
		ModConfig defaults = new ModConfig();
		// Resets the cached instance in place, since ModConfig.get() keeps returning it. Every
		// setting is a public field.
		for (Field f : ModConfig.class.getFields()) f.set(cfg, f.get(defaults));
		CLIENT.method_1507(null);
		CLIENT.method_1483().played.clear();
		CLIENT.field_1705.overlays.clear();
		// The join runs each tracker's onJoin, clearing clusters, timers and counts.
		run("join", "hold nothing", "tick");
	}

	/** The strings of one frame, joined by " | ". */
	public static String frame() {
		return String.join(" | ", Main.frame().strings);
	}

	/** Clicks the middle of the open screen's first widget with that label. */
	public static void click(String label) throws Exception {
		class_339 w = CLIENT.field_1755.children.stream()
			.filter(c -> c.method_25369().getString().equals(label)).findFirst().orElseThrow();
		// Clicks the centre point; halving the width and height rounds down.
		run("click " + (w.method_46426() + w.method_25368() / 2) + " " + (w.method_46427() + w.method_25364() / 2));
	}

	public static List<String> sounds() {
		// The sound ids, in the order they were played.
		return CLIENT.method_1483().played.stream().map(class_1109::sound).map(class_3414::id).toList();
	}
}
