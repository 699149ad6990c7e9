package dev.garneria.fyshhelper.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as fyshhelper.json in Fabric's config directory. Loaded on first use;
 * a missing or unreadable file gives the defaults.
 */
public class ModConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * get() caches this. load() builds a fresh object without touching the cache, which is how the
	 * tests read back what save() wrote.
	 */
	private static ModConfig instance;

	public boolean hudEnabled = true;
	public boolean gemstoneEsp = true;
	public boolean showRechargingBoxes = true;
	public boolean fillBoxes = false;
	public boolean bossSound = true;
	public boolean gemReadySound = true;
	public boolean abilityReadySound = true;
	public int espRangeBlocks = 32;
	public int gemstoneCooldownMinutes = 5;
	public int bossIntervalMinutes = 60;
	public int luckySpotMinutes = 15;
	/**
	 * A widgets object in the file replaces this whole map. Any id the file lacks is then absent
	 * rather than defaulted.
	 */
	public Map<String, HudWidgetState> widgets = defaultWidgets();

	public static ModConfig get() {
		if (instance == null) instance = load();
		return instance;
	}

	static ModConfig load() {
		try (Reader reader = Files.newBufferedReader(path())) {
			ModConfig cfg = GSON.fromJson(reader, ModConfig.class);
			// Gson gives null for an empty file, so that also falls to the defaults.
			if (cfg != null) return cfg;
		} catch (IOException | JsonParseException e) {
			// Falls through to the defaults.
		}
		return new ModConfig();
	}

	public void save() {
		try {
			Files.createDirectories(path().getParent());
			// The whole object is written on every save. If the write fails, the settings still
			// apply in memory until the game closes.
			Files.writeString(path(), GSON.toJson(this));
		} catch (IOException e) {
			System.err.println("[fyshhelper] could not save settings: " + e);
		}
	}

	private static Path path() {
		return FabricLoader.getInstance().getConfigDir().resolve("fyshhelper.json");
	}

	/** Four cards down the left edge and four down the right, 57 px apart, the tallest card being 55. */
	private static Map<String, HudWidgetState> defaultWidgets() {
		String[] ids = {"boss", "luckyspot", "gemstones", "rod", "coords", "session", "clock", "perf"};
		Map<String, HudWidgetState> widgets = new LinkedHashMap<>();
		for (int i = 0; i < ids.length; i++) {
			HudWidgetState st = new HudWidgetState();
			st.anchorX = i < 4 ? 0 : 2;
			// For example, "perf" at index 7 goes on the right edge at offY 3 * 57 = 171.
			st.offY = (i % 4) * 57;
			widgets.put(ids[i], st);
		}
		return widgets;
	}
}
