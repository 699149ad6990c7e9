package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric's FabricLoader (not the real Fabric): the config directory is config/ under the working directory. */
public final class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	public Path getConfigDir() { return Path.of("config"); }
}
